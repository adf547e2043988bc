// Stand-in for Firebase Realtime Database's FirebaseDatabase (one in-memory database per process).
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /**
     * Data lives only in this process; other devices never see it.
     */
    private final Repo repo = new Repo();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }
    public static FirebaseDatabase c() { return getInstance(); }

    public DatabaseReference getReference() { return new DatabaseReference(repo, new Path("")); }
    public DatabaseReference b() { return getReference(); }
}
