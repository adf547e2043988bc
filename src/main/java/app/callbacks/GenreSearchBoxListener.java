/*
 * Forwards every edit of a search box to the genre results fragment, so the genre search runs
 * again with the box's current text; the before-change and after-change hooks do nothing.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.cysalor.fragment.GenreSearchResultsFragment;

/**
 * Reloads the genre list with every change of the search box text.
 */
public class GenreSearchBoxListener implements TextWatcher {

    public final GenreSearchResultsFragment genreSearchResultsFragment;

    public GenreSearchBoxListener(GenreSearchResultsFragment genreSearchResultsFragment) {
        this.genreSearchResultsFragment = genreSearchResultsFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the whole current text rather than only the changed span, so clearing the box
        // searches with an empty string.
        genreSearchResultsFragment.searchGenres(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
