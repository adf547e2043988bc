package com.cysalor.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.cysalor.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * TermsAndPrivacyPolicyActivity
 *
 * Show terms and conditions and privacy policy
 */
public class TermsAndPrivacyPolicyActivity extends AppCompatActivity {

    public WebView webViewTermsAndPrivacy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_privacy_policy);

        ButterKnife.bind(this);

        // A missing extra defaults to 555, so a launch without it shows the terms page; any value
        // other than 555 or 444 loads nothing and leaves the WebView blank.
        int id = getIntent().getIntExtra("PRIVACY_OR_TERMS", 555);

        // 555: terms and conditions, 444: privacy policy
        if (id == 555) {
            webViewTermsAndPrivacy.loadUrl("file:///android_asset/musixtermsandconditions.html");
        }
        if (id == 444) {
            webViewTermsAndPrivacy.loadUrl("file:///android_asset/musixprivacypolicy.html");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
