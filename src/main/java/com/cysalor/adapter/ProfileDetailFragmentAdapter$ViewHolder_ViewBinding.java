/*
 * Assigns the single picture view of a ProfileDetailFragmentAdapter page to its ViewHolder field,
 * passing the page view, the resource id, a field label and ImageView as the expected class.
 */
package com.cysalor.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.cysalor.R;

import butterknife.internal.Utils;

public class ProfileDetailFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ProfileDetailFragmentAdapter$ViewHolder_ViewBinding(
      ProfileDetailFragmentAdapter.ViewHolder target, View source) {
    target.imageViewUserProfilePictureInViewPager = Utils.a(source, R.id.imageViewUserProfilePictureInViewPager, "field 'imageViewUserProfilePictureInViewPager'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
