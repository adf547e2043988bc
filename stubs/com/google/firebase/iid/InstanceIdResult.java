// Stand-in for Firebase's InstanceIdResult (a is the token field the code reads).
package com.google.firebase.iid;

public class InstanceIdResult {
    public final String a;

    public InstanceIdResult(String token) {
        a = token;
    }

    public String getToken() { return a; }
}
