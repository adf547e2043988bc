// Stand-in for Firebase Auth's FirebaseAuth: accounts kept in memory, in the app's process.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.gson.Gson;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Accounts and the signed-in user live only in this process, so a restart loses new accounts and
 * signs the user out, unlike Firebase, which keeps accounts on its servers and the user on the
 * device; each returned task is already complete.
 */
public class FirebaseAuth {
    static final String USER_NOT_FOUND = "There is no user record corresponding to this identifier. The user may have been deleted.";
    static final String WRONG_PASSWORD = "The password is invalid or the user does not have a password.";

    /** onAuthStateChanged; a(...) is its obfuscated name (implement one of the two). */
    public interface AuthStateListener {
        default void onAuthStateChanged(FirebaseAuth auth) { a(auth); }
        default void a(FirebaseAuth auth) { onAuthStateChanged(auth); }
    }

    private static FirebaseAuth instance;

    /** Accounts by email, and by Facebook access token. */
    private final Map<String, FirebaseUser> accounts = new HashMap<>();
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser currentUser;

    /**
     * Starts with no account, or with those in the JSON file named by the system property cysalor.auth.file
     * (or env CYSALOR_AUTH_FILE): [{"uid": "...", "email": "...", "password": "..."}, ...].
     */
    private FirebaseAuth() {
        String file = System.getProperty("cysalor.auth.file", System.getenv("CYSALOR_AUTH_FILE"));
        if (file != null && !file.isEmpty()) {
            try (Reader reader = new FileReader(file)) {
                for (Map<String, String> account : new Gson().fromJson(reader, Map[].class)) {
                    accounts.put(account.get("email"), new FirebaseUser(account.get("uid"), account.get("email"), account.get("password")));
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read accounts file " + file, e);
            }
        }
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() { return currentUser; }
    public FirebaseUser a() { return getCurrentUser(); }

    public synchronized String getUid() { return currentUser == null ? null : currentUser.getUid(); }
    public String b() { return getUid(); }

    public void signOut() { signIn(null); }
    public void c() { signOut(); }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return failed("The email address is badly formatted.");
        if (password.length() < 6) return failed("The given password is invalid. [ Password should be at least 6 characters ]");
        if (accounts.containsKey(email)) return failed("The email address is already in use by another account.");
        FirebaseUser user = new FirebaseUser(newUid(), email, password);
        accounts.put(email, user);
        return signIn(user);
    }
    public Task<AuthResult> a(String email, String password) { return createUserWithEmailAndPassword(email, password); }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = accounts.get(email);
        if (user == null) return failed(USER_NOT_FOUND);
        if (!user.hasPassword(password)) return failed(WRONG_PASSWORD);
        return signIn(user);
    }
    public Task<AuthResult> b(String email, String password) { return signInWithEmailAndPassword(email, password); }

    /** Signs in with a Facebook credential; the first sign-in with a token makes its account. */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Only the token is read, and it is never checked with Facebook; Firebase verifies it with
        // the provider, and signs an email credential in by its email and password rather than by
        // token.
        FirebaseUser user = accounts.get(credential.token);
        if (user == null) {
            user = new FirebaseUser(newUid(), null, null);
            accounts.put(credential.token, user);
        }
        return signIn(user);
    }

    /** Sends nothing; fails for an unknown email as the real service does. */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (accounts.containsKey(email)) source.setResult(null);
        else source.setException(new FirebaseAuthException(USER_NOT_FOUND));
        return source.getTask();
    }
    public Task<Void> a(String email) { return sendPasswordResetEmail(email); }

    /** The listener is called once now, then on every sign-in and sign-out. */
    public synchronized void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        post(listener);
    }
    public void a(AuthStateListener listener) { addAuthStateListener(listener); }

    public synchronized void removeAuthStateListener(AuthStateListener listener) { listeners.remove(listener); }
    public void b(AuthStateListener listener) { removeAuthStateListener(listener); }

    private synchronized Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        for (AuthStateListener listener : listeners) post(listener);
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.setResult(user == null ? null : () -> user);
        return source.getTask();
    }

    /**
     * Failures here are plain FirebaseAuthException with a message only, unlike Firebase, which
     * uses subclasses such as FirebaseAuthUserCollisionException or
     * FirebaseAuthInvalidCredentialsException, each with an error code.
     */
    static <T> Task<T> failed(String message) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(new FirebaseAuthException(message));
        return source.getTask();
    }

    private void post(AuthStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) listener.onAuthStateChanged(this);
        });
    }

    private static String newUid() {
        String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        Random random = new Random();
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 28; i++) uid.append(chars.charAt(random.nextInt(chars.length())));
        return uid.toString();
    }
}
