package com.cysalor.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.cysalor.R;

import g.b.a;

public class MatchedUserDetailActivity_ViewBinding implements Unbinder {
    public MatchedUserDetailActivity_ViewBinding(MatchedUserDetailActivity target, View source) {
        target.pullToZoomViewClickedUserDetails = a.a(source, R.id.pullToZoomViewClickedUserDetails, "field 'pullToZoomViewClickedUserDetails'", PullToZoomScrollViewEx.class);
        target.relativeLayoutMatchedUserDetailContainer = a.a(source, R.id.relativeLayoutMatchedUserDetailContainer, "field 'relativeLayoutMatchedUserDetailContainer'", RelativeLayout.class);
    }
}
