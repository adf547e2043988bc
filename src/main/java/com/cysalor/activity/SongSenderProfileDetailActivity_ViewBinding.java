/*
 * ButterKnife binding for SongSenderProfileDetailActivity. The constructor writes the pull-to-zoom
 * view and the detail container from the source view into the activity's public fields, and unbind
 * clears them and the stored target.
 */
package com.cysalor.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.cysalor.R;

import butterknife.internal.Utils;

public class SongSenderProfileDetailActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; unbind checks this to reject a second call.
     */
    private SongSenderProfileDetailActivity target;

    /**
     * Runs when ButterKnife.bind(this) is called in the activity's onCreate, before any bound
     * field is used there.
     */
    public SongSenderProfileDetailActivity_ViewBinding(SongSenderProfileDetailActivity target, View source) {
        this.target = target;
        target.pullToZoomViewClickedUserDetails = Utils.a(source, R.id.pullToZoomViewClickedUserDetails, "field 'pullToZoomViewClickedUserDetails'", PullToZoomScrollViewEx.class);
        target.relativeLayoutSongSenderDetailContainer = Utils.a(source, R.id.relativeLayoutSongSenderDetailContainer, "field 'relativeLayoutSongSenderDetailContainer'", RelativeLayout.class);
    }

    /**
     * Clears the target reference first and then nulls both fields, so a second call throws
     * IllegalStateException instead of clearing twice.
     */
    @Override
    public void unbind() {
        SongSenderProfileDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullToZoomViewClickedUserDetails = null;
        target.relativeLayoutSongSenderDetailContainer = null;
    }
}
