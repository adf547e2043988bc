// Stand-in for Firebase Realtime Database's IndexedNode (the node a DataSnapshot holds).
package com.google.firebase.database.snapshot;

import java.util.Map;

public class IndexedNode {
    public final Node c;

    public IndexedNode(final Object value) {
        c = value == null ? EmptyNode.g : new Node() {
            public Object getValue() { return value; }

            public boolean e() { return !(value instanceof Map); }

            public boolean isEmpty() { return false; }
        };
    }
}
