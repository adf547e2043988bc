/*
 * ButterKnife binding for UserAllFavoriteArtistsActivity. The constructor sets the artist
 * RecyclerView and the toolbar from the source view by their ids, before onCreate uses them.
 */
package com.cysalor.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cysalor.R;

import butterknife.internal.Utils;

public class UserAllFavoriteArtistsActivity_ViewBinding implements Unbinder {
    /**
     * Keeps no reference to the target, so unbind has nothing to clear and the activity's fields
     * stay set.
     */
    public UserAllFavoriteArtistsActivity_ViewBinding(UserAllFavoriteArtistsActivity target, View source) {
        target.recyclerViewUserAllFavoriteArtists = Utils.a(source, R.id.recyclerViewUserAllFavoriteArtists, "field 'recyclerViewUserAllFavoriteArtists'", RecyclerView.class);
        target.toolbarAllFavoriteArtists = Utils.a(source, R.id.toolbarAllFavoriteArtists, "field 'toolbarAllFavoriteArtists'", Toolbar.class);
    }

    /**
     * Empty body: calling it any number of times does nothing and never throws.
     */
    @Override
    public void unbind() {
    }
}
