/*
 * Shows the outcome of a password-reset email request on the login screen, choosing the success or
 * error snackbar from task.e() after AppHelper dismisses the dialog.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.activity.LoginActivity;

public class ResetPasswordListener implements OnCompleteListener<Void> {

  public final LoginActivity activity;

  public ResetPasswordListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override public void onComplete(Task<Void> task) {
    final boolean sent = task.e();

    // The dialog is dismissed before either snackbar, so it closes whether or not the email was
    // sent.
    AppHelper.dismissDialog();

    if (sent) {
      AppHelper.showSuccessSnackbar(activity.relativeLayoutLoginContainer, R.string.reset_password_email_sent, activity);
    } else {
      AppHelper.showErrorSnackbar(activity.relativeLayoutLoginContainer, R.string.mail_sending_error, activity);
    }
  }
}
