/*
 * Ad listener for the clicked-user detail screen: the a taking an error code and the no-argument a
 * both lead to the send-song screen, and the other callbacks do nothing.
 */
package app.callbacks;

import com.google.android.gms.ads.AdListener;

import com.cysalor.activity.ClickedUserDetailActivity;

public class ClickedUserAdListener extends AdListener {

    public final ClickedUserDetailActivity activity;

    public ClickedUserAdListener (ClickedUserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c () {

    }

    @Override
    public void l () {

    }

    @Override
    public void a (int errorCode) {
        // After an ad error the user still reaches the send-song screen through the static helper.
        ClickedUserDetailActivity.openSendSongActivity(activity);
    }

    @Override
    public void e () {

    }

    @Override
    public void d () {

    }

    @Override
    public void a () {
        // The next ad is requested before the send-a-song screen opens.
        ClickedUserDetailActivity.reloadInterstitialAd(activity);
        // The next interstitial is requested first, so it can load while the send-song screen is
        // open.
        activity.startSendSongActivity();
    }

}
