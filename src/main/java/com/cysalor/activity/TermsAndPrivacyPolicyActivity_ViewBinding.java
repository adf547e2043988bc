/*
 * ButterKnife binding for TermsAndPrivacyPolicyActivity. The constructor sets
 * webViewTermsAndPrivacy from the source view by its id, and unbind nulls it after clearing the
 * stored target.
 */
package com.cysalor.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.cysalor.R;

import butterknife.internal.Utils;

public class TermsAndPrivacyPolicyActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null on unbind, so a second unbind throws IllegalStateException.
     */
    private TermsAndPrivacyPolicyActivity target;

    /**
     * Invoked by ButterKnife.bind in onCreate, before the WebView is used to load a page.
     */
    public TermsAndPrivacyPolicyActivity_ViewBinding(TermsAndPrivacyPolicyActivity target, View source) {
        this.target = target;
        target.webViewTermsAndPrivacy = Utils.a(source, R.id.webViewTermsAndPrivacy, "field 'webViewTermsAndPrivacy'", WebView.class);
    }

    @Override
    public void unbind() {
        TermsAndPrivacyPolicyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.webViewTermsAndPrivacy = null;
    }
}
