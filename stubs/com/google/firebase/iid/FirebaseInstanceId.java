// Stand-in for Firebase's FirebaseInstanceId (this install's device token, made once per process).
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    /**
     * The token is random hex made anew in each process, unlike Firebase, which keeps one token
     * across restarts.
     */
    private final InstanceIdResult result = new InstanceIdResult(UUID.randomUUID().toString().replace("-", ""));

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }
    public static FirebaseInstanceId m() { return getInstance(); }

    public Task<InstanceIdResult> getInstanceId() {
        TaskCompletionSource<InstanceIdResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }
    public Task<InstanceIdResult> b() { return getInstanceId(); }
}
