package app.callbacks;

import b.m.e.n.b_2;
import b.m.e.n.c_2;
import b.m.e.n.p_2;

import app.messages.listeners.BaseFragment;

import com.cysalor.R;
import com.cysalor.activity.QuestionsActivity;

import d.m.a.r_2;

public class QuestionsFragmentCallback implements p_2 {
  public final QuestionsActivity activity;

  public QuestionsFragmentCallback(QuestionsActivity activity) {
    this.activity = activity;
  }

  /**
   * Shows the questions fragment when b("answers") is false, or when a() holds and "answers"
   * equals "default". Otherwise it shows the last register step.
   */
  @Override public void a(b_2 dataSnapshot) {
    final BaseFragment currentFragment;
    if (!dataSnapshot.b("answers")
        || (dataSnapshot.a() && dataSnapshot.a("answers")
        .e()
        .equals("default"))) {
      currentFragment = activity.questionsFragment;
    } else {
      currentFragment = activity.registerLastStepFragment;
    }

    // Stored before the transaction so the activity knows which fragment it added.
    activity.currentFragment = currentFragment;

    r_2 transaction = activity.getSupportFragmentManager().a();
    transaction.a(R.id.relativeLayoutQuestionsActivityContainer, currentFragment);
    transaction.b();
  }

  /**
   * On error no fragment is added, so the container stays empty.
   */
  @Override public void a(c_2 databaseError) {

  }
}
