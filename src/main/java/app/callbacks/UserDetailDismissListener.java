/*
 * Button handler for a dialog on the clicked-user screen; any button only dismisses the dialog and
 * leaves the activity untouched.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.cysalor.activity.ClickedUserDetailActivity;

public class UserDetailDismissListener implements DialogInterface.OnClickListener {
    public UserDetailDismissListener(ClickedUserDetailActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
