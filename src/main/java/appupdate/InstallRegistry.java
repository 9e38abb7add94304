/*
 * Passes install-status broadcasts on to UpdateSnackbar listeners. It is registered as a receiver
 * only while it has at least one listener.
 */
package appupdate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.ui.UpdateSnackbar;

import install.InstallState;

import java.util.ArrayList;

/** Install-state listeners; receives broadcasts while it has any. */
public final class InstallRegistry extends BroadcastReceiver {
    public static final String ACTION = "com.google.android.play.core.install.ACTION_INSTALL_STATUS";
    public final Context context;
    final ArrayList<UpdateSnackbar> listeners = new ArrayList<>();

    public InstallRegistry(Context context) {
        this.context = context;
    }

    public synchronized void register(UpdateSnackbar l) {
        // The receiver registers only when the list goes from 0 to 1. ArrayList.add always returns
        // true, so a duplicate listener is added again.
        if (listeners.add(l) && listeners.size() == 1) {
            IntentFilter filter = new IntentFilter(ACTION);
            // From API 33 a runtime receiver must say whether it is exported; older versions take
            // the two-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(this, filter);
            }
        }
    }

    public synchronized void unregister(UpdateSnackbar l) {
        // Unregisters only when the last listener leaves. Removing a listener that was never added
        // changes nothing.
        if (listeners.remove(l) && listeners.isEmpty()) {
            context.unregisterReceiver(this);
        }
    }

    public void onReceive(Context c, Intent intent) {
        InstallState state = new InstallState(intent.getIntExtra("install.status", 0));
        // Iterates over a copy, so listeners may register or unregister during delivery. A missing
        // status extra arrives as 0.
        for (UpdateSnackbar l : new ArrayList<>(listeners)) {
            l.showInstallReadySnackbar(state);
        }
    }
}
