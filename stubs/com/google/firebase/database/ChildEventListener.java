// Stand-in for Firebase Realtime Database's ChildEventListener (c/a/b/a are the obfuscated names; implement one of each pair).
package com.google.firebase.database;

public interface ChildEventListener {
    /**
     * Each callback has a default here, whereas Firebase's are abstract, so an implementation
     * compiles without overriding all five.
     */
    default void onChildAdded(DataSnapshot snapshot, String previousChildName) { c(snapshot, previousChildName); }
    default void c(DataSnapshot snapshot, String previousChildName) { onChildAdded(snapshot, previousChildName); }

    default void onChildChanged(DataSnapshot snapshot, String previousChildName) { a(snapshot, previousChildName); }
    default void a(DataSnapshot snapshot, String previousChildName) { onChildChanged(snapshot, previousChildName); }

    default void onChildMoved(DataSnapshot snapshot, String previousChildName) { b(snapshot, previousChildName); }
    default void b(DataSnapshot snapshot, String previousChildName) { onChildMoved(snapshot, previousChildName); }

    default void onChildRemoved(DataSnapshot snapshot) { a(snapshot); }
    default void a(DataSnapshot snapshot) { onChildRemoved(snapshot); }

    default void onCancelled(DatabaseError error) { a(error); }
    default void a(DatabaseError error) { onCancelled(error); }
}
