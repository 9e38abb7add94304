/*
 * Bundles the update service and the install-state registry. Both use the application context, so
 * the manager keeps no reference to the calling activity.
 */
package appupdate;

import android.content.Context;

/** The app-update manager. */
public final class AppUpdateManager {
    public final Context context;
    public final UpdateService service;
    public final InstallRegistry registry;

    public AppUpdateManager(Context context) {
        this.context = context.getApplicationContext();
        service = new UpdateService(this.context);
        registry = new InstallRegistry(this.context);
    }
}
