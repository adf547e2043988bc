/*
 * Runs when a query is submitted from the SearchViewLayout. It calls a() on the layout and writes
 * the query into the collapsed hint. A non-empty query then clears old results, shows a progress
 * dialog and enqueues a search that ArtistSearchCallback answers, while an empty query only shows
 * a warning snackbar.
 */
package app.currentuser.callbacks;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.fragment.currentuserprofile.AddFavoriteArtistsFragment;

import xyz.sahildave.widget.SearchViewLayout;

public class ArtistSearchListener implements SearchViewLayout.m_2 {

    public final AddFavoriteArtistsFragment fragment;

    public ArtistSearchListener(AddFavoriteArtistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(String query) {
        fragment.searchViewLayout.a();
        fragment.searchViewLayout
                .setCollapsedHint(fragment.getString(R.string.search_results_for) + " \"" + query + "\"");
        if (!query.isEmpty()) {
            fragment.clearSearchResults();
            AppHelper.showProgressDialog(fragment.getContext());
            fragment.deezerApiService.searchArtist(query).enqueue(new ArtistSearchCallback(fragment));
        } else {
            AppHelper.showWarningSnackbar(fragment.frameLayoutAddFavoriteArtistsContainer,
                    R.string.artist_name_please, fragment.getContext());
        }
    }

}
