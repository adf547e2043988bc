// Stand-in for Firebase Auth's FirebaseAuthException (the failure of a sign-in service call).
package com.google.firebase.auth;

public class FirebaseAuthException extends Exception {
    public FirebaseAuthException(String message) {
        super(message);
    }
}
