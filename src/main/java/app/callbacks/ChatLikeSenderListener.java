package app.callbacks;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.cysalor.activity.ChatActivity;

public class ChatLikeSenderListener implements ValueEventListener {

    private final ChatActivity activity;

    public ChatLikeSenderListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Removes the song sender from the current user's "liked by" list, and only when the
        // snapshot exists. A cancelled read is ignored.
        if (dataSnapshot.exists())
            activity.connectionsRef.child(activity.currentUserId).child("liked by")
                    .child(activity.receivedSong.getSongSenderId()).removeValue();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
