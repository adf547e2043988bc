package app.messages.listeners;

import android.os.Handler;
import android.view.View;

import com.cysalor.fragment.MatchScreenFragment;

import io.realm.RealmQuery;

public class MatchScreenRealmListener implements n.b.i0 {

    public final MatchScreenFragment fragment;

    public MatchScreenRealmListener(MatchScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object element) {

        final n.b.q0 realmResults
                = (n.b.q0) element;

        final RealmQuery unswipedQuery = realmResults.g();
        unswipedQuery.a("isSwiped", Boolean.valueOf(false));
        unswipedQuery.a().a("distance", n.b.t0.ASCENDING);

        // Candidates are replaced before the adapter is notified, so the list redraws from the new
        // results.
        MatchScreenFragment.setCandidates(fragment, realmResults);

        fragment.candidateAdapter.notifyDataSetChanged();

        // Both tasks go to the current thread's looper with zero delay and run after this callback
        // returns, in post order. With the empty screen visible, the hide task runs first, then
        // the reset task.
        if (fragment.candidateUsers.size() > 0 && fragment.relativeLayoutMatchScreenEmpty.getVisibility() == View.VISIBLE) {
            final int firstStart = 0;
            new Handler().postDelayed(new MatchScreenHideViewsTask(this), firstStart);
        }

        if (fragment.candidateUsers.size() > 0) {
            final int secondStart = 0;
            new Handler().postDelayed(new MatchScreenResetViewsTask(this), secondStart);
        }

    }
}
