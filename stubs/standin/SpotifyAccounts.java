// Stand-in for Spotify's sign-in (the Accounts service's login and consent screen): it signs in the user that the setting names and hands back a token.
package standin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * The user is one of data.json's "users", named by the system property cysalor.spotify.user; the token is
 * that name, as the Spotify stand-in reads it. It answers as the service's redirect does, with the token
 * in the fragment; with no user set, the sign-in is cancelled and no answer comes back.
 */
public class SpotifyAccounts extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String user = System.getProperty("cysalor.spotify.user");
        if (user == null || user.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().setData(
                    Uri.parse("#access_token=" + Uri.encode(user) + "&token_type=Bearer&expires_in=3600")));
        }
        finish();
    }
}
