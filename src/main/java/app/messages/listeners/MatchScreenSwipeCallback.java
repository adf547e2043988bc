package app.messages.listeners;

import b.m.b.c.a.b_2;

import com.cysalor.fragment.MatchScreenFragment;

public class MatchScreenSwipeCallback extends b_2 {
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

    /**
     * Starts the send-song flow for the fragment; the position argument is not used.
     */
    @Override
    public void a(int position) {
        MatchScreenFragment.onSendSongRequested(fragment);
    }

    @Override
    public void e() {

    }

    /**
     * The interstitial ad load starts before the send-song screen opens.
     */
    @Override
    public void a() {
        MatchScreenFragment.loadInterstitialAdFor(fragment);
        fragment.openSendSongScreen();
    }

    @Override
    public void l() {

    }
}
