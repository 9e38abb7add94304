/*
 * A singleton with one slot for the showing snackbar record and one for the waiting record, both
 * guarded by lock. A record's timeout is a main-looper message whose obj is the record; when it
 * arrives and that record is still current, cancelRecord dismisses it with event 2. The snackbar's
 * dismiss calls back into onDismissed, which clears the current slot and promotes nextRecord
 * through showNextRecord.
 */
package manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import snackbar.SnackbarCallback;
import snackbar.SnackbarRecord;

/** One snackbar at a time; a timeout or a dismissal shows the next. */
public final class SnackbarManager {
    private static SnackbarManager instance;
    public final Object lock = new Object();
    public SnackbarRecord currentRecord;
    public SnackbarRecord nextRecord;
    /**
     * Taking lock again further down this path is fine: dismiss leads to onDismissed, which locks
     * the same monitor on the same thread, and Java monitors are reentrant.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), m -> {
        synchronized (lock) {
            if (currentRecord == m.obj) {
                cancelRecord(currentRecord, 2);
            }
        }
        return true;
    });

    public static synchronized SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean isCurrent(SnackbarCallback cb) {
        return currentRecord != null && cb != null && currentRecord.callback.get() == cb;
    }

    // -2 indefinite, -1 short, 0 long, else ms.
    public void scheduleTimeout(SnackbarRecord r) {
        if (r.duration != -2) {
            // Removing the record's earlier message first restarts its timer instead of leaving
            // two pending. For example, a duration of 0 waits 2750 ms, and so does -5.
            handler.removeCallbacksAndMessages(r);
            handler.sendMessageDelayed(Message.obtain(handler, 0, r), r.duration > 0 ? r.duration : r.duration == -1 ? 1500 : 2750);
        }
    }

    public boolean cancelRecord(SnackbarRecord r, int event) {
        SnackbarCallback cb = r.callback.get();
        // A snackbar that has been garbage-collected can't be dismissed, so false tells the caller
        // nothing happened.
        if (cb == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(r);
        cb.dismiss(event);
        return true;
    }

    /**
     * Callers hold lock. If the promoted record's snackbar has been collected, both slots end up
     * empty.
     */
    public void showNextRecord() {
        if (nextRecord != null) {
            currentRecord = nextRecord;
            nextRecord = null;
            SnackbarCallback cb = currentRecord.callback.get();
            if (cb != null) {
                cb.show();
                scheduleTimeout(currentRecord);
            } else {
                currentRecord = null;
            }
        }
    }

    public void onDismissed(SnackbarCallback cb) {
        synchronized (lock) {
            if (isCurrent(cb)) {
                currentRecord = null;
                showNextRecord();
            }
        }
    }
}
