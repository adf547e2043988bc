/*
 * ButterKnife binder that ButterKnife.bind(this, rootView) creates for AddFavoriteArtistsFragment.
 * Its constructor assigns the fragment's thirteen view fields from the inflated layout, each
 * through Utils.a with the view id, a field description and the expected class, and keeps the
 * fragment so unbind can clear the same fields later. It sets no click listeners; the fragment
 * registers those itself after binding.
 */
package com.cysalor.fragment.currentuserprofile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.cysalor.R;
import com.cysalor.view.SecretTextView;

import butterknife.internal.Utils;

import xyz.sahildave.widget.SearchViewLayout;

public class AddFavoriteArtistsFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; unbind sets it to null first, so a repeated call
     * returns at once.
     */
    private AddFavoriteArtistsFragment target;

    public AddFavoriteArtistsFragment_ViewBinding(AddFavoriteArtistsFragment target,
                                                  View source) {
        this.target = target;
        // Each description string repeats the target field name, and the class argument names the
        // type that field is declared as.
        target.recyclerViewSearchArtistsResult = Utils.a(source,
                R.id.recyclerViewSearchArtistsResult,
                "field 'recyclerViewSearchArtistsResult'",
                RecyclerView.class);
        // The search layout is looked up under search_view_container, the one id here that differs
        // from its field name.
        target.searchViewLayout = Utils.a(source, R.id.search_view_container,
                "field 'searchViewLayout'",
                SearchViewLayout.class);
        target.toolbarCurrentUserAddFavoriteArtists = Utils.a(source,
                R.id.toolbarCurrentUserAddFavoriteArtists,
                "field 'toolbarCurrentUserAddFavoriteArtists'",
                Toolbar.class);
        target.floatingActionMenuAddArtist = Utils.a(source,
                R.id.floatingActionMenuAddArtist,
                "field 'floatingActionMenuAddArtist'",
                FloatingActionsMenu.class);
        // The fragment sets its own click listener on this button and the next after binding, and
        // its onClick switches on these same ids.
        target.fabButtonImportFromLastFm = Utils.a(source,
                R.id.fabButtonImportFromLastFm,
                "field 'fabButtonImportFromLastFm'",
                FloatingActionButton.class);
        target.fabButtonImportFromSpotify = Utils.a(source,
                R.id.fabButtonImportFromSpotify,
                "field 'fabButtonImportFromSpotify'",
                FloatingActionButton.class);
        target.relativeLayoutSearchArtistDummy = Utils.a(source,
                R.id.relativeLayoutSearchArtistDummy,
                "field 'relativeLayoutSearchArtistDummy'",
                RelativeLayout.class);
        target.fadingTextViewSearchArtistDummy = Utils.a(source,
                R.id.fadingTextViewSearchArtistDummy,
                "field 'fadingTextViewSearchArtistDummy'",
                SecretTextView.class);
        target.imageViewCurvedArrow = Utils.a(source,
                R.id.imageViewCurvedArrow,
                "field 'imageViewCurvedArrow'",
                ImageView.class);
        target.imageViewBottomCurvedArrow = Utils.a(source,
                R.id.imageViewBottomCurvedArrow,
                "field 'imageViewBottomCurvedArrow'",
                ImageView.class);
        target.fadingTextViewSearchArtistOr = Utils.a(source,
                R.id.fadingTextViewSearchArtistOr,
                "field 'fadingTextViewSearchArtistOr'",
                SecretTextView.class);
        target.fadingTextViewShowFabButton = Utils.a(source,
                R.id.fadingTextViewShowFabButton,
                "field 'fadingTextViewShowFabButton'",
                SecretTextView.class);
        target.frameLayoutAddFavoriteArtistsContainer = Utils.a(source,
                R.id.frameLayoutAddFavoriteArtistsContainer,
                "field 'frameLayoutAddFavoriteArtistsContainer'",
                FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and returning on null makes a second unbind leave the fragment
        // untouched.
        AddFavoriteArtistsFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        // Drops all thirteen view references assigned in the constructor, so the fragment keeps no
        // views after unbind and these fields read null afterwards.
        target.recyclerViewSearchArtistsResult = null;
        target.searchViewLayout = null;
        target.toolbarCurrentUserAddFavoriteArtists = null;
        target.floatingActionMenuAddArtist = null;
        target.fabButtonImportFromLastFm = null;
        target.fabButtonImportFromSpotify = null;
        target.relativeLayoutSearchArtistDummy = null;
        target.fadingTextViewSearchArtistDummy = null;
        target.imageViewCurvedArrow = null;
        target.imageViewBottomCurvedArrow = null;
        target.fadingTextViewSearchArtistOr = null;
        target.fadingTextViewShowFabButton = null;
        target.frameLayoutAddFavoriteArtistsContainer = null;
    }
}
