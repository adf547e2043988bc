/*
 * Dialog button handler that only cancels the dialog it belongs to; the fragment passed to the
 * constructor is neither stored nor used.
 */
package app.currentuser.callbacks;

import android.content.DialogInterface;

import com.cysalor.fragment.currentuserprofile.ProfileSettingsFragment;

public class CancelDialogListener implements DialogInterface.OnClickListener{

    public CancelDialogListener(ProfileSettingsFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
