// Stand-in for Firebase Auth's FacebookAuthCredential.
package com.google.firebase.auth;

public class FacebookAuthCredential extends AuthCredential {
    public FacebookAuthCredential(String accessToken) {
        super(null, null, accessToken);
    }
}
