// Stand-in for Firebase Realtime Database's LeafNode (a node holding one plain value).
package com.google.firebase.database.snapshot;

public abstract class LeafNode<T extends LeafNode> implements Node {
    public boolean e() { return true; }

    public boolean isEmpty() { return false; }
}
