/*
 * Handles the positive button of a dialog asking for a username. When the text field is non-empty,
 * it passes the entered text to the fragment's AddArtistsListener through onLastFmArtistsClicked;
 * when the field is empty the click does nothing.
 */
package app.currentuser.callbacks;

import android.content.DialogInterface;
import android.widget.EditText;

import com.cysalor.fragment.currentuserprofile.AddFavoriteArtistsFragment;

public class AddArtistDialogListener implements DialogInterface.OnClickListener {

    public final AddFavoriteArtistsFragment fragment;
    public final EditText lastFmUserNameField;

    public AddArtistDialogListener(AddFavoriteArtistsFragment fragment, EditText lastFmUserNameField) {
        this.fragment = fragment;
        this.lastFmUserNameField = lastFmUserNameField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only emptiness is checked, so a field of spaces is passed on unchanged.
        if (!lastFmUserNameField.getText().toString().isEmpty()) {
            AddFavoriteArtistsFragment.AddArtistsListener callback = fragment.listener;
            String lastFmUserName = lastFmUserNameField.getText().toString();
            callback.onLastFmArtistsClicked(lastFmUserName);
        }
    }
}
