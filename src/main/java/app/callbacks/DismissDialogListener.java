/*
 * Dialog button handler that only dismisses the dialog; the activity passed to the constructor is
 * neither stored nor used.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.cysalor.activity.SongSenderProfileDetailActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener (SongSenderProfileDetailActivity activity) {

    }

    @Override
    public void onClick (DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

}
