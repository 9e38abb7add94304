/*
 * Work posted for later on the main screen. Kind 1 shows the promo dialog. Any other kind stores a
 * new AppUpdateManager on the activity, registers the activity's stopListener for install
 * broadcasts, and asks the store for an update flow; a non-null flow Intent is started with
 * request code 100.
 */
package app.ui;

import com.rennerel.kurti_designs.MainActivity;

import appupdate.AppUpdateManager;

/** Kind 0 checks for an app update, kind 1 shows the promo dialog. */
public final class DelayedRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public DelayedRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void run() {
        if (kind == 1) {
            activity.showPromoDialog();
            return;
        }
        AppUpdateManager manager = new AppUpdateManager(activity);
        activity.updateManager = manager;
        synchronized (manager) {
            manager.registry.register(activity.stopListener);
        }
        manager.service.requestUpdateInfo(activity.getPackageName()).addOnSuccessListener(flow -> {
            if (flow != null) {
                activity.startActivityForResult(flow, 100);
            }
        });
    }
}
