package app.callbacks;

import android.content.DialogInterface;

import com.cysalor.activity.ChatActivity;

/**
 * Only closes the dialog; the activity passed in is never used.
 */
public class ChatDismissListener2 implements DialogInterface.OnClickListener {
    public ChatDismissListener2(ChatActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
