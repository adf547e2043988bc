package app.messages.listeners;

import android.view.View;
import android.widget.Toast;

import com.cysalor.R;
import com.cysalor.fragment.MessagesLikedByFragment;
import com.cysalor.object.MatchedUserInfo;
import com.cysalor.object.ReceivedSong;
import com.cysalor.object.UserWhoLikedInfo;
import com.cysalor.object.mongo.MongoCandidateUserPreferences;
import com.cysalor.object.mongo.MongoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listener to match with a user who liked current user
 * by having mutual likes
 */
public class LikeClickListener implements View.OnClickListener {

    public final MessagesLikedByFragment.ItemViewHolder holder;
    public final MatchedUserInfo matchedInfo;
    public final ReceivedSong song;
    public final UserWhoLikedInfo userInfo;

    /**
     * Constructor
     *
     * @param holder View holder
     * @param matchedInfo User info with whom current user
     *                    is already matched with
     * @param song Song sent to current user
     * @param userInfo User info of user who liked
     *                 current user
     */
    public LikeClickListener(MessagesLikedByFragment.ItemViewHolder holder, MatchedUserInfo matchedInfo,
                             ReceivedSong song, UserWhoLikedInfo userInfo) {
        this.holder = holder;
        this.matchedInfo = matchedInfo;
        this.song = song;
        this.userInfo = userInfo;
    }

    /**
     * Click listener
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        // An existing match is checked before a received song. Either one blocks the like, and
        // only a toast is shown.
        if (matchedInfo != null) {
            Toast.makeText(holder.context,
                    R.string.already_matched_with_this_user, Toast.LENGTH_SHORT).show();
        }
        else if (song != null) {
            Toast.makeText(holder.context,
                    R.string.user_already_sent_you_song_check_notif, Toast.LENGTH_SHORT).show();
        }
        else {
            // Send logged in user's preference to the server
            MongoCandidateUserPreferences preferences = new MongoCandidateUserPreferences();
            preferences.setSenderId(holder.userId);
            preferences.setUserFirebaseId(userInfo.getUserId());
            // Both outcomes of the server request are ignored. The like is written to Firebase
            // whether or not the request succeeds.
            Callback<MongoResponse> callback = new Callback<MongoResponse>() {
                @Override
                public void onResponse(Call<MongoResponse> call,
                              Response<MongoResponse> response) {

                }

                @Override
                public void onFailure(Call<MongoResponse> call,
                              Throwable t) {

                }
            };
            // The server request and the Firebase write are started without waiting for each
            // other. The like goes under the other user's "liked by" as the current user's ID set
            // to true. LikeSuccessListener then checks for the reverse like.
            holder.utils.addConnection(preferences)
                    .enqueue(callback);

            // Update Firebase
            holder.connectionsReference.a(userInfo.getUserId()).a("liked by").a(holder
                    .userId).a(true)
                    .a(new LikeSuccessListener(this));
        }
    }
}
