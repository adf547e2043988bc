/*
 * When the i_2 callback a fires, calls a(false) on that i_2 and then finishes the matched-user
 * detail activity.
 */
package app.callbacks;

import com.cysalor.activity.MatchedUserDetailActivity;

import i.a.a.i_2;

public class MatchedUserCloseListener implements i_2.c_2 {

  public final MatchedUserDetailActivity activity;

  public MatchedUserCloseListener(MatchedUserDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void a(i_2 dialogFragment) {
    dialogFragment.a(false);
    activity.finish();
  }
}
