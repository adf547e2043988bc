/*
 * Enforces a 24-hour gap between song sends on the match screen. It reads a current time value
 * from the snapshot and compares it with the fragment's lastSongSendTime. Too soon means the cards
 * are reset and a warning is shown; otherwise it goes on to the send-song flow for a valid first
 * candidate. The interstitial path is taken instead when swiping is disabled and the interstitial
 * check passes.
 */
package app.messages.listeners;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.fragment.MatchScreenFragment;

/**
 * Callback to check the 24 hour limit before opening
 * the song sending screen
 */
public class MatchScreenTimeCallback implements ValueEventListener {

    public final MatchScreenFragment fragment;

    /**
     * Constructor
     *
     * @param fragment Calling fragment
     */
    public MatchScreenTimeCallback(MatchScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(DataSnapshot dataSnapshot) {
        // If the check fails or current time is null, nothing happens at all: no warning and no
        // screen change.
        if (dataSnapshot.a() && dataSnapshot.a("current time").e() != null) {
            long currentTime = (long) dataSnapshot.a("current time").e();
            // 86400000 ms is 24 hours. A send 23 hours before the read time gives 82800000 and is
            // blocked, while a gap of exactly 24 hours is allowed.
            if (currentTime - fragment.lastSongSendTime < 86400000L) {
                // Show warning to the user if less than 24 hours have passed since last song sent time
                fragment.actionListener.resetCards();
                AppHelper.showWarningSnackbar(
                        fragment.relativeLayoutMatchScreenContainer,
                        R.string.limit_24_hours_warning,
                        fragment.getContext()
                );
            } else {
                // Go to song sending screen or show ad
                try {
                    // Any exception here, such as an empty candidate list, is turned into a
                    // generic error snackbar instead of a crash.
                    if (fragment.candidateUsers.get(0) != null
                            && fragment.candidateUsers.get(0).isValid()) {
                        if (fragment.interstitialAd.a.b() && !fragment.isSwipeEnabled) {
                            fragment.interstitialAd.a.c();
                        } else {
                            fragment.openSendSongScreen();
                        }
                    }
                } catch (Exception e) {
                    AppHelper.showErrorSnackbar(
                            fragment.relativeLayoutMatchScreenContainer,
                            R.string.error_occured,
                            fragment.getContext()
                    );
                }
            }
        }
    }

    @Override
    public void a(DatabaseError databaseError) {

    }
}
