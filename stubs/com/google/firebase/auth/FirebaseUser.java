// Stand-in for Firebase Auth's FirebaseUser (an account of the in-memory sign-in service).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private String password;

    FirebaseUser(String uid, String email, String password) {
        this.uid = uid;
        this.email = email;
        this.password = password;
    }

    public String getUid() { return uid; }
    public String l() { return getUid(); }

    public String getEmail() { return email; }

    boolean hasPassword(String password) { return password.equals(this.password); }

    /** Succeeds when the credential is this account's email and password. */
    public Task<Void> reauthenticate(AuthCredential credential) {
        if (email == null || !email.equals(credential.email)) return FirebaseAuth.failed(FirebaseAuth.USER_NOT_FOUND);
        if (!hasPassword(credential.password)) return FirebaseAuth.failed(FirebaseAuth.WRONG_PASSWORD);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    /**
     * Never asks for a recent sign-in, unlike Firebase, which can fail this with
     * FirebaseAuthRecentLoginRequiredException.
     */
    public Task<Void> updatePassword(String password) {
        if (password.length() < 6) return FirebaseAuth.failed("The given password is invalid. [ Password should be at least 6 characters ]");
        this.password = password;
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
