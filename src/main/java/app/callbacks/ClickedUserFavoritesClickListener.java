/*
 * Opens the full favorite-artists list for the user shown on the clicked-user detail screen,
 * passing that user's id and a source tag.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.cysalor.activity.ClickedUserDetailActivity;
import com.cysalor.activity.UserAllFavoriteArtistsActivity;

public class ClickedUserFavoritesClickListener implements View.OnClickListener {

    public final ClickedUserDetailActivity activity;

    public ClickedUserFavoritesClickListener (ClickedUserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (View view) {
        Intent intent = new Intent(activity, UserAllFavoriteArtistsActivity.class);
        intent.putExtra("clickedUserId", activity.clickedUserId);
        // The from value tells the target screen which caller opened it; the song-sender profile
        // passes songSenderProfile with the same id key.
        intent.putExtra("from", "clickedUserDetail");
        activity.startActivity(intent);
    }

}
