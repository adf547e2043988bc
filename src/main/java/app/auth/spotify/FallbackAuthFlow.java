package app.auth.spotify;

import android.app.Activity;

/**
 * A sign-in flow this app does not provide: start() reports that it did not start.
 */
public class FallbackAuthFlow implements AuthFlow {

    public FallbackAuthFlow() {
    }

    @Override
    public boolean start(Activity activity, AuthRequest request) {
        return false;
    }

    @Override
    public void setCallback(AuthCallback callback) {
    }

    @Override
    public void stop() {
    }
}
