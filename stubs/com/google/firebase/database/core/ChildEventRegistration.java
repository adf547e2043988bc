// Stand-in for Firebase Realtime Database's ChildEventRegistration (child added / changed / removed events).
package com.google.firebase.database.core;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.core.view.QuerySpec;

import java.util.Collections;
import java.util.Map;

public class ChildEventRegistration extends EventRegistration {
    private final ChildEventListener listener;

    public ChildEventRegistration(Repo repo, ChildEventListener listener, QuerySpec spec) {
        super(repo, spec);
        this.listener = listener;
    }

    public Object listener() { return listener; }

    protected void start() {
        changed(null, last);
    }

    /**
     * No onChildMoved event is ever raised here, whereas Firebase raises one when a change moves a
     * child within the query's order.
     */
    protected void changed(Object old, Object now) {
        Map<String, Object> before = children(old);
        Map<String, Object> after = children(now);
        for (Map.Entry<String, Object> child : before.entrySet()) {
            if (!after.containsKey(child.getKey())) {
                DataSnapshot snapshot = snapshot(child.getKey(), child.getValue());
                post(() -> listener.onChildRemoved(snapshot));
            }
        }
        String previousKey = null;
        for (Map.Entry<String, Object> child : after.entrySet()) {
            DataSnapshot snapshot = snapshot(child.getKey(), child.getValue());
            String previous = previousKey;
            if (!before.containsKey(child.getKey())) {
                post(() -> listener.onChildAdded(snapshot, previous));
            } else if (!before.get(child.getKey()).equals(child.getValue())) {
                post(() -> listener.onChildChanged(snapshot, previous));
            }
            previousKey = child.getKey();
        }
    }

    private static Map<String, Object> children(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : Collections.emptyMap();
    }
}
