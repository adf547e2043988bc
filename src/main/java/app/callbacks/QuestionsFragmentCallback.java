/*
 * Picks the first fragment of the questions screen from the user's record and adds it to
 * relativeLayoutQuestionsActivityContainer. It uses questionsFragment when "answers" is absent or
 * equals "default", and registerLastStepFragment otherwise. The choice is also stored in
 * activity.currentFragment. A read error adds nothing.
 */
package app.callbacks;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.messages.listeners.BaseFragment;

import com.cysalor.R;
import com.cysalor.activity.QuestionsActivity;

import androidx.fragment.app.FragmentTransaction;

public class QuestionsFragmentCallback implements ValueEventListener {
  public final QuestionsActivity activity;

  public QuestionsFragmentCallback(QuestionsActivity activity) {
    this.activity = activity;
  }

  @Override public void a(DataSnapshot dataSnapshot) {
    final BaseFragment currentFragment;
    // Any other answers value, in a record that exists, leads to registerLastStepFragment.
    if (!dataSnapshot.b("answers")
        || (dataSnapshot.a() && dataSnapshot.a("answers")
        .e()
        .equals("default"))) {
      currentFragment = activity.questionsFragment;
    } else {
      currentFragment = activity.registerLastStepFragment;
    }

    activity.currentFragment = currentFragment;

    FragmentTransaction transaction = activity.getSupportFragmentManager().a();
    transaction.a(R.id.relativeLayoutQuestionsActivityContainer, currentFragment);
    transaction.b();
  }

  @Override public void a(DatabaseError databaseError) {

  }
}
