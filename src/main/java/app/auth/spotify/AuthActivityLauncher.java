package app.auth.spotify;

import android.app.Activity;

/**
 * Starts the sign-in screen for a request from the given activity, for result code 1138.
 */
public class AuthActivityLauncher {

    public final Activity activity;
    public final AuthRequest request;

    public AuthActivityLauncher(Activity activity, AuthRequest request) {
        this.activity = activity;
        this.request = request;
    }

    /**
     * This app declares no sign-in screen, so nothing is started and false is returned; the
     * manager then moves on to the next flow.
     */
    public boolean launch() {
        return false;
    }
}
