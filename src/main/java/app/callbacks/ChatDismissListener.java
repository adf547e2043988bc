/*
 * Dismisses the dialog whose button was clicked, whichever button it was, without touching the
 * chat activity.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.cysalor.activity.ChatActivity;

public class ChatDismissListener implements DialogInterface.OnClickListener {
    public ChatDismissListener(ChatActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
