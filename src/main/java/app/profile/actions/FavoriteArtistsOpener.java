/*
 * Opens the full favorite-artists screen for the activity's current user when tapped, passing that
 * user's id and where the request came from.
 */
package app.profile.actions;

import android.content.Intent;
import android.view.View;

import com.cysalor.activity.UserAllFavoriteArtistsActivity;
import com.cysalor.activity.profile.CurrentUserProfileDetailsActivity;

public class FavoriteArtistsOpener implements View.OnClickListener {

    public final CurrentUserProfileDetailsActivity activity;

    public FavoriteArtistsOpener(final CurrentUserProfileDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent(this.activity, UserAllFavoriteArtistsActivity.class);
        // currentUserId is read from the activity at tap time, so it must be set before the click.
        intent.putExtra("clickedUserId", this.activity.currentUserId);
        // The "from" extra is always the fixed string "currentUser" for launches from this
        // listener.
        intent.putExtra("from", "currentUser");
        this.activity.startActivity(intent);
    }
}
