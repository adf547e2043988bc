/*
 * On each Realm change it passes the new results to MatchScreenFragment.setCandidateUsers and
 * notifies candidateAdapter. When candidateUsers is not empty it posts view tasks:
 * MatchScreenHideViewsTask only while the empty layout is visible, and MatchScreenResetViewsTask
 * every time. Both checks read candidateUsers after setCandidateUsers has run.
 */
package app.messages.listeners;

import android.os.Handler;
import android.view.View;

import com.cysalor.fragment.MatchScreenFragment;

import io.realm.RealmQuery;

public class MatchScreenRealmListener implements io.realm.RealmChangeListener {

    public final MatchScreenFragment fragment;

    public MatchScreenRealmListener(MatchScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object element) {

        final io.realm.RealmResults realmResults
                = (io.realm.RealmResults) element;

        final RealmQuery unswipedQuery = realmResults.g();
        unswipedQuery.a("isSwiped", Boolean.valueOf(false));
        unswipedQuery.a().a("distance", io.realm.Sort.ASCENDING);

        MatchScreenFragment.setCandidateUsers(fragment, realmResults);

        fragment.candidateAdapter.notifyDataSetChanged();

        if (fragment.candidateUsers.size() > 0 && fragment.relativeLayoutMatchScreenEmpty.getVisibility() == View.VISIBLE) {
            final int firstStart = 0;
            // A no-argument Handler binds to the calling thread's looper. With a 0 ms delay both
            // tasks run after this callback returns, the hide task before the reset task.
            new Handler().postDelayed(new MatchScreenHideViewsTask(this), firstStart);
        }

        if (fragment.candidateUsers.size() > 0) {
            final int secondStart = 0;
            new Handler().postDelayed(new MatchScreenResetViewsTask(this), secondStart);
        }

    }
}
