package app.callbacks;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.cysalor.activity.ChatActivity;

/**
 * Clears the current user's entry from the chat partner's "liked by" log when the watched snapshot
 * exists.
 */
public class ChatLikeListener implements ValueEventListener {

    private final ChatActivity activity;

    public ChatLikeListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Nothing is removed for an absent snapshot, and a cancelled read is ignored.
        if (dataSnapshot.exists())
            activity.connectionsRef.child(activity.matchedUserId).child("liked by").child(activity.currentUserId).removeValue();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
