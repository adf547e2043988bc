package com.cysalor.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.cysalor.R;

import butterknife.internal.Utils;

/**
 * ButterKnife finds this class by appending _ViewBinding to the holder's binary class name.
 */
public class UserProfileImagesRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserProfileImagesRecyclerViewAdapter$ViewHolder_ViewBinding(
      UserProfileImagesRecyclerViewAdapter$ViewHolder target, View source) {
    // The view is looked up, but the holder has no field to bind it to.
    ImageView imageViewUserProfilePictureInRecyclerView = Utils.a(source, R.id.imageViewUserProfilePictureInRecyclerView, "field 'imageViewUserProfilePictureInRecyclerView'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
