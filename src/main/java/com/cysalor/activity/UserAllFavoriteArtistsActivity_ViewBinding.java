package com.cysalor.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cysalor.R;

import g.b.a;

public class UserAllFavoriteArtistsActivity_ViewBinding implements Unbinder {
    public UserAllFavoriteArtistsActivity_ViewBinding(UserAllFavoriteArtistsActivity target, View source) {
        // Both views are used in onCreate right after ButterKnife.bind, the toolbar for its
        // finish-on-navigation handler.
        target.recyclerViewUserAllFavoriteArtists = a.a(source, R.id.recyclerViewUserAllFavoriteArtists, "field 'recyclerViewUserAllFavoriteArtists'", RecyclerView.class);
        target.toolbarAllFavoriteArtists = a.a(source, R.id.toolbarAllFavoriteArtists, "field 'toolbarAllFavoriteArtists'", Toolbar.class);
    }
}
