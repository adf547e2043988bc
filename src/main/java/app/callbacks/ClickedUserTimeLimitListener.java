/*
 * Decides, from a snapshot holding a "current time" value, whether the user may send a song to the
 * clicked user. Within one day of lastSongSendTime the screen closes with a warning and likeCase
 * 99. Otherwise an interstitial ad is shown once, or the send-song screen opens.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.text.format.DateUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.activity.ClickedUserDetailActivity;

public class ClickedUserTimeLimitListener implements ValueEventListener {
    private final ClickedUserDetailActivity activity;

    public ClickedUserTimeLimitListener(ClickedUserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            // A missing snapshot or a missing current time does nothing and leaves the screen as
            // it is.
            if (dataSnapshot.child("current time").getValue() == null) return;
            long currentTime = (long) dataSnapshot.child("current time").getValue();
            // Example: a last send at 1,000,000 ms and a current time of 50,000,000 ms differ by
            // 49,000,000, which is under DAY_IN_MILLIS (86,400,000), so the limit applies.
            if (currentTime - activity.lastSongSendTime < DateUtils.DAY_IN_MILLIS) {
                AppHelper.showWarningSnackbar(activity.relativeLayoutClickedUserDetailContainer, R.string.limit_24_hours_warning, activity);
                Intent intent = new Intent();
                intent.putExtra("likeCase", 99);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.supportFinishAfterTransition();
            } else {
                // A loaded ad that has not been shown yet is shown before the send-a-song screen
                // opens. Otherwise startSendSongActivity runs right away.
                if (activity.mInterstitialAd.isLoaded() && !activity.isAdShown) {
                    activity.isAdShown = true;
                    activity.mInterstitialAd.show();
                } else activity.startSendSongActivity();
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
