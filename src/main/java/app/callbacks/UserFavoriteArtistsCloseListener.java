/*
 * Dialog callback for the favorite-artists screen that calls a(false) on the dialog passed in and
 * then finishes UserAllFavoriteArtistsActivity.
 */
package app.callbacks;

import com.cysalor.activity.UserAllFavoriteArtistsActivity;

import i.a.a.i_2;

public class UserFavoriteArtistsCloseListener implements i_2.c_2 {
    private final UserAllFavoriteArtistsActivity activity;

    public UserFavoriteArtistsCloseListener(UserAllFavoriteArtistsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 dialog) {
        dialog.a(false);
        activity.finish();
    }
}
