package app.currentuser.callbacks;

import com.cysalor.fragment.currentuserprofile.CurrentUserSpotifyArtistsFragment;

import app.realm.proxy.i0;
import app.realm.proxy.q0;

public class SpotifyArtistsListener implements i0 {

    public final CurrentUserSpotifyArtistsFragment fragment;

    public SpotifyArtistsListener(CurrentUserSpotifyArtistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object results) {
        // The results are stored on the fragment, and loadArtists receives that same object.
        q0 tempFavorites = (q0) results;
        fragment.spotifyArtists = tempFavorites;
        fragment.loadArtists(fragment.spotifyArtists);
    }
}
