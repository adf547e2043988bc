/*
 * Fills the fragment's recycler view, toolbar and done button fields from the inflated layout by
 * passing the root view, layout id, a field description and the expected class to Utils.a. All
 * three must be set before onCreateView uses them, which ButterKnife.bind there arranges.
 */
package com.cysalor.fragment.currentuserprofile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cysalor.R;

import butterknife.internal.Utils;

public class CurrentUserSpotifyArtistsFragment_ViewBinding implements Unbinder {

    public CurrentUserSpotifyArtistsFragment_ViewBinding(CurrentUserSpotifyArtistsFragment target,
                                                         View view) {

        target.recyclerViewTopArtists = Utils.a(view, R.id.recyclerViewTopArtists,
                "field 'recyclerViewTopArtists'", RecyclerView.class);

        target.toolbarCurrentUserSpotifyArtists =
                Utils.a(view, R.id.toolbarCurrentUserSpotifyArtists,
                "field 'toolbarCurrentUserSpotifyArtists'", Toolbar.class);

        target.fabButtonSpotifyDone = Utils.a(view,
                R.id.fabButtonSpotifyDone, "field 'fabButtonSpotifyDone'",
                FloatingActionButton.class);
    }

    @Override
    public void unbind() {
    }
}
