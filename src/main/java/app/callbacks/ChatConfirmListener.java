package app.callbacks;

import android.content.DialogInterface;

import com.cysalor.activity.ChatActivity;

public class ChatConfirmListener implements DialogInterface.OnClickListener {
    private final ChatActivity activity;

    public ChatConfirmListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Delegates to the static ChatActivity.removeMatchOf with the held activity. The clicked
        // button is ignored.
        ChatActivity.removeMatchOf(activity);
    }
}
