// Stand-in for Firebase Realtime Database's ValueEventRegistration (value events: now, then on every change).
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

public class ValueEventRegistration extends EventRegistration {
    private final ValueEventListener listener;

    public ValueEventRegistration(Repo repo, ValueEventListener listener, QuerySpec spec) {
        super(repo, spec);
        this.listener = listener;
    }

    public Object listener() { return listener; }

    protected void start() {
        changed(null, last);
    }

    protected void changed(Object old, Object now) {
        DataSnapshot snapshot = snapshot(null, now);
        post(() -> listener.onDataChange(snapshot));
    }
}
