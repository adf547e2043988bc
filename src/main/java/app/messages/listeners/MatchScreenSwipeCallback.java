/*
 * AdListener for the match screen. a(int) calls MatchScreenFragment.launchSendSongScreen. a()
 * first calls reloadInterstitialAd and then openSendSongScreen, in that order. c(), d(), e() and
 * l() do nothing.
 */
package app.messages.listeners;

import com.google.android.gms.ads.AdListener;

import com.cysalor.fragment.MatchScreenFragment;

public class MatchScreenSwipeCallback extends AdListener {
    public final MatchScreenFragment fragment;

    public MatchScreenSwipeCallback(MatchScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void a(int position) {
        MatchScreenFragment.launchSendSongScreen(fragment);
    }

    @Override
    public void e() {

    }

    @Override
    public void a() {
        MatchScreenFragment.reloadInterstitialAd(fragment);
        fragment.openSendSongScreen();
    }

    @Override
    public void l() {

    }
}
