package app.currentuser.callbacks;

import b.m.b.c.m.e_2;

import app.util.AppHelper;

import com.cysalor.R;

/**
 * Closes the progress dialog first, so a failed download URL request never leaves the spinner on
 * screen, then shows a retry error.
 */
public class PictureUrlFailureListener implements e_2 {

    public final PictureUrlSuccessListener uploadTask;

    public PictureUrlFailureListener(PictureUrlSuccessListener uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void a(Exception exception) {
        AppHelper.dismissDialog();
        AppHelper.showErrorSnackbar(uploadTask.fragment.linearLayoutProfileEditContainer,
                R.string.error_occured_try_again, uploadTask.fragment.getActivity());
    }
}
