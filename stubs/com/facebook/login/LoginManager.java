// Stand-in for the Facebook SDK's LoginManager (logs in the local test user of FacebookSdk.localTestUser; without one the login is cancelled).
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;

import org.json.JSONObject;

import java.util.Collection;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private LoginBehavior loginBehavior;
    private CallbackManager callbackManager;
    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public LoginManager setLoginBehavior(LoginBehavior loginBehavior) {
        this.loginBehavior = loginBehavior;
        return this;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callbackManager = callbackManager;
        this.callback = callback;
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        if (this.callbackManager == callbackManager) {
            this.callbackManager = null;
            this.callback = null;
        }
    }

    /**
     * The outcome reaches the registered callback on the main thread, as it does after the real
     * login screen closes: success with a token for the local test user, or cancel when there is
     * none.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FacebookCallback<LoginResult> target = callback;
            if (target == null) {
                return;
            }
            JSONObject user = FacebookSdk.localTestUser();
            if (user == null) {
                target.onCancel();
                return;
            }
            String userId = user.optString("id");
            target.onSuccess(new LoginResult(new AccessToken("local-facebook-token-" + userId, userId)));
        });
    }

    /**
     * Nothing to clear: the stand-in keeps no Facebook session between logins.
     */
    public void logOut() {
    }
}
