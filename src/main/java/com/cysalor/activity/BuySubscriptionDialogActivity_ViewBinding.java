/*
 * Fills the pager, page indicator and continue button fields of BuySubscriptionDialogActivity from
 * the given root view. For each one it gives a helper the view id, a field description and the
 * expected class.
 */
package com.cysalor.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.cysalor.R;
import com.cysalor.helper.AutoScrollViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import butterknife.internal.Utils;

public class BuySubscriptionDialogActivity_ViewBinding implements Unbinder {

  public BuySubscriptionDialogActivity_ViewBinding(BuySubscriptionDialogActivity target, View view) {
    target.autoScrollViewPagerWelcome = Utils.a(view, R.id.viewPagerWelcome, "field 'autoScrollViewPagerWelcome'", AutoScrollViewPager.class);
    target.pageIndicator = Utils.a(view, R.id.pageIndicator, "field 'pageIndicator'", CirclePageIndicator.class);
    target.buttonContinueToSub = Utils.a(view, R.id.buttonContinueToSub, "field 'buttonContinueToSub'", Button.class);
  }

  /**
   * Does nothing, so the three fields stay set on the activity after unbinding.
   */
  @Override
  public void unbind() {
  }
}
