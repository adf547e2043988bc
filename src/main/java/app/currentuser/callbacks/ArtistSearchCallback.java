package app.currentuser.callbacks;

import android.view.View;

import app.util.AppHelper;

import com.cysalor.fragment.currentuserprofile.AddFavoriteArtistsFragment;
import com.cysalor.object.Deezer.DeezerResultRoot;

import u.b_2;
import u.d_2;
import u.n_2;

public class ArtistSearchCallback implements d_2<DeezerResultRoot> {

    public final AddFavoriteArtistsFragment fragment;

    public ArtistSearchCallback(AddFavoriteArtistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<DeezerResultRoot> call, n_2<DeezerResultRoot> response) {
        // A missing body or data list returns before the view is touched.
        if (response.b == null ||
                response.b.getData() == null) {
            return;
        }
        // An empty list shows the placeholder and the no-artists message, then still passes the
        // empty list on to the fragment.
        fragment.relativeLayoutSearchArtistDummy.setVisibility(response.b.getData().size() == 0 ? View.VISIBLE : View.GONE);
        if (response.b.getData().size() == 0) {
            fragment.showNoArtistsFound();
        }
        AppHelper.dismissDialog();
        fragment.displaySearchResults(response.b.getData());
    }

    @Override
    public void a(b_2<DeezerResultRoot> call, Throwable throwable) {
        AppHelper.dismissDialog();
    }
}
