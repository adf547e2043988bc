package app.callbacks;

import b.m.e.n.DataSnapshot;
import b.m.e.n.DatabaseError;
import b.m.e.n.ValueEventListener;

import com.cysalor.activity.ChatActivity;

public class ChatLikeSenderListener implements ValueEventListener {

    private final ChatActivity activity;

    public ChatLikeSenderListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Removes the song sender from the chat partner's "liked by" list, and only when the
        // snapshot exists. A cancelled read is ignored.
        if (dataSnapshot.exists())
            activity.logReference.child(activity.chatUserId).child("liked by")
                    .child(activity.songDetail.getSongSenderId()).removeValue();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
