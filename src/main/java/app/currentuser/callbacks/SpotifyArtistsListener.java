/*
 * Realm change listener that, on each call, casts the reported object to RealmResults and stores
 * it in spotifyArtists. It then passes that field to loadArtists, so any code reading
 * spotifyArtists during the load sees the new results.
 */
package app.currentuser.callbacks;

import com.cysalor.fragment.currentuserprofile.CurrentUserSpotifyArtistsFragment;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class SpotifyArtistsListener implements RealmChangeListener {

    public final CurrentUserSpotifyArtistsFragment fragment;

    public SpotifyArtistsListener(CurrentUserSpotifyArtistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object results) {
        RealmResults tempFavorites = (RealmResults) results;
        fragment.spotifyArtists = tempFavorites;
        fragment.loadArtists(fragment.spotifyArtists);
    }
}
