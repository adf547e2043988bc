package app.messages.listeners;

import b.m.b.c.h.a.ai;
import b.m.b.c.m.f_2;
import b.m.e.n.b_2;
import b.m.e.n.c_2;
import b.m.e.n.e_2;
import b.m.e.n.m_2;
import b.m.e.n.p_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Callback to handle match creation on Firebase by checking
 * previous requests data
 */
public class MatchCreationCallback implements p_2 {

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
    public void a(b_2 dataSnapshot) {
        // If the snapshot exists, the other user had already liked the current user, so the like
        // just written completes a match. If it does not exist, nothing happens and the one-sided
        // like stays.
        if (dataSnapshot.a()) {
            // Now both users have liked each other, so matched
            Map<String, Object> matchedMap = new HashMap<>();
            // The same map is written under both users' "matches", so both sides get identical
            // flags. Both writes pass no completion listener.
            matchedMap.put("match", true);
            matchedMap.put("t", m_2.a);
            matchedMap.put("read", false);
            // Add match information to both users
            parentListener.likeClickListener.holder.connectionsReference
                    .a(dataSnapshot.d())
                    .a("matches")
                    .a(parentListener.likeClickListener.holder.userId)
                    .a(matchedMap, null);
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
            // Only this removal, from the current user's own "liked by", refreshes the adapter on
            // success. The other removal and both match writes report nothing.
            parentListener.likeClickListener.holder
                    .connectionsReference
                    .a
                            (parentListener.likeClickListener.holder
                                    .userId)
                    .a("liked by")
                    .a(dataSnapshot.d())
                    .d()
                    .a(new f_2<Void>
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
            // The notification is added under the liked user's notifications, with the current
            // user as "from" and "match" as its type.
            notificationContentMap.put("from", parentListener.likeClickListener.holder
                    .userId);
            notificationContentMap.put("type", "match");
            e_2 documentReference = parentListener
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
                    ai.a(documentReference.b_4, (Object) null), null);
        }
    }

    /**
     * Called when querying is cancelled
     *
     * @param databaseError Database error
     */
    @Override
    public void a(c_2 databaseError) {

    }
}
