/*
 * Handles a dislike tap on a liked-by list item. If the other user is already matched or has
 * already sent a song, it only shows a short toast. Otherwise it reports the pair to the server
 * through holder.utils and writes a dislike entry through holder.connectionsReference. It then
 * reads the current user's liked-by entry for that user, and only when that snapshot's check
 * passes does it issue a second chain on the entry, calling the adapter once that chain succeeds.
 * All state comes from the view holder and the three objects handed in at construction.
 */
package app.messages.listeners;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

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
 * Listener to handle disliking a user who liked current user
 */
public class DislikeClickListener implements View.OnClickListener {

    /**
     * Supplies the toast context, the current user's id, the API helper, the database reference
     * and the adapter, and every branch of onClick reads from it.
     */
    public final MessagesLikedByFragment.ItemViewHolder holder;
    /**
     * Non-null means a match already exists; onClick checks it before the song, so it takes
     * priority over a received song.
     */
    public final MatchedUserInfo matchedInfo;
    /**
     * Non-null blocks the dislike with its own toast, but only when matchedInfo is null.
     */
    public final ReceivedSong song;
    /**
     * Read only in the last branch of onClick, for the other user's id.
     */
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
    public DislikeClickListener(MessagesLikedByFragment.ItemViewHolder holder, MatchedUserInfo matchedInfo,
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
        // The order of checks matters: an existing match wins over a received song, and neither of
        // these cases sends anything to the server or the database.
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
            // The sender is the logged-in user's id and the target is the id of the user who liked
            // them.
            preferences.setSenderId(holder.userId);
            preferences.setUserFirebaseId(userInfo.getUserId());
            // Both callbacks are empty, so the server result, success or failure, changes nothing
            // on screen, and the database calls below are issued without waiting for it.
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
            holder.utils.addConnection(preferences)
                    .enqueue(callback);

            // Add dislike to user in Firebase
            holder.connectionsReference.a(userInfo.getUserId()).a("disliked by").a
                    (holder.userId).a(true);

            // Remove like on user as they are now disliked
            holder.connectionsReference.a
                    (holder.userId)
                    .a("liked by")
                    .a(userInfo.getUserId())
                    .a(new ValueEventListener() {
                              @Override
                              public void a(com.google.firebase.database.DataSnapshot dataSnapshot) {
                                  // The follow-up chain runs only when this check on the snapshot
                                  // passes, and the adapter is called only from its success
                                  // listener.
                                  if (dataSnapshot.a()) {
                                      holder.connectionsReference.a
                                              (holder.userId)
                                              .a("liked by")
                                              .a(userInfo.getUserId())
                                              .d()
                                              .a(new OnSuccessListener<Void>() {
                                                        @Override
                                                        public void onSuccess(Void aVoid) {
                                                            holder.adapter.j();
                                                        }
                                                    });
                                  }
                              }

                              // Read errors are ignored, so the liked-by entry is left as it is
                              // and the adapter is not called.
                              @Override
                              public void a(DatabaseError databaseError) {

                              }
                          }
                    );
        }
    }
}
