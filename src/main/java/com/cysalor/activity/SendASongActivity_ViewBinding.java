/*
 * Assigns four view fields of a SendASongActivity from the root view and clears them again in
 * unbind. Between the two calls it keeps the activity in target.
 */
package com.cysalor.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cysalor.R;

import butterknife.internal.Utils;

import xyz.sahildave.widget.SearchViewLayout;

public class SendASongActivity_ViewBinding implements Unbinder {

    private SendASongActivity target;

    public SendASongActivity_ViewBinding(SendASongActivity sendASongActivity, View view) {
        this.target = sendASongActivity;
        sendASongActivity.recyclerViewYoutubeResults = Utils.a(view, R.id.recyclerViewYoutubeResults, "field 'recyclerViewYoutubeResults'", RecyclerView.class);
        // The search layout is bound from id search_view_container, whose name differs from the
        // field's.
        sendASongActivity.searchViewLayout = Utils.a(view, R.id.search_view_container, "field 'searchViewLayout'", SearchViewLayout.class);
        sendASongActivity.toolbarSendASongActivity = Utils.a(view, R.id.toolbarSendASongActivity, "field 'toolbarSendASongActivity'", Toolbar.class);
        sendASongActivity.relativeLayoutSendASongContainer = Utils.a(view, R.id.relativeLayoutSendASongContainer, "field 'relativeLayoutSendASongContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SendASongActivity sendASongActivity = this.target;
        // target is nulled on the first unbind, so any later call returns here and changes
        // nothing.
        if (sendASongActivity == null) {
            return;
        }
        this.target = null;
        // After this, the activity's four view fields are null, so any later use of them throws
        // NullPointerException.
        sendASongActivity.recyclerViewYoutubeResults = null;
        sendASongActivity.searchViewLayout = null;
        sendASongActivity.toolbarSendASongActivity = null;
        sendASongActivity.relativeLayoutSendASongContainer = null;
    }
}
