/*
 * Opens the full favorite-artists list for the user who liked the current user, passing that
 * user's id as clickedUserId and from set to userWhoLikedProfile; this activity stays open
 * underneath.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.cysalor.activity.UserAllFavoriteArtistsActivity;
import com.cysalor.activity.UserWhoLikedDetailActivity;

public class UserWhoLikedFavoritesClickListener implements View.OnClickListener {
    private final UserWhoLikedDetailActivity activity;

    public UserWhoLikedFavoritesClickListener(UserWhoLikedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity, UserAllFavoriteArtistsActivity.class);
        i.putExtra("clickedUserId", activity.userWhoLikedId);
        i.putExtra("from", "userWhoLikedProfile");
        activity.startActivity(i);
    }
}
