/*
 * Button handler for a dialog on the who-liked detail screen; any button only dismisses the dialog
 * and changes nothing else.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.cysalor.activity.UserWhoLikedDetailActivity;

public class UserWhoLikedDismissListener implements DialogInterface.OnClickListener {
    public UserWhoLikedDismissListener(UserWhoLikedDetailActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
