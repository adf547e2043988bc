/*
 * Sets QuestionsActivity.exitPressedOnce back to false each time it runs, whatever its earlier
 * value.
 */
package app.callbacks;

import com.cysalor.activity.QuestionsActivity;

public class QuestionsResetFlagRunnable implements Runnable {
  public final QuestionsActivity activity;

  public QuestionsResetFlagRunnable(QuestionsActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.exitPressedOnce = false;
  }
}
