/*
 * Fills the fragment's four view fields from the inflated layout: each assignment passes the root
 * view, a layout id, a field description and the expected view class to Utils.a. The constructor
 * has to run before onCreateView touches these fields, which ButterKnife.bind in that method
 * arranges.
 */
package com.cysalor.fragment.currentuserprofile;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cysalor.R;

import butterknife.internal.Utils;

public class CurrentUserLastFmArtistsFragment_ViewBinding implements Unbinder {

    public CurrentUserLastFmArtistsFragment_ViewBinding(CurrentUserLastFmArtistsFragment target,
                                                        View view) {

        target.recyclerViewTopArtists = Utils.a(view, R.id.recyclerViewTopArtists,
                "field 'recyclerViewTopArtists'", RecyclerView.class);

        target.toolbarCurrentUserLastFMArtists =
                Utils.a(view, R.id.toolbarCurrentUserLastFMArtists,
                "field 'toolbarCurrentUserLastFMArtists'", Toolbar.class);

        target.fabButtonLastFmDone =
                Utils.a(view, R.id.fabButtonLastFmDone,
                "field 'fabButtonLastFmDone'", FloatingActionButton.class);

        target.relativeLayoutCurrentUserLastFmArtistsContainer =
                Utils.a(view,
                        R.id.relativeLayoutCurrentUserLastFmArtistsContainer,
                        "field 'relativeLayoutCurrentUserLastFmArtistsContainer'",
                RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
