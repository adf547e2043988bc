// Stand-in for Play services Tasks' TaskCompletionSource (the producer side of a Task).
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    public final Task<T> a = new Task<>();

    public Task<T> getTask() { return a; }

    public void setResult(T result) { a.a(result); }

    public void setException(Exception exception) { a.a(exception); }
}
