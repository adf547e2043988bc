/*
 * When the i_2 callback a fires, calls a(false) on that i_2 and then finishes the questions
 * activity.
 */
package app.callbacks;

import com.cysalor.activity.QuestionsActivity;

import i.a.a.i_2;

public class QuestionsCloseListener implements i_2.c_2 {

  public final QuestionsActivity activity;

  public QuestionsCloseListener(QuestionsActivity activity) {
    this.activity = activity;
  }

  @Override public void a(i_2 dialogFragment) {
    dialogFragment.a(false);
    activity.finish();
  }
}
