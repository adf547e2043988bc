// Stand-in for Firebase Realtime Database's DatabaseError (the in-memory database itself never fails).
package com.google.firebase.database;

public class DatabaseError {
    public final String b_4;
    public final String c;

    public DatabaseError(String message, String details) {
        this.b_4 = message;
        this.c = details;
    }

    public DatabaseException toException() { return new DatabaseException("Firebase Database error: " + b_4); }
    public DatabaseException a() { return toException(); }
}
