package com.cysalor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.cysalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

/**
 * Each line fills one of the four holder fields from the view whose R.id has the same name, typed
 * as the listed class. A field with no line here stays null.
 */
public class ProfilePicturesEditFragmentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public ProfilePicturesEditFragmentAdapter$ItemViewHolder_ViewBinding(
      ProfilePicturesEditFragmentAdapter.ItemViewHolder target, View source) {
    target.imageViewUserPicture = Utils.a(source, R.id.imageViewUserPicture, "field 'imageViewUserPicture'", ImageView.class);
    target.circleImageViewAddPicture = Utils.a(source, R.id.circleImageViewAddPicture, "field 'circleImageViewAddPicture'", CircleImageView.class);
    target.circleImageViewRemovePicture = Utils.a(source, R.id.circleImageViewRemovePicture, "field 'circleImageViewRemovePicture'", CircleImageView.class);
    target.progressBarPicturesLoading = Utils.a(source, R.id.progressBarPicturesLoading, "field 'progressBarPicturesLoading'", ProgressBar.class);
  }
}
