/*
 * On click, opens UserAllFavoriteArtistsActivity for the matched user, passing the activity's
 * matchedUserId as clickedUserId.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.cysalor.activity.MatchedUserDetailActivity;
import com.cysalor.activity.UserAllFavoriteArtistsActivity;

public class MatchedUserFavoritesClickListener implements View.OnClickListener {

  public final MatchedUserDetailActivity activity;

  public MatchedUserFavoritesClickListener(MatchedUserDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent(activity, UserAllFavoriteArtistsActivity.class);
    intent.putExtra("clickedUserId", activity.matchedUserId);
    // Both extras use literal keys, so they must match exactly what UserAllFavoriteArtistsActivity
    // reads.
    intent.putExtra("from", "matchedUser");

    activity.startActivity(intent);
  }
}
