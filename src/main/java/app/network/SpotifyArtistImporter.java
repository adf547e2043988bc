/*
 * Imports top artists in three asynchronous steps: start sends a token request through a new
 * AuthFlowManager with this object as listener; onResult builds a Retrofit client whose
 * interceptor is given "Bearer " plus the token, and enqueues the top-artists call with this
 * object as callback; onResponse replaces the stored rows in one Realm transaction. start must
 * come first, since the later steps arrive only through the manager and the call it sets up.
 * Non-token answers, empty bodies and failures end the chain without any message.
 */
package app.network;

import android.app.Activity;

import app.auth.spotify.AuthFlowManager;
import app.auth.spotify.AuthRequest;
import app.auth.spotify.AuthResponse;
import app.currentuser.callbacks.ProfileMainFragment;

import com.cysalor.MainApp;
import com.cysalor.R;
import com.cysalor.object.spotify.SpotifyArtist;
import com.cysalor.object.spotify.SpotifyResponse;

import io.realm.Realm;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Imports the current user's Spotify top artists: signs in through the auth flows, asks the Web API
 * for me/top/artists with the token, and stores the artists in Realm as SpotifyArtist rows, which
 * CurrentUserSpotifyArtistsFragment lists.
 */
public class SpotifyArtistImporter implements ProfileMainFragment.SpotifyImporter,
        AuthFlowManager.AuthFlowListener, Callback<SpotifyResponse> {

    public final Activity activity;
    /**
     * Stays null until start runs, and each start call replaces it with a new manager.
     */
    public AuthFlowManager authFlowManager;

    public SpotifyArtistImporter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void start() {
        authFlowManager = new AuthFlowManager(activity);
        authFlowManager.listener = this;
        authFlowManager.start(new AuthRequest(MainApp.instance.getSpotifyAPI(), "token",
                activity.getString(R.string.com_spotify_sdk_redirect_scheme) + "://"
                        + activity.getString(R.string.com_spotify_sdk_redirect_host),
                new String[] {"user-top-read"}));
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onResult(AuthResponse response) {
        // Any other response type stops here, and no request is sent.
        if (response.type != AuthResponse.ResponseType.TOKEN) {
            return;
        }
        // A new client is built for each answer, with the token fixed into its interceptor.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor("Bearer " + response.accessToken))
                .build();
        // The base URL ends in a slash, which Retrofit needs so that relative endpoint paths
        // resolve under v1/.
        ApiService spotifyService = new Retrofit.Builder()
                .baseUrl("https://api.spotify.com/v1/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
        spotifyService.getTopArtists().enqueue(this);
    }

    /**
     * The stored rows are replaced by the answer's artists; each keeps its first (largest) picture.
     */
    @Override
    public void onResponse(Call<SpotifyResponse> call, Response<SpotifyResponse> response) {
        // A non-success status gives a null body, so here the stored artists stay untouched.
        if (response.body() == null || response.body().getItems() == null) {
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transaction -> {
                // Deleting first drops artists missing from this answer, and the delete and the
                // inserts commit together.
                transaction.where(SpotifyArtist.class).findAll().deleteAllFromRealm();
                for (SpotifyArtist artist : response.body().getItems()) {
                    artist.setArtistImageUrl(artist.getImages() == null || artist.getImages().isEmpty()
                            ? "" : artist.getImages().get(0).getUrl());
                    transaction.insertOrUpdate(artist);
                }
            });
        } finally {
            // Closing in finally releases the instance even if the transaction throws.
            realm.close();
        }
    }

    /**
     * A failure is ignored, so the stored artists stay and nothing is shown.
     */
    @Override
    public void onFailure(Call<SpotifyResponse> call, Throwable throwable) {
    }
}
