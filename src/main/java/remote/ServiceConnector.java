/*
 * Queues calls until a binder is available. The first queued call starts the bind, and
 * onServiceConnected replays every queued call in order on the connector's HandlerThread, then
 * empties the queue. Once bound, run executes calls at once on the caller's thread. After a
 * disconnect the binder is cleared, and the next call binds again.
 */
package remote;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import java.util.ArrayList;

/** Binds the store's update service on its own thread; calls wait for the bind. */
public final class ServiceConnector implements ServiceConnection {
    public final Context context;
    public volatile IBinder service;
    final ArrayList<Runnable> pending = new ArrayList<>();
    final Handler handler;

    public ServiceConnector(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("AppUpdateService");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public Handler handler() {
        return handler;
    }

    public void run(Runnable call) {
        if (service != null) {
            call.run();
        } else if (pending.add(call) && pending.size() == 1) {
            Intent intent = new Intent("com.google.android.play.core.install.BIND_UPDATE_SERVICE");
            context.bindService(intent.setPackage("com.android.vending"), this, Context.BIND_AUTO_CREATE);
        }
    }

    public void onServiceConnected(ComponentName name, IBinder binder) {
        handler.post(() -> {
            service = binder;
            for (Runnable call : pending) {
                call.run();
            }
            pending.clear();
        });
    }

    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
