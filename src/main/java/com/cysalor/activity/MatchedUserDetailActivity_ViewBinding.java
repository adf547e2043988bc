/*
 * Fills the pull-to-zoom scroll view and root container fields of a MatchedUserDetailActivity from
 * a root view, by resource id. MatchedUserDetailActivity.onCreate relies on the pull-to-zoom field
 * being set here. unbind leaves both fields in place.
 */
package com.cysalor.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.cysalor.R;

import butterknife.internal.Utils;

public class MatchedUserDetailActivity_ViewBinding implements Unbinder {
    public MatchedUserDetailActivity_ViewBinding(MatchedUserDetailActivity target, View source) {
        target.pullToZoomViewClickedUserDetails = Utils.a(source, R.id.pullToZoomViewClickedUserDetails, "field 'pullToZoomViewClickedUserDetails'", PullToZoomScrollViewEx.class);
        target.relativeLayoutMatchedUserDetailContainer = Utils.a(source, R.id.relativeLayoutMatchedUserDetailContainer, "field 'relativeLayoutMatchedUserDetailContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
