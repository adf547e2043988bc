package app.auth.spotify;

import android.app.Activity;
import android.content.Intent;

import standin.SpotifyAccounts;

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
     * The sign-in screen answers the activity's onActivityResult with the redirect URI.
     */
    public boolean launch() {
        activity.startActivityForResult(new Intent(activity, SpotifyAccounts.class), 1138);
        return true;
    }
}
