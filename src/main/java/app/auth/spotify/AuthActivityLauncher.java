package app.auth.spotify;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.spotify.sdk.android.auth.LoginActivity;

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
     * The sign-in screen gets the request as the authorize address and answers the activity's
     * onActivityResult with the redirect URI.
     */
    public boolean launch() {
        Uri authorize = Uri.parse("https://accounts.spotify.com/authorize").buildUpon()
                .appendQueryParameter("client_id", request.clientId)
                .appendQueryParameter("response_type", request.responseType)
                .appendQueryParameter("redirect_uri", request.redirectUri)
                .appendQueryParameter("scope", TextUtils.join(" ", request.scopes))
                .build();
        activity.startActivityForResult(new Intent(activity, LoginActivity.class).setData(authorize), 1138);
        return true;
    }
}
