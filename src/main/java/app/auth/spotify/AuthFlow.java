/*
 * Contract for one way of authorizing: attach a result callback, start it, then stop it.
 */
package app.auth.spotify;

import android.app.Activity;

public interface AuthFlow {
    interface AuthCallback {
    }

    boolean start(Activity activity, AuthRequest request);

    void setCallback(AuthCallback authCallback);

    void stop();
}
