/*
 * Dialog button handler that only cancels the dialog it belongs to; the fragment passed to the
 * constructor is neither stored nor used.
 */
package app.currentuser.callbacks;

import android.content.DialogInterface;

import com.cysalor.fragment.currentuserprofile.AddFavoriteArtistsFragment;

public class CancelArtistDialogListener implements DialogInterface.OnClickListener{

    public CancelArtistDialogListener(AddFavoriteArtistsFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
