/*
 * One step of a store-service call, posted on the connector's handler. Kind 2 asks the
 * ServiceConnector to run arg, which is another UpdateRunnable. Any other kind sends the package
 * name in arg as a Binder transaction with kind as its code, then completes success with the
 * reply.
 */
package appupdate;

import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import remote.ServiceConnector;

/** Kind 2 runs arg once bound; for package arg, 1 completes the update, 3 gets update info. */
public final class UpdateRunnable implements Runnable {
    public final Object owner;
    public final TaskCompletionSource failure;
    public final TaskCompletionSource success;
    public final Object arg;
    public final int kind;

    public UpdateRunnable(Object owner, TaskCompletionSource failure, TaskCompletionSource success, Object arg, int kind) {
        this.owner = owner;
        this.failure = failure;
        this.success = success;
        this.arg = arg;
        this.kind = kind;
    }

    public void run() {
        if (kind == 2) {
            ((ServiceConnector) owner).run((Runnable) arg);
            return;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeString((String) arg);
        // The reply is read by kind, so the reader must match what the service writes. A
        // RemoteException fails the task through failure instead.
        try {
            ((UpdateService) owner).connector.service.transact(kind, data, reply, 0);
            // 3: flow Intent or null; 1: answer code.
            success.setResult(kind == 3 ? reply.readTypedObject(Intent.CREATOR) : (Object) reply.readInt());
        } catch (RemoteException e) {
            failure.setException(e);
        }
    }
}
