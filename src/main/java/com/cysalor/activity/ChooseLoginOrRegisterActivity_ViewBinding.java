/*
 * Fills the seven view fields of ChooseLoginOrRegisterActivity from a source view. It makes one
 * Utils.a call per field, passing its layout id, a label naming the field and the expected class.
 * unbind has an empty body, so the fields stay assigned.
 */
package com.cysalor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cysalor.R;
import com.cysalor.helper.AutoScrollViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import butterknife.internal.Utils;

public class ChooseLoginOrRegisterActivity_ViewBinding implements Unbinder {
  public ChooseLoginOrRegisterActivity_ViewBinding(ChooseLoginOrRegisterActivity
      target, View source) {
    target.buttonOpenLoginActivity = Utils.a(source
        , R.id.buttonOpenLoginActivity, "field 'buttonOpenLoginActivity'", Button.class
    );
    target.buttonOpenRegisterActivity = Utils.a(source
        , R.id.buttonOpenRegisterActivity, "field 'buttonOpenRegisterActivity'", Button.class
    );
    // The id here is viewPagerWelcome while the field is autoScrollViewPagerWelcome, so renaming
    // either one must keep this pairing. The class passed is the app's own AutoScrollViewPager.
    target.autoScrollViewPagerWelcome = Utils.a(source
        , R.id.viewPagerWelcome, "field 'autoScrollViewPagerWelcome'"
        , AutoScrollViewPager.class
    );
    target.pageIndicator = Utils.a(source
        , R.id.pageIndicator, "field 'pageIndicator'", CirclePageIndicator.class
    );
    target.buttonFacebookLogin = Utils.a(source
        , R.id.buttonFacebookLogin, "field 'buttonFacebookLogin'", Button.class
    );
    target.linearLayoutContent = Utils.a(source
        , R.id.linearLayoutContent, "field 'linearLayoutContent'", LinearLayout.class
    );
    target.textViewAcceptPrivacyAndTerms = Utils.a(source
        , R.id.textViewAcceptPrivacyAndTerms, "field 'textViewAcceptPrivacyAndTerms'"
        , TextView.class
    );
  }

  @Override
  public void unbind() {
  }
}
