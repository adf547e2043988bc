/*
 * Failure handler that PictureUrlSuccessListener passes to a() on the task from url_call.b(). It
 * dismisses the progress dialog and shows a retry error snackbar in the edit container of that
 * listener's fragment.
 */
package app.currentuser.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

import app.util.AppHelper;

import com.cysalor.R;

public class PictureUrlFailureListener implements OnFailureListener {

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
