/*
 * Holds the binder to the store's billing service and the state that gates calls. It keeps a list
 * of log records and runs work on a single background thread, with a timeout posted to a handler.
 * Subclasses set state and service when the connection changes, and call then makes one blocking
 * transaction.
 */
package billing;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;

/**
 * Client of the store's billing service. Calls are Binder transactions with a Bundle in and out:
 * 1 product details (ITEM_ID_LIST -> DETAILS_LIST), 2 purchase (PRODUCT -> PURCHASE_STATE);
 * RESPONSE_CODE is 0 (OK) when absent.
 */
public class BillingClient {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int state;
    public IBinder service;
    public boolean productDetailsSupported;
    public final List<String> records = new ArrayList<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final boolean isReady() {
        // Both conditions are needed: state 2 with a null service still counts as not ready.
        return state == 2 && service != null;
    }

    public final void log(String record) {
        records.add(record);
    }

    public final Handler callbackHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public final BillingResult connectionStateResult() {
        // Only state 3 reports a closed client; every other non-ready state reports NOT_READY.
        return state == 3 ? BillingResponses.CLIENT_CLOSED : BillingResponses.NOT_READY;
    }

    /** Runs task in the background; onTimeout runs on handler if it is not done in time. */
    public final Future executeAsync(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        // done() runs whether the task finishes, fails or is cancelled. It removes the timeout
        // that was posted with this future as its token.
        FutureTask future = new FutureTask(task) {
            @Override
            protected void done() {
                handler.removeCallbacksAndMessages(this);
            }
        };
        // Cancelling fails once the task is done, so a late timeout does nothing.
        handler.postDelayed(() -> {
            // The future is the message token, so both done() and the rejection path can remove
            // this pending timeout.
            if (future.cancel(true)) {
                onTimeout.run();
            }
        }, future, timeoutMs);
        try {
            executor.execute(future);
            return future;
        } catch (RejectedExecutionException e) {
            handler.removeCallbacksAndMessages(future);
            return null;
        }
    }

    /** One call to the bound service. */
    public final Bundle call(int code, Bundle in) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeBundle(in);
        // Flags 0 make a two-way call, so the calling thread waits until the service writes its
        // reply.
        service.transact(code, data, reply, 0);
        return reply.readBundle();
    }
}
