/*
 * Adds a top artist to the favorites unless the stored artists already exceed the limit. Results
 * over every Artist in the adapter's Realm are built directly from Realm's internal table, query
 * and results types. The listener then either shows a warning, or marks the artist, swaps the add
 * icon for the already-added icon and reports the artist through the adapter's listener.
 */
package app.adapter;

import android.view.View;

import com.cysalor.R;
import com.cysalor.adapter.UserTopArtistsAdapter;
import com.cysalor.object.topartists.Artist;

import app.util.AppHelper;
import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.internal.SubscriptionAwareOsResults;

public class TopArtistAddToFavoriteListener implements View.OnClickListener
{
    public final UserTopArtistsAdapter adapter;
    public final UserTopArtistsAdapter.ViewHolder holder;
    public final Artist artist;
    
    public TopArtistAddToFavoriteListener(final UserTopArtistsAdapter adapter, final UserTopArtistsAdapter.ViewHolder holder, final Artist artist) {
        this.adapter = adapter;
        this.holder = holder;
        this.artist = artist;
    }
    
    @Override
    public void onClick(final View view) {
        // Load every stored artist to check the favorites limit
        final Realm realm = this.adapter.realm;
        realm.b();
        final DescriptorOrdering ordering = new DescriptorOrdering();
        final TableQuery query;
        // When RealmQuery.a(Artist.class) is false, the table query stays null and the results are
        // built from that null query.
        if (!RealmQuery.a(Artist.class)) {
            query = null;
        }
        else {
            final Table table = realm.k.a(Artist.class).b;
            final long nativeWhere = table.nativeWhere(table.c);
            query = new TableQuery(table.d, table, nativeWhere);
        }
        realm.b();
        // The results type depends on options.a: a non-null value gives subscription-aware
        // results, while null gives plain OsResults; both use the empty ordering.
        final io.realm.internal.sync.SubscriptionAction options = io.realm.internal.sync.SubscriptionAction.b;
        final OsResults results = options.a != null
                ? SubscriptionAwareOsResults.a(realm.f, query, ordering, options.a)
                : OsResults.a(realm.f, query, ordering);
        final RealmResults artists = new RealmResults<>(realm, results, Artist.class);
        artists.f();
        // More than 24 stored artists blocks the add: with 24 it goes through, with 25 the
        // maximum-artist warning shows.
        if (artists.size() > 24) {
            AppHelper.showWarningSnackbar(this.holder.relativeLayoutTopArtistItem, R.string.maximum_artist_limit_warning, this.adapter.context);
        }
        else {
            // The flag is set before the listener call, so onArtistClicked receives the artist
            // already marked as added.
            this.artist.setArtistAlreadyAddedToFavorite(true);
            this.holder.circleImageViewAddToFavoriteArtists.setVisibility(View.GONE);
            this.holder.circleImageViewArtistAlreadyAdded.setVisibility(View.VISIBLE);
            this.adapter.listener.onArtistClicked(this.artist);
        }
    }
}
