/*
 * Asks the store's update service, through a ServiceConnector, whether an update flow exists for a
 * package. The connector exists only when the store app is installed; without it every request
 * fails at once with UpdateException(-9). A request chains two UpdateRunnables, where kind 2 runs
 * the kind 3 transaction through the connector, and both complete the same task source.
 */
package appupdate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import install.UpdateException;

import remote.PlayCoreLogger;
import remote.ServiceConnector;

/** The store's update service; no connector without the store app. */
public final class UpdateService {
    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("AppUpdateService");
    public final ServiceConnector connector;

    public UpdateService(Context context) {
        ServiceConnector store = null;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // leaves connector null.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            store = new ServiceConnector(context);
        } catch (PackageManager.NameNotFoundException e) {
        }
        connector = store;
    }

    // The store's update flow, or null.
    public Task<Intent> requestUpdateInfo(String pName) {
        if (connector == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayCoreLogger.format(LOGGER.tag, "onError(%d)", new Object[]{-9}));
            }
            return Tasks.forException(new UpdateException(-9));
        }
        TaskCompletionSource<Intent> tcs = new TaskCompletionSource<>();
        UpdateRunnable info = new UpdateRunnable(this, tcs, tcs, pName, 3);
        connector.handler().post(new UpdateRunnable(connector, tcs, tcs, info, 2));
        return tcs.getTask();
    }
}
