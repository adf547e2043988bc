// Stand-in for Firebase Realtime Database's DoubleNode (a number leaf; priority is not kept).
package com.google.firebase.database.snapshot;

public class DoubleNode extends LeafNode<DoubleNode> {
    private final Double value;

    public DoubleNode(Double value, Node priority) {
        this.value = value;
    }

    public Object getValue() { return value; }
}
