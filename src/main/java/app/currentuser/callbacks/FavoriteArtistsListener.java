/*
 * Reacts to changes in a Realm result set of favourite artists for
 * CurrentUserAllFavoriteArtistsFragment. Each call first invokes a on the results with
 * isArtistInTop10Favorites and Sort.DESCENDING, then stores the results in the fragment and
 * toggles the empty placeholder. It then replays the ranges of the change set to the fragment's
 * adapter: those from tags.a() go to c, and those from tags.b() go to b.
 */
package app.currentuser.callbacks;

import android.view.View;

import com.cysalor.fragment.currentuserprofile.CurrentUserAllFavoriteArtistsFragment;

import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;

public class FavoriteArtistsListener implements OrderedRealmCollectionChangeListener {

    public final CurrentUserAllFavoriteArtistsFragment fragment;

    public FavoriteArtistsListener(CurrentUserAllFavoriteArtistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object results, OrderedCollectionChangeSet tags) {
        RealmResults tempFavorites = (RealmResults) results;
        tempFavorites.a("isArtistInTop10Favorites", Sort.DESCENDING);
        fragment.favoriteArtists = tempFavorites;

        // Visibility is recomputed on every change, so the placeholder hides once one artist
        // exists and returns when the last one is removed.
        fragment.relativeLayoutAddArtistEmpty.setVisibility(fragment.favoriteArtists.size() == 0
                ? View.VISIBLE : View.GONE);

        OrderedCollectionChangeSet.Range[] highlights = tags.a();
        final int length = highlights.length;
        int i = length - 1;
        // The ranges from tags.a() are visited from the last array entry to the first, each
        // passing span.a and span.b to the adapter's c.
        while (i >= 0) {
            OrderedCollectionChangeSet.Range span = highlights[i];
            CurrentUserAllFavoriteArtistsFragment.getAdapter(fragment).c(span.a, span.b);
            i += -1;
        }
        OrderedCollectionChangeSet.Range[] markers = tags.b();
        // The ranges from tags.b() are visited in array order, after all calls to c have been
        // made.
        for (OrderedCollectionChangeSet.Range marker : markers) {
            CurrentUserAllFavoriteArtistsFragment.getAdapter(fragment).b(marker.a, marker.b);
        }
    }
}
