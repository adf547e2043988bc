/*
 * When the i_2 callback a fires, calls a(false) on that i_2 and then finishes the user-who-liked
 * detail activity.
 */
package app.callbacks;

import com.cysalor.activity.UserWhoLikedDetailActivity;

import i.a.a.i_2;

public class UserWhoLikedCloseListener implements i_2.c_2 {

  public final UserWhoLikedDetailActivity activity;

  public UserWhoLikedCloseListener(UserWhoLikedDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void a(i_2 dialogFragment) {
    dialogFragment.a(false);
    activity.finish();
  }
}
