/*
 * Asks the adapter's listener to remove an artist when its row is tapped.
 */
package app.adapter;

import android.view.View;

import com.cysalor.adapter.UserTopArtistsAdapter;
import com.cysalor.object.topartists.Artist;

public class TopArtistClickListener implements View.OnClickListener
{
    public final UserTopArtistsAdapter adapter;
    public final Artist artist;
    
    public TopArtistClickListener(final UserTopArtistsAdapter adapter, final Artist artist) {
        this.adapter = adapter;
        this.artist = artist;
    }
    
    @Override
    public void onClick(final View view) {
        // Artists Realm no longer reports as valid, for example deleted ones, are skipped so they
        // never reach the listener.
        if (this.artist.isValid()) {
            this.adapter.listener.onRemoveArtistClicked(this.artist);
        }
    }
}
