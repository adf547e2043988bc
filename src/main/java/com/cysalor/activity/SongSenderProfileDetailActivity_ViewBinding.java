package com.cysalor.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.cysalor.R;

import butterknife.internal.Utils;

public class SongSenderProfileDetailActivity_ViewBinding implements Unbinder {
    /**
     * Assigns the two views the activity never looks up itself. onCreate needs
     * pullToZoomViewClickedUserDetails set before it configures the zoom header.
     */
    public SongSenderProfileDetailActivity_ViewBinding(SongSenderProfileDetailActivity target, View source) {
        target.pullToZoomViewClickedUserDetails = Utils.a(source, R.id.pullToZoomViewClickedUserDetails, "field 'pullToZoomViewClickedUserDetails'", PullToZoomScrollViewEx.class);
        target.relativeLayoutSongSenderDetailContainer = Utils.a(source, R.id.relativeLayoutSongSenderDetailContainer, "field 'relativeLayoutSongSenderDetailContainer'", RelativeLayout.class);
    }
}
