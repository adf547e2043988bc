/*
 * Fills the one image view field of ClickedUserImagesAdapter.ViewHolder from an inflated page
 * view. It passes that view's resource id, a label naming the field and the ImageView class; the
 * constructor does all of the work.
 */
package com.cysalor.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.cysalor.R;

import butterknife.internal.Utils;

public class ClickedUserImagesAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ClickedUserImagesAdapter$ViewHolder_ViewBinding(ClickedUserImagesAdapter.ViewHolder holder,
                                                           View view) {
        holder.imageViewUserProfilePictureInViewPager = Utils.a(
                view, R.id.imageViewUserProfilePictureInViewPager, "field 'imageViewUserProfilePictureInViewPager'",
                ImageView.class);
    }

    /**
     * Clears nothing, so the holder keeps its image view reference after unbinding.
     */
    @Override
    public void unbind() {
    }
}
