package app.callbacks;

import b.m.b.c.a.b_2;

import com.cysalor.activity.ClickedUserDetailActivity;

public class ClickedUserAdListener extends b_2 {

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

    /**
     * Every error code gets the same handling.
     */
    @Override
    public void a (int errorCode) {
        ClickedUserDetailActivity.handleAdFailed(activity);
    }

    @Override
    public void e () {

    }

    @Override
    public void d () {

    }

    @Override
    public void a () {
        // handleAdLoaded runs before showAd.
        ClickedUserDetailActivity.handleAdLoaded(activity);
        activity.showAd();
    }

}
