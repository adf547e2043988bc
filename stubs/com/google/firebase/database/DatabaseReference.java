// Stand-in for Firebase Realtime Database's DatabaseReference (reads and writes the in-memory database).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.snapshot.Node;

import java.util.Map;
import java.util.Random;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random RANDOM = new Random();
    private static long lastPushTime;
    private static final int[] lastRandomChars = new int[12];

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    public DatabaseReference(Repo repo, Path path) {
        super(repo, path, new QueryParams(), false);
    }

    public DatabaseReference child(String path) {
        Validation.b(path);
        return new DatabaseReference(a_4, b_4.child(new Path(path)));
    }
    public DatabaseReference a(String path) { return child(path); }

    /** A child with a new key; keys made later sort after earlier ones. */
    public DatabaseReference push() { return child(nextPushId()); }
    public DatabaseReference c() { return push(); }

    public String getKey() { return b_4.getBack(); }
    public String b() { return getKey(); }

    public Task<Void> removeValue() { return setValue(null); }
    public Task<Void> d() { return removeValue(); }

    public Task<Void> setValue(Object value) { return a(value, null, null); }
    public Task<Void> a(Object value) { return setValue(value); }

    public void setValue(Object value, CompletionListener listener) { a(value, null, listener); }
    public void a(Object value, CompletionListener listener) { setValue(value, listener); }

    /** setValue with a priority (priorities are not kept). */
    public Task<Void> a(Object value, Node priority, CompletionListener listener) {
        a_4.setValue(b_4, value);
        return completed(listener);
    }

    public Task<Void> updateChildren(Map<String, Object> children) { return a(children, null); }

    public void updateChildren(Map<String, Object> children, CompletionListener listener) { a(children, listener); }

    /** updateChildren: merges the children into this node. */
    public Task<Void> a(Map<String, Object> children, CompletionListener listener) {
        a_4.updateChildren(b_4, children);
        return completed(listener);
    }

    /**
     * The task is complete on return and the listener always gets a null error, whereas Firebase
     * completes both once the server acknowledges the write and can report a failure such as
     * permission denied.
     */
    private Task<Void> completed(CompletionListener listener) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(null, this));
        return source.getTask();
    }

    private static synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--) {
            id[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!sameTime) {
            for (int i = 0; i < 12; i++) lastRandomChars[i] = RANDOM.nextInt(64);
        } else {
            int i = 11;
            while (i >= 0 && lastRandomChars[i] == 63) lastRandomChars[i--] = 0;
            lastRandomChars[i]++;
        }
        for (int i = 0; i < 12; i++) id[8 + i] = PUSH_CHARS.charAt(lastRandomChars[i]);
        return new String(id);
    }
}
