/*
 * Handles a failed picture upload by closing the AppHelper dialog and then showing an error
 * snackbar with the image-upload error text in the fragment's profile edit container.
 */
package app.currentuser.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.fragment.currentuserprofile.ProfilePicturesEditFragment;

public class PictureUploadFailureListener implements OnFailureListener {
    public final ProfilePicturesEditFragment fragment;

    public PictureUploadFailureListener(ProfilePicturesEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Exception e) {
        AppHelper.dismissDialog();
        AppHelper.showErrorSnackbar(fragment.linearLayoutProfileEditContainer,R.string.error_occured_while_image_upload,fragment.getActivity());
    }
}
