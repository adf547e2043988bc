/*
 * Saves the profile picture edits, by calling the fragment's saveChanges, when the view it is
 * attached to is clicked.
 */
package app.currentuser.callbacks;

import android.view.View;

import com.cysalor.fragment.currentuserprofile.ProfilePicturesEditFragment;

public class PictureEditClickListener implements View.OnClickListener {

    public final ProfilePicturesEditFragment fragment;

    public PictureEditClickListener(ProfilePicturesEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.saveChanges();
    }
}
