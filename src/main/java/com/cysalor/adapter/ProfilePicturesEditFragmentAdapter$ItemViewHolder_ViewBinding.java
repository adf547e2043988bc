/*
 * Assigns the four widgets of a ProfilePicturesEditFragmentAdapter.ItemViewHolder, the picture,
 * the add and remove icons and the loading spinner, and can clear them again. The constructor
 * keeps the holder so unbind can later null every field it set.
 */
package com.cysalor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.cysalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class ProfilePicturesEditFragmentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProfilePicturesEditFragmentAdapter.ItemViewHolder target;

  public ProfilePicturesEditFragmentAdapter$ItemViewHolder_ViewBinding(
      ProfilePicturesEditFragmentAdapter.ItemViewHolder target, View source) {
    this.target = target;
    // Each assignment passes the row view, the widget's resource id, a field label and the
    // expected widget class.
    target.imageViewUserPicture = Utils.a(source, R.id.imageViewUserPicture, "field 'imageViewUserPicture'", ImageView.class);
    target.circleImageViewAddPicture = Utils.a(source, R.id.circleImageViewAddPicture, "field 'circleImageViewAddPicture'", CircleImageView.class);
    target.circleImageViewRemovePicture = Utils.a(source, R.id.circleImageViewRemovePicture, "field 'circleImageViewRemovePicture'", CircleImageView.class);
    target.progressBarPicturesLoading = Utils.a(source, R.id.progressBarPicturesLoading, "field 'progressBarPicturesLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProfilePicturesEditFragmentAdapter.ItemViewHolder target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the holder once unbind has
    // run.
    this.target = null;

    target.imageViewUserPicture = null;
    target.circleImageViewAddPicture = null;
    target.circleImageViewRemovePicture = null;
    target.progressBarPicturesLoading = null;
  }
}
