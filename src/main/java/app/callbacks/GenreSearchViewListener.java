/*
 * Reacts to the genre screen's search view: a with true calls f on the done button, a with false
 * finishes the activity, and b does nothing.
 */
package app.callbacks;

import com.cysalor.activity.AddMusicGenreActivity;

import xyz.sahildave.widget.SearchViewLayout;

public class GenreSearchViewListener implements SearchViewLayout.k_2 {

    public final AddMusicGenreActivity activity;

    public GenreSearchViewListener (AddMusicGenreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a (boolean changingText) {
        if (changingText) {
            activity.fabButtonGenreEditDone.f();
        } else {
            activity.finish();
        }
    }

    @Override
    public void b (boolean expanding) {

    }

}
