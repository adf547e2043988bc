// Stand-in for Firebase Realtime Database's ValueEventListener (a(...) are the obfuscated names; implement one of each pair).
package com.google.firebase.database;

public interface ValueEventListener {
    default void onDataChange(DataSnapshot snapshot) { a(snapshot); }
    default void a(DataSnapshot snapshot) { onDataChange(snapshot); }

    default void onCancelled(DatabaseError error) { a(error); }
    default void a(DatabaseError error) { onCancelled(error); }
}
