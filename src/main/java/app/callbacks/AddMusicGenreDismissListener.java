/*
 * Dialog callback for the genre screen: when invoked, it passes false to the dialog's a method and
 * then finishes the owning activity.
 */
package app.callbacks;

import com.cysalor.activity.AddMusicGenreActivity;

import i.a.a.i_2;

public class AddMusicGenreDismissListener implements i_2.c_2 {

    public final AddMusicGenreActivity activity;

    public AddMusicGenreDismissListener (AddMusicGenreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a (i_2 dialog) {
        dialog.a(false);

        // The activity is finished after the dialog call, so the whole genre screen closes, not
        // just the dialog.
        activity.finish();
    }

}
