/*
 * When the i_2 callback a fires, calls a(false) on that i_2 and then finishes the login activity.
 */
package app.callbacks;

import com.cysalor.activity.LoginActivity;

import i.a.a.i_2;

public class LoginCloseListener implements i_2.c_2 {

  public final LoginActivity activity;

  public LoginCloseListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override public void a(i_2 dialogFragment) {
    dialogFragment.a(false);
    activity.finish();
  }
}
