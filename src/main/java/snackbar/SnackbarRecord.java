/*
 * Pairs a duration with a weakly held snackbar, so a queued record never keeps the snackbar's
 * views alive.
 */
package snackbar;

import java.lang.ref.WeakReference;

/** A queued snackbar. */
public final class SnackbarRecord {
    public int duration;
    public final WeakReference<SnackbarCallback> callback;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.duration = duration;
        this.callback = new WeakReference<>(callback);
    }
}
