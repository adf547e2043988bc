/*
 * Runs after a like is written and decides whether that like completes a match. It reaches the
 * row's holder, the current user's id and the liked user's info through its LikeSuccessListener
 * and LikeClickListener parents. When the snapshot check passes, it writes the same match map
 * under both users and removes the liked-by entries in both directions. It calls the adapter once
 * the current user's entry is handled, and pushes a match notification for the liked user.
 */
package app.messages.listeners;

import com.google.firebase.database.core.utilities.PriorityUtilities;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Callback to handle match creation on Firebase by checking
 * previous requests data
 */
public class MatchCreationCallback implements ValueEventListener {

    /**
     * The only state this class holds; every reference to the holder or the user info goes through
     * this chain.
     */
    public final LikeSuccessListener parentListener;

    /**
     * Constructor
     *
     * @param parentListener Calling callback
     */
    public MatchCreationCallback(LikeSuccessListener parentListener) {
        this.parentListener = parentListener;
    }

    /**
     * Logic to handle match creation
     *
     * @param dataSnapshot Database response
     */
    @Override
    public void a(DataSnapshot dataSnapshot) {
        // When the check fails, nothing is written and no notification is sent.
        if (dataSnapshot.a()) {
            // Now both users have liked each other, so matched
            Map<String, Object> matchedMap = new HashMap<>();
            // One map is reused for both users, so both match records carry identical values,
            // including read set to false on each side.
            matchedMap.put("match", true);
            matchedMap.put("t", ServerValue.a);
            matchedMap.put("read", false);
            // Add match information to both users
            parentListener.likeClickListener.holder.connectionsReference
                    .a(dataSnapshot.d())
                    .a("matches")
                    .a(parentListener.likeClickListener.holder.userId)
                    .a(matchedMap, null);
            // This mirrors the write above with the two ids swapped, so each user lists the other
            // under matches.
            parentListener.likeClickListener.holder
                    .connectionsReference
                    .a(parentListener.likeClickListener.holder.userId)
                    .a("matches")
                    .a(dataSnapshot.d())
                    .a(matchedMap, null);

            // Remove like information from both users
            parentListener.likeClickListener.holder
                    .connectionsReference
                    .a(dataSnapshot.d())
                    .a("liked by")
                    .a
                            (parentListener.likeClickListener.holder
                                    .userId)
                    .d();
            // Only this second removal chain has a success listener, so the adapter is called
            // after it completes, and the other removal is not awaited.
            parentListener.likeClickListener.holder
                    .connectionsReference
                    .a
                            (parentListener.likeClickListener.holder
                                    .userId)
                    .a("liked by")
                    .a(dataSnapshot.d())
                    .d()
                    .a(new OnSuccessListener<Void>
                            () {
                        @Override
                        public void onSuccess(Void aVoid) {
                            parentListener.likeClickListener
                                    .holder
                                    .adapter.j();
                        }
                    });

            // Send notification to liked user
            Map<String, Object> notificationContentMap = new HashMap<>();
            // The notification names the current user as sender with type match, and is placed
            // under the liked user's id in notificationsReference.
            notificationContentMap.put("from", parentListener.likeClickListener.holder
                    .userId);
            notificationContentMap.put("type", "match");
            DatabaseReference documentReference = parentListener
                    .likeClickListener
                    .holder
                    .notificationsReference
                    .a
                            (parentListener
                                    .likeClickListener
                                    .userInfo
                                    .getUserId())
                    .c();
            documentReference.a(notificationContentMap,
                    PriorityUtilities.parsePriority(documentReference.b_4, (Object) null), null);
        }
    }

    /**
     * Called when querying is cancelled
     *
     * @param databaseError Database error
     */
    @Override
    public void a(DatabaseError databaseError) {

    }
}
