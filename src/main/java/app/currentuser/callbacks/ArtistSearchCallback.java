/*
 * Receives the result of an artist search request and passes it to the AddFavoriteArtistsFragment
 * that started it. Each path (missing body, data list or failure) dismisses the progress dialog
 * that ArtistSearchListener shows before enqueuing the call. A missing body or data list stops
 * there, and a list of any size, including an empty one, goes to addDeezerArtists.
 */
package app.currentuser.callbacks;

import android.view.View;

import app.util.AppHelper;

import com.cysalor.fragment.currentuserprofile.AddFavoriteArtistsFragment;
import com.cysalor.object.Deezer.DeezerResultRoot;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArtistSearchCallback implements Callback<DeezerResultRoot> {

    public final AddFavoriteArtistsFragment fragment;

    public ArtistSearchCallback(AddFavoriteArtistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<DeezerResultRoot> call, Response<DeezerResultRoot> response) {
        // Retrofit leaves body() null for non-2xx responses, so an error status also ends here
        // with the fragment unchanged.
        if (response.body() == null ||
                response.body().getData() == null) {
            AppHelper.dismissDialog();
            return;
        }
        // An empty list shows the placeholder again and replays its fading texts, then still
        // passes the empty list on to the fragment.
        fragment.relativeLayoutSearchArtistDummy.setVisibility(response.body().getData().size() == 0 ? View.VISIBLE : View.GONE);
        if (response.body().getData().size() == 0) {
            fragment.startFadingAnimations();
        }
        AppHelper.dismissDialog();
        fragment.addDeezerArtists(response.body().getData());
    }

    @Override
    public void onFailure(Call<DeezerResultRoot> call, Throwable throwable) {
        // A network or parsing failure only closes the dialog and shows the user no message.
        AppHelper.dismissDialog();
    }
}
