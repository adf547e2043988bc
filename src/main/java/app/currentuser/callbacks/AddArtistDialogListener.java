package app.currentuser.callbacks;

import android.content.DialogInterface;
import android.widget.EditText;

import com.cysalor.fragment.currentuserprofile.AddFavoriteArtistsFragment;

public class AddArtistDialogListener implements DialogInterface.OnClickListener {

    public final AddFavoriteArtistsFragment fragment;
    public final EditText artistNameField;

    public AddArtistDialogListener(AddFavoriteArtistsFragment fragment, EditText artistNameField) {
        this.fragment = fragment;
        this.artistNameField = artistNameField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Empty input is ignored without a message. The text is not trimmed, so a name of only
        // spaces passes.
        if (!artistNameField.getText().toString().isEmpty()) {
            AddFavoriteArtistsFragment.AddArtistsListener callback = fragment.listener;
            String name = artistNameField.getText().toString();
            callback.onLastFmArtistsClicked(name);
        }
    }
}
