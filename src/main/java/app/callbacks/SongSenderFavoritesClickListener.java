/*
 * Opens the full favorite-artists list for the song sender whose profile is shown, passing the
 * sender's id and a source tag.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.cysalor.activity.SongSenderProfileDetailActivity;
import com.cysalor.activity.UserAllFavoriteArtistsActivity;

public class SongSenderFavoritesClickListener implements View.OnClickListener {

    public final SongSenderProfileDetailActivity activity;

    public SongSenderFavoritesClickListener (SongSenderProfileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (View view) {
        Intent intent = new Intent(activity, UserAllFavoriteArtistsActivity.class);
        // The id goes under the clickedUserId key, the same key the clicked-user screen uses, so
        // the target reads one key for both callers.
        intent.putExtra("clickedUserId", activity.songSenderId);
        // The from value is what tells the target screen which caller opened it.
        intent.putExtra("from", "songSenderProfile");
        activity.startActivity(intent);
    }

}
