// Stand-in for Firebase Realtime Database's EventRegistration (a listener on a query; events go to the main looper).
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.core.view.QuerySpec;

public abstract class EventRegistration {
    public final Repo repo;
    public final QuerySpec spec;
    /** The query's value as last delivered. */
    Object last;
    boolean removed;

    protected EventRegistration(Repo repo, QuerySpec spec) {
        this.repo = repo;
        this.spec = spec;
    }

    public abstract Object listener();

    /** Delivers the events for the value the listener is added with. */
    protected abstract void start();

    /** Delivers the events for a change of the query's value. */
    protected abstract void changed(Object old, Object now);

    protected DataSnapshot snapshot(String key, Object value) {
        DatabaseReference ref = new DatabaseReference(repo, spec.path);
        return new DataSnapshot(key == null ? ref : ref.child(key), value);
    }

    protected void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!removed) event.run();
        });
    }
}
