package consent;

import android.content.Context;

import appupdate.UpdateService;

/** The app-update manager. */
public final class ConsentHolder {
    public final Context context;
    public final UpdateService service;
    public final InstallRegistry registry;

    public ConsentHolder(Context context) {
        this.context = context.getApplicationContext();
        service = new UpdateService(this.context);
        registry = new InstallRegistry(this.context);
    }
}
