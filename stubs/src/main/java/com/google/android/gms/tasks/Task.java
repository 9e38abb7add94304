package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Play services Task; success heard on the main thread. */
public class Task<T> {
    boolean done;
    T result;
    Exception error;
    OnSuccessListener<? super T> listener;

    public synchronized Task<T> addOnSuccessListener(OnSuccessListener<? super T> l) {
        // This replaces any earlier listener, whereas Play services calls every added listener.
        listener = l;
        set(result, error, done);
        return this;
    }

    synchronized void set(T r, Exception e, boolean complete) {
        result = r;
        error = e;
        done = complete;
        OnSuccessListener<? super T> l = listener;
        if (done && e == null && l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onSuccess(r));
        }
    }
}
