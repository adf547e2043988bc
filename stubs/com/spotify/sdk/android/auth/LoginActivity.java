// Stand-in for the Spotify auth library's sign-in screen (the Accounts service's login and consent): it signs in the user that the setting names and hands back a token.
package com.spotify.sdk.android.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * The request is the authorize address in the intent's data (client_id, response_type, redirect_uri, scope).
 * The user is one of data.json's "users", named by the system property cysalor.spotify.user; the token is
 * that name, as the Spotify stand-in reads it. It answers as the service's redirect does: to a request
 * without a client id with the error invalid_client, else with the token in the fragment; with no user set,
 * the sign-in is cancelled and no answer comes back.
 */
public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri request = getIntent().getData();
        String redirect = request.getQueryParameter("redirect_uri");
        String clientId = request.getQueryParameter("client_id");
        String user = System.getProperty("cysalor.spotify.user");
        // a missing client id is written into the address as "null"
        if (clientId == null || clientId.isEmpty() || clientId.equals("null")) {
            setResult(RESULT_OK, new Intent().setData(Uri.parse(redirect + "?error=invalid_client")));
        } else if (user == null || user.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().setData(Uri.parse(redirect
                    + "#access_token=" + Uri.encode(user) + "&token_type=Bearer&expires_in=3600")));
        }
        finish();
    }
}
