package com.cysalor.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.cysalor.R;

import butterknife.internal.Utils;

public class TermsAndPrivacyPolicyActivity_ViewBinding implements Unbinder {
    public TermsAndPrivacyPolicyActivity_ViewBinding(TermsAndPrivacyPolicyActivity target, View source) {
        // Sets the WebView that onCreate loads right after ButterKnife.bind returns.
        target.webViewTermsAndPrivacy = Utils.a(source, R.id.webViewTermsAndPrivacy, "field 'webViewTermsAndPrivacy'", WebView.class);
    }
}
