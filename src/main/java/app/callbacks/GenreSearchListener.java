/*
 * Handles a search submitted on the genre screen: an empty query shows a warning snackbar asking
 * for an artist name, and any other query gets no action here.
 */
package app.callbacks;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.activity.AddMusicGenreActivity;

import xyz.sahildave.widget.SearchViewLayout;

public class GenreSearchListener implements SearchViewLayout.m_2 {

    public final AddMusicGenreActivity activity;

    public GenreSearchListener (AddMusicGenreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a (String search) {
        if (search.isEmpty())
            AppHelper.showWarningSnackbar(activity.relativeLayoutAddMusicGenreContainer, R.string.enter_an_artist_name, activity);
    }

}
