/*
 * Toggles whether an artist is in the top favorites, capped at ten. The count comes from a query
 * over Artist with "isArtistInTop10Favorites" and true. Once the cap is reached, only artists
 * already in the top can be toggled, which takes them out. The flip, the listener call and the
 * adapter update all sit in a Realm.Transaction body.
 */
package app.adapter;

import android.view.View;

import com.cysalor.R;
import com.cysalor.adapter.UserTopArtistsAdapter;
import com.cysalor.object.topartists.Artist;

import app.util.AppHelper;
import io.realm.RealmQuery;

import io.realm.Realm;
import app.generated.outline.support.LogBuilders;

public class TopArtistFavoriteToggleListener implements View.OnClickListener
{
    public final UserTopArtistsAdapter adapter;
    public final Artist artist;
    public final UserTopArtistsAdapter.ViewHolder holder;
    
    public TopArtistFavoriteToggleListener(final UserTopArtistsAdapter adapter, final Artist artist, final UserTopArtistsAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.artist = artist;
        this.holder = holder;
    }
    
    @Override
    public void onClick(final View view) {
        final Realm realm = this.adapter.realm;
        final RealmQuery query = LogBuilders.where(realm, realm, Artist.class);
        query.a("isArtistInTop10Favorites", true);
        // At most ten artists can be in the top favorites
        if (query.a().size() > 9 && !this.artist.isArtistInTop10Favorites()) {
            // With 10 artists in the top, tapping one outside it lands here; tapping one inside it
            // skips this branch and toggles it off.
            AppHelper.showWarningSnackbar(this.holder.relativeLayoutTopArtistItem, R.string.remove_an_artist, this.adapter.context);
        }
        else {
            this.adapter.realm.a(new Realm.Transaction() {
                @Override
                public void a(final Realm realm) {
                    // The artist is checked again inside the transaction body, so one deleted
                    // since the tap is left alone.
                    if (TopArtistFavoriteToggleListener.this.artist.isValid()) {
                        final Artist artist = TopArtistFavoriteToggleListener.this.artist;
                        // Negating the current flag lets the same listener both add and remove.
                        artist.setArtistInTop10Favorites(!artist.isArtistInTop10Favorites());
                        TopArtistFavoriteToggleListener.this.adapter.listener.onHighlightArtistClicked(TopArtistFavoriteToggleListener.this.artist);
                        TopArtistFavoriteToggleListener.this.adapter.c_4.b();
                    }
                }
            });
        }
    }
}
