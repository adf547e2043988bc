// Stand-in for Play services Tasks' Task (completes once; listeners run on the main looper).
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Play services, where Task is abstract and has no public completing methods, this stub
 * completes itself through its a(T) and a(Exception) overloads, which TaskCompletionSource calls.
 */
public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();

    public synchronized boolean isComplete() { return complete; }
    public boolean d() { return isComplete(); }

    public synchronized boolean isSuccessful() { return complete && exception == null; }
    public boolean e() { return isSuccessful(); }

    public synchronized Exception getException() { return exception; }
    public Exception a() { return getException(); }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        post(listener);
        return this;
    }
    public Task<T> a(OnCompleteListener<T> listener) { return addOnCompleteListener(listener); }

    /**
     * The activity is ignored here, whereas Play services removes the listener once that activity
     * stops.
     */
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) { return addOnCompleteListener(listener); }
    public Task<T> a(Activity activity, OnCompleteListener<T> listener) { return addOnCompleteListener(listener); }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return addOnCompleteListener(task -> {
            if (task.isSuccessful()) listener.onSuccess(task.result);
        });
    }
    public Task<T> a(OnSuccessListener<? super T> listener) { return addOnSuccessListener(listener); }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return addOnCompleteListener(task -> {
            if (!task.isSuccessful()) listener.onFailure(task.exception);
        });
    }
    public Task<T> a(OnFailureListener listener) { return addOnFailureListener(listener); }

    /** Completes the task with a result (TaskCompletionSource's setResult). */
    public void a(T result) {
        finish(result, null);
    }

    /** Completes the task with a failure (TaskCompletionSource's setException). */
    public void a(Exception exception) {
        finish(null, exception);
    }

    private void finish(T result, Exception exception) {
        List<OnCompleteListener<T>> waiting;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            this.result = result;
            this.exception = exception;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<T> listener : waiting) post(listener);
    }

    private void post(OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
    }
}
