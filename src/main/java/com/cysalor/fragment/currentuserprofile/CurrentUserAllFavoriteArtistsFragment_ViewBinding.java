/*
 * ButterKnife binder for CurrentUserAllFavoriteArtistsFragment, created when onCreateView calls
 * ButterKnife.bind. Its constructor assigns the recycler view, toolbar and empty-state layout
 * fields through Utils.a by id, field description and class.
 */
package com.cysalor.fragment.currentuserprofile;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cysalor.R;

import butterknife.internal.Utils;

public class CurrentUserAllFavoriteArtistsFragment_ViewBinding implements Unbinder {
    public CurrentUserAllFavoriteArtistsFragment_ViewBinding(CurrentUserAllFavoriteArtistsFragment target,
                                                             View source) {
        target.recyclerViewCurrentUserAllFavoriteArtists = Utils.a(source,
                R.id.recyclerViewCurrentUserAllFavoriteArtists,
                "field 'recyclerViewCurrentUserAllFavoriteArtists'",
                RecyclerView.class);
        target.toolbarCurrentUserAllFavoriteArtists = Utils.a(source,
                R.id.toolbarCurrentUserAllFavoriteArtists,
                "field 'toolbarCurrentUserAllFavoriteArtists'",
                Toolbar.class);
        target.relativeLayoutAddArtistEmpty = Utils.a(source,
                R.id.relativeLayoutAddArtistEmpty,
                "field 'relativeLayoutAddArtistEmpty'",
                RelativeLayout.class);
    }

    /**
     * The body is empty and no target is kept, so the three fields keep their views after unbind
     * runs.
     */
    @Override
    public void unbind() {
    }
}
