package com.cysalor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cysalor.R;
import com.cysalor.helper.AutoScrollViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import g.b.a;

/**
 * Fills ChooseLoginOrRegisterActivity's view fields from source by resource id. Each id must exist
 * in the inflated layout.
 */
public class ChooseLoginOrRegisterActivity_ViewBinding implements Unbinder {
  public ChooseLoginOrRegisterActivity_ViewBinding(ChooseLoginOrRegisterActivity
      target, View source) {
    target.buttonOpenLoginActivity = a.a(source
        , R.id.buttonOpenLoginActivity, "field 'buttonOpenLoginActivity'", Button.class
    );
    target.buttonOpenRegisterActivity = a.a(source
        , R.id.buttonOpenRegisterActivity, "field 'buttonOpenRegisterActivity'", Button.class
    );
    // The field name differs from its id viewPagerWelcome, so renaming one does not rename the
    // other; both sides must be kept in step.
    target.autoScrollViewPagerWelcome = a.a(source
        , R.id.viewPagerWelcome, "field 'autoScrollViewPagerWelcome'"
        , AutoScrollViewPager.class
    );
    target.pageIndicator = a.a(source
        , R.id.pageIndicator, "field 'pageIndicator'", CirclePageIndicator.class
    );
    target.buttonFacebookLogin = a.a(source
        , R.id.buttonFacebookLogin, "field 'buttonFacebookLogin'", Button.class
    );
    target.linearLayoutContent = a.a(source
        , R.id.linearLayoutContent, "field 'linearLayoutContent'", LinearLayout.class
    );
    target.textViewAcceptPrivacyAndTerms = a.a(source
        , R.id.textViewAcceptPrivacyAndTerms, "field 'textViewAcceptPrivacyAndTerms'"
        , TextView.class
    );
  }
}
