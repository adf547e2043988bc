// Stand-in for Firebase Auth's EmailAuthProvider (the credential FirebaseUser.reauthenticate takes).
package com.google.firebase.auth;

public class EmailAuthProvider {
    public static AuthCredential getCredential(String email, String password) {
        return new AuthCredential(email, password, null);
    }
}
