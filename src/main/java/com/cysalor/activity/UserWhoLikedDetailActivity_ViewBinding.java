/*
 * Links the activity's two layout-defined fields to views looked up in the given source view, and
 * clears both fields again on unbind.
 */
package com.cysalor.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.cysalor.R;

import butterknife.internal.Utils;

public class UserWhoLikedDetailActivity_ViewBinding implements Unbinder
{
    /**
     * Held only until unbind, which sets it to null so that any later unbind returns early.
     */
    private UserWhoLikedDetailActivity target;

    public UserWhoLikedDetailActivity_ViewBinding(UserWhoLikedDetailActivity target, View source)
    {
        this.target = target;
        target.pullToZoomViewUserWhoLikedDetails = Utils.a(source, R.id.pullToZoomViewUserWhoLikedDetails, "field 'pullToZoomViewUserWhoLikedDetails'", PullToZoomScrollViewEx.class);
        target.relativeLayoutWhoLikedDetailContainer = Utils.a(source, R.id.relativeLayoutWhoLikedDetailContainer, "field 'relativeLayoutWhoLikedDetailContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind()
    {
        UserWhoLikedDetailActivity target = this.target;
        if (target == null) return;
        this.target = null;
        target.pullToZoomViewUserWhoLikedDetails = null;
        target.relativeLayoutWhoLikedDetailContainer = null;
    }
}
