package app.callbacks;

import android.content.Intent;

import b.m.e.n.b_2;
import b.m.e.n.c_2;
import b.m.e.n.p_2;

import com.cysalor.activity.LoginActivity;
import com.cysalor.activity.MainActivity;
import com.cysalor.activity.QuestionsActivity;

public class LoginResultCallback implements p_2 {

  public final LoginActivity activity;

  public LoginResultCallback(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Goes to QuestionsActivity when a() is false, "answers" equals "default", or b("sex") is false.
   * Only otherwise does it go to MainActivity.
   */
  @Override public void a(b_2 dataSnapshot) {
    Intent intentToStartActivity;

    if (dataSnapshot.a()) {

      if (dataSnapshot.a("answers").e().equals("default")
          || !dataSnapshot.b("sex")) {
        intentToStartActivity =
            new Intent(activity, QuestionsActivity.class);
      } else {
        intentToStartActivity = new Intent(activity, MainActivity.class);
      }
    } else {
      intentToStartActivity = new Intent(activity, QuestionsActivity.class);
    }

    activity.startActivity(intentToStartActivity);
    // Login finishes after starting the next screen, so Back does not return to it.
    activity.finish();
  }

  /**
   * Errors are ignored, so the user stays on the login screen.
   */
  @Override public void a(c_2 databaseError) {

  }
}
