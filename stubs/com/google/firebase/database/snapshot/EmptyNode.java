// Stand-in for Firebase Realtime Database's EmptyNode (no value; also "no priority").
package com.google.firebase.database.snapshot;

public class EmptyNode implements Node {
    public static final EmptyNode g = new EmptyNode();

    public Object getValue() { return null; }

    public boolean e() { return false; }

    public boolean isEmpty() { return true; }
}
