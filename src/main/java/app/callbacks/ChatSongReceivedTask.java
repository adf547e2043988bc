/*
 * Runs after the song reply has been sent, setting received song by/<matched user>/isReplied under
 * the current user's connections entry to the string "1" and closing the progress dialog.
 */
package app.callbacks;

import com.google.firebase.database.DatabaseReference;

import app.util.AppHelper;

public class ChatSongReceivedTask implements Runnable {

    private final ChatSendMessageTask parent;

    public ChatSongReceivedTask(ChatSendMessageTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // set song message as replied
        DatabaseReference indicatorReference = parent.activity.connectionsRef.child(parent.activity.currentUserId)
                .child("received song by").child(parent.activity.matchedUserId).child("isReplied");
        indicatorReference.setValue("1");

        AppHelper.dismissDialog();
    }
}
