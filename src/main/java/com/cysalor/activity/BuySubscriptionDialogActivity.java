/*
 * Shows a paywall screen: an auto-scrolling pager of onboarding pages with a centred circle
 * indicator, and a button whose listener handles continuing to the subscription.
 */
package com.cysalor.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import app.callbacks.BuySubscriptionOkListener;
import app.adapter.OnboardingPagerAdapter;
import app.util.PaywallAction;

import butterknife.ButterKnife;

import com.cysalor.R;
import com.cysalor.helper.AutoScrollViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import androidx.appcompat.app.AppCompatActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BuySubscriptionDialogActivity extends AppCompatActivity {

    /**
     * Filled by the view binding during ButterKnife.bind, so these fields are null until then.
     */
    public AutoScrollViewPager autoScrollViewPagerWelcome;

    public CirclePageIndicator pageIndicator;

    public Button buttonContinueToSub;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_subscription_dialog);

        //ButterKnife
        ButterKnife.bind(this);

        OnboardingPagerAdapter pagerAdapter = new OnboardingPagerAdapter(
                PaywallAction.BUYSUCSCRIPTION);

        // Keeps up to 13 pages on each side of the current one attached, so pages are not rebuilt
        // as the pager cycles.
        autoScrollViewPagerWelcome.setOffscreenPageLimit(13);
        autoScrollViewPagerWelcome.setAdapter(pagerAdapter);

        autoScrollViewPagerWelcome.startAutoScroll(3000);
        autoScrollViewPagerWelcome.setInterval(3000);
        autoScrollViewPagerWelcome.setSwipeScrollDurationFactor(3);
        autoScrollViewPagerWelcome.setAutoScrollDurationFactor(3);

        pageIndicator.setCentered(true);
        // Must come after setAdapter, because the indicator throws IllegalStateException when
        // bound to a pager that has no adapter.
        pageIndicator.setViewPager(autoScrollViewPagerWelcome);

        buttonContinueToSub.setOnClickListener(new BuySubscriptionOkListener(this));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply the default font set in MainApp to this
        // screen's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
