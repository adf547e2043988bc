// Stand-in for Firebase Realtime Database's Node (a value in the tree).
package com.google.firebase.database.snapshot;

public interface Node {
    Object getValue();

    /** isLeafNode */
    boolean e();

    boolean isEmpty();
}
