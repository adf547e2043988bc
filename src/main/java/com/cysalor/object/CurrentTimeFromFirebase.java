/*
 * Mutable holder for a single long timestamp, exposed both as a public field and through a getter
 * and setter.
 */
package com.cysalor.object;

public class CurrentTimeFromFirebase {

    public long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
