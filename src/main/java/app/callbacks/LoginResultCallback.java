/*
 * Routes the user after login by reading their database record: a complete record opens
 * MainActivity, anything else opens QuestionsActivity, and the login screen is finished either
 * way.
 */
package app.callbacks;

import android.content.Intent;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.cysalor.activity.LoginActivity;
import com.cysalor.activity.MainActivity;
import com.cysalor.activity.QuestionsActivity;

public class LoginResultCallback implements ValueEventListener {

  public final LoginActivity activity;

  public LoginResultCallback(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Goes to QuestionsActivity when a() is false, "answers" is missing or equals "default", or b("sex") is
   * false.
   * Only otherwise does it go to MainActivity.
   */
  @Override public void a(DataSnapshot dataSnapshot) {
    Intent intentToStartActivity;

    if (dataSnapshot.a()) {

      // The checks short-circuit in order, so a("answers") is read only after b("answers") has
      // returned true.
      if (!dataSnapshot.b("answers") || dataSnapshot.a("answers").e().equals("default")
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
    // Finishing after startActivity takes the login screen off the back stack.
    activity.finish();
  }

  /**
   * A database error opens no screen, so the login activity stays as it is.
   */
  @Override public void a(DatabaseError databaseError) {

  }
}
