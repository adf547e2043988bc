package app.callbacks;

import b.m.b.c.m.d_2;
import b.m.b.c.m.i_2;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.activity.LoginActivity;

public class ResetPasswordListener implements d_2<Void> {

  public final LoginActivity activity;

  public ResetPasswordListener(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Completion handler for the reset-password request. The helper dialog is dismissed on both
   * outcomes, before the success or error snackbar is shown.
   */
  @Override public void a(i_2<Void> task) {
    final boolean sent = task.e();

    AppHelper.dismissDialog();

    if (sent) {
      AppHelper.showSuccessSnackbar(activity.relativeLayoutLoginContainer, R.string.reset_password_email_sent, activity);
    } else {
      AppHelper.showErrorSnackbar(activity.relativeLayoutLoginContainer, R.string.mail_sending_error, activity);
    }
  }
}
