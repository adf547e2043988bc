package app.currentuser.callbacks;

import android.view.View;

import com.cysalor.fragment.currentuserprofile.CurrentUserAllFavoriteArtistsFragment;

import app.realm.proxy.q0;
import app.realm.proxy.t0;
import app.realm.proxy.x;
import app.realm.proxy.y;

public class FavoriteArtistsListener implements y {

    public final CurrentUserAllFavoriteArtistsFragment fragment;

    public FavoriteArtistsListener(CurrentUserAllFavoriteArtistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object results, x tags) {
        q0 tempFavorites = (q0) results;
        // Results are sorted descending on isArtistInTop10Favorites before being stored and before
        // the adapter is notified.
        tempFavorites.a("isArtistInTop10Favorites", t0.DESCENDING);
        fragment.favorites = tempFavorites;

        fragment.relativeLayoutAddArtistEmpty.setVisibility(fragment.favorites.size() == 0
                ? View.VISIBLE : View.GONE);

        x.a[] highlights = tags.a();
        final int length = highlights.length;
        // Ranges from a() are passed to c() from last to first. Ranges from b() go to b() in their
        // given order.
        int i = length - 1;
        while (i >= 0) {
            x.a span = highlights[i];
            CurrentUserAllFavoriteArtistsFragment.getAdapter(fragment).c(span.a, span.b);
            i += -1;
        }
        x.a[] markers = tags.b();
        for (x.a marker : markers) {
            CurrentUserAllFavoriteArtistsFragment.getAdapter(fragment).b(marker.a, marker.b);
        }
    }
}
