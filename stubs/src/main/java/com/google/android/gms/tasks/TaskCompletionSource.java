package com.google.android.gms.tasks;

/** Stand-in for Play services tasks. */
public class TaskCompletionSource<T> {
    final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        // Repeat calls overwrite here; Play services throws.
        task.set(result, null, true);
    }

    public void setException(Exception e) {
        task.set(null, e, true);
    }
}
