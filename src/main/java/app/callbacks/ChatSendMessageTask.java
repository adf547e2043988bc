/*
 * Sends the comment that came with a received song as a chat message, then the song's video id as
 * a second message, in Firebase Realtime Database. Each message is pushed to two lists, one under
 * matchedChatMessagesRef/currentUserId and one under currentChatMessagesRef/matchedUserId. The
 * last-message entry on each side is also updated, with read true on one side and false on the
 * other. The video message, the switch to the chat pane, the Realm update and the delayed
 * ChatSongReceivedTask run only after the write of the receiver's last-message entry succeeds. All
 * ids, refs and the song come from fields of the held ChatActivity.
 */
package app.callbacks;

import android.os.Handler;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.activity.ChatActivity;
import com.cysalor.object.CandidateUserInfo;

import java.util.HashMap;
import java.util.Map;

public class ChatSendMessageTask implements Runnable {
    /**
     * Package-visible so that ChatSongReceivedTask can reach the same activity's refs and ids
     * through this task.
     */
    final ChatActivity activity;

    public ChatSendMessageTask(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // write the sender's comment to both message lists, then the song video once the receiver stamp is saved
        final Map messageMap = new HashMap();
        messageMap.put("message", activity.receivedSong.getSenderComment());
        messageMap.put("senderId", activity.receivedSong.getSongSenderId());
        // ServerValue.TIMESTAMP is a placeholder that the database server replaces with its own
        // time in milliseconds, so message order does not depend on device clocks.
        messageMap.put("timeStamp", ServerValue.TIMESTAMP);
        messageMap.put("removed", false);

        // push() creates a new child key under a time-ordered id, so the same map is stored once
        // in each of the two lists without overwriting earlier messages.
        final DatabaseReference userMessagePush = activity.matchedChatMessagesRef
                .child(activity.currentUserId).push();
        userMessagePush.setValue(messageMap);

        final DatabaseReference chatMessagePush = activity.currentChatMessagesRef
                .child(activity.matchedUserId).push();
        chatMessagePush.setValue(messageMap);

        // updateChildren overwrites only the listed keys and leaves any other children of this
        // last-message entry in place.
        final DatabaseReference senderReference = activity.matchedLastMessagesRef.child(activity.currentUserId);
        Map messageUserStampMap = new HashMap();
        messageUserStampMap.put("message", activity.receivedSong.getSenderComment());
        messageUserStampMap.put("senderId", activity.receivedSong.getSongSenderId());
        messageUserStampMap.put("timeStamp", ServerValue.TIMESTAMP);
        messageUserStampMap.put("removed", false);
        messageUserStampMap.put("read", true);
        senderReference.updateChildren(messageUserStampMap);

        // On this side setValue replaces the whole entry, with read false, and its completion
        // listener gates every later step.
        DatabaseReference receiverReference = activity.currentLastMessagesRef.child(activity.matchedUserId);
        Map messageUserStampMap1 = new HashMap();
        messageUserStampMap1.put("message", activity.receivedSong.getSenderComment());
        messageUserStampMap1.put("senderId", activity.receivedSong.getSongSenderId());
        messageUserStampMap1.put("timeStamp", ServerValue.TIMESTAMP);
        messageUserStampMap1.put("removed", false);
        messageUserStampMap1.put("read", false);
        receiverReference.setValue(messageUserStampMap1, (firebaseError, firebase) -> {
            // A failed write closes the progress dialog and shows an error snackbar; no video
            // message is written and the received-song view stays as it was.
            if (firebaseError != null) {
                AppHelper.dismissDialog();
                AppHelper.showErrorSnackbar(activity.relativeLayoutChatRootView,
                        R.string.data_not_saved_error, activity);
            } else {
                // openedFromSongReceive is cleared before the menu is rebuilt and the chat pane is
                // shown, so both show the sent state.
                activity.openedFromSongReceive = false;
                activity.invalidateOptionsMenu();
                activity.showReceivedSongView(false);

                activity.listenToMessages();

                // The second message carries the song's video id as its text and is written the
                // same way: pushed to both lists, then set as the last message on both sides, so
                // both last-message entries end up holding the video id.
                Map videoMap = new HashMap();
                videoMap.put("message", activity.receivedSong.getVideoId());
                videoMap.put("senderId", activity.receivedSong.getSongSenderId());
                videoMap.put("timeStamp", ServerValue.TIMESTAMP);
                videoMap.put("removed", false);
                final DatabaseReference userVideoPush = activity.matchedChatMessagesRef
                        .child(activity.currentUserId).push();
                userVideoPush.setValue(videoMap);

                final DatabaseReference chatVideoPush = activity.currentChatMessagesRef
                        .child(activity.matchedUserId).push();
                chatVideoPush.setValue(videoMap);

                Map messageUserStampMap2 = new HashMap();
                messageUserStampMap2.put("message", activity.receivedSong.getVideoId());
                messageUserStampMap2.put("senderId", activity.receivedSong.getSongSenderId());
                messageUserStampMap2.put("timeStamp", ServerValue.TIMESTAMP);
                messageUserStampMap2.put("removed", false);
                messageUserStampMap2.put("read", true);
                senderReference.updateChildren(messageUserStampMap2);

                Map messageUserStampMap3 = new HashMap();
                messageUserStampMap3.put("message", activity.receivedSong.getVideoId());
                messageUserStampMap3.put("senderId", activity.receivedSong.getSongSenderId());
                messageUserStampMap3.put("timeStamp", ServerValue.TIMESTAMP);
                messageUserStampMap3.put("removed", false);
                messageUserStampMap3.put("read", false);
                receiverReference.updateChildren(messageUserStampMap3);

                // Mark the song sender as swiped in Realm
                final CandidateUserInfo candidateUserInfo = activity.realm.where(CandidateUserInfo.class)
                        .equalTo("userId", activity.receivedSong.getSongSenderId())
                        .findFirst();
                // begin is skipped when a transaction is already open, so commitTransaction below
                // always has one to close, including when no CandidateUserInfo matches.
                if (!activity.realm.isInTransaction()) activity.realm.beginTransaction();
                // The flag is set only on a found object that is still valid; a null or invalid
                // result leaves Realm unchanged, though the transaction is still committed.
                if (candidateUserInfo != null) if (candidateUserInfo.isValid())
                    candidateUserInfo.setSwiped(true);
                activity.realm.commitTransaction();

                // Mark the song as replied after a 1 second delay
                new Handler().postDelayed(new ChatSongReceivedTask(ChatSendMessageTask.this), 1000);
            }
        });

        // Runs as soon as the writes are queued, not when they finish, so the dialog closes
        // without waiting for the server; the error branch and ChatSongReceivedTask call
        // dismissDialog again later.
        AppHelper.dismissDialog();
    }
}
