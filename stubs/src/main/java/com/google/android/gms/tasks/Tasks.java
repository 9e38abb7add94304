package com.google.android.gms.tasks;

/** Stand-in for Play services tasks. */
public final class Tasks {
    public static <T> Task<T> forException(Exception e) {
        Task<T> task = new Task<>();
        task.set(null, e, true);
        return task;
    }
}
