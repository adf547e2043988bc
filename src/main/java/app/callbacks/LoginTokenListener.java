/*
 * Completion handler for a Firebase sign-in. On success it fetches the instance-id token and
 * stores it at Users/<uid>/device token. If sign-in, the token fetch or the token write fails, it
 * closes the progress dialog and shows an error snackbar. The dialog is otherwise closed only once
 * the token write completes.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.database.FirebaseDatabase;

import app.util.AppHelper;

import com.google.firebase.iid.FirebaseInstanceId;
import com.cysalor.R;
import com.cysalor.activity.LoginActivity;

public class LoginTokenListener implements OnCompleteListener<AuthResult> {
    private final LoginActivity activity;

    public LoginTokenListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // update user device token in Firebase db
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(instanceIdResult -> {
                        String deviceToken = instanceIdResult.getToken();
                        // The uid is read inside the token callback, after sign-in has already
                        // succeeded.
                        String currentUserId = activity.mAuth.getCurrentUser().getUid();
                        FirebaseDatabase.getInstance().getReference().child("Users").child(currentUserId)
                                .child("device token").setValue(deviceToken,
                                (firebaseError, firebase) -> {
                                    // The success branch dismisses only while the activity is not
                                    // destroyed, since this completion can arrive after the screen
                                    // has gone; the error branch dismisses without that check.
                                    if (firebaseError != null) {
                                        AppHelper.dismissDialog();
                                        AppHelper.showErrorSnackbar(activity.relativeLayoutLoginContainer,
                                                R.string.error_occured_try_again, activity);
                                    } else
                                        if (!activity.mActivity.isDestroyed()) AppHelper.dismissDialog();
                                });
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            AppHelper.dismissDialog();
                            AppHelper.showErrorSnackbar(activity.relativeLayoutLoginContainer,
                                    R.string.error_occured_try_again, activity);
                        }
                    });
        } else {
            AppHelper.dismissDialog();
            // The task's exception message is shown as it is when present, and the fixed text is
            // used otherwise.
            AppHelper.showErrorSnackbarText(activity.relativeLayoutLoginContainer,
                    task.getException() != null ? task.getException().getMessage() : "Sign in error!",
                    activity);
        }
    }
}
