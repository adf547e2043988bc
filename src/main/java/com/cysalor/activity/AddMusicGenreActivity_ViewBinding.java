/*
 * ButterKnife.bind in AddMusicGenreActivity builds this binding. It fills the activity's search
 * layout, done button and container fields from the given root view, passing each view id, a field
 * description and the expected class to a helper.
 */
package com.cysalor.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cysalor.R;

import butterknife.internal.Utils;

import xyz.sahildave.widget.SearchViewLayout;

public class AddMusicGenreActivity_ViewBinding implements Unbinder {

    public AddMusicGenreActivity_ViewBinding(AddMusicGenreActivity target, View view) {
        target.searchViewLayout = Utils.a(view, R.id.search_view_container, "field 'searchViewLayout'", SearchViewLayout.class);
        target.fabButtonGenreEditDone = Utils.a(view, R.id.fabButtonGenreEditDone, "field 'fabButtonGenreEditDone'", FloatingActionButton.class);
        target.relativeLayoutAddMusicGenreContainer = Utils.a(view, R.id.relativeLayoutAddMusicGenreContainer, "field 'relativeLayoutAddMusicGenreContainer'", RelativeLayout.class);
    }

    /**
     * Leaves the three bound fields set on the activity.
     */
    @Override
    public void unbind() {
    }
}
