package app.callbacks;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.cysalor.activity.ChatActivity;

/**
 * Clears the chat partner's entry from the current user's "liked by" log when the watched snapshot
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
            activity.connectionsRef.child(activity.currentUserId).child("liked by").child(activity.matchedUserId).removeValue();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
