/*
 * Hides the fragment's floating add-artist menu while a(true) is reported and shows it again on
 * a(false). b ignores its argument, so only calls to a affect the menu.
 */
package app.currentuser.callbacks;

import android.view.View;

import com.cysalor.fragment.currentuserprofile.AddFavoriteArtistsFragment;

import xyz.sahildave.widget.SearchViewLayout;

public class SearchVisibilityListener implements SearchViewLayout.k_2 {
    public final AddFavoriteArtistsFragment fragment;

    public SearchVisibilityListener(AddFavoriteArtistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(boolean isVisible) {
        if (isVisible)
            fragment.floatingActionMenuAddArtist.setVisibility(View.GONE);
        else
            fragment.floatingActionMenuAddArtist.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(boolean isVisible) {
    }
}
