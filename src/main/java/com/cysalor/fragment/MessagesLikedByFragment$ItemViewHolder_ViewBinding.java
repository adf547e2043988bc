/*
 * Fills the nine @BindView view fields of MessagesLikedByFragment.ItemViewHolder from an inflated
 * row view, and later clears them. The constructor stores the holder and assigns every field.
 * After that, unbind may run once; it nulls the same fields so the holder no longer points at the
 * row's views.
 */
package com.cysalor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessagesLikedByFragment$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder from construction until the first unbind. Afterwards it is null, which
   * marks the bindings as cleared.
   */
  private MessagesLikedByFragment.ItemViewHolder target;

  @UiThread
  public MessagesLikedByFragment$ItemViewHolder_ViewBinding(MessagesLikedByFragment.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each assignment passes the view id, a description naming the target field and the class the
    // field is declared with. The like and dislike buttons are requested as CircleImageView, and
    // the other fields as RelativeLayout, ImageView, ProgressBar or TextView.
    target.relativeLayoutUserInfoContainer = Utils.a(source, R.id.relativeLayoutUserInfoContainer, "field 'relativeLayoutUserInfoContainer'", RelativeLayout.class);
    target.imageViewUserPicture = Utils.a(source, R.id.imageViewUserPicture, "field 'imageViewUserPicture'", ImageView.class);
    target.progressBarPicturesLoading = Utils.a(source, R.id.progressBarPicturesLoading, "field 'progressBarPicturesLoading'", ProgressBar.class);
    target.textViewClickedUserInformation = Utils.a(source, R.id.textViewClickedUserInformation, "field 'textViewClickedUserInformation'", TextView.class);
    target.textViewClickedUserAge = Utils.a(source, R.id.textViewClickedUserAge, "field 'textViewClickedUserAge'", TextView.class);
    target.textViewUserCity = Utils.a(source, R.id.textViewUserCity, "field 'textViewUserCity'", TextView.class);
    target.textViewUserCountry = Utils.a(source, R.id.textViewUserCountry, "field 'textViewUserCountry'", TextView.class);
    target.imageButtonLikeCandidateUser = Utils.a(source, R.id.imageButtonLikeCandidateUser, "field 'imageButtonLikeCandidateUser'", CircleImageView.class);
    target.imageButtonDislikeCandidateUser = Utils.a(source, R.id.imageButtonDislikeCandidateUser, "field 'imageButtonDislikeCandidateUser'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesLikedByFragment.ItemViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutUserInfoContainer = null;
    target.imageViewUserPicture = null;
    target.progressBarPicturesLoading = null;
    target.textViewClickedUserInformation = null;
    target.textViewClickedUserAge = null;
    target.textViewUserCity = null;
    target.textViewUserCountry = null;
    target.imageButtonLikeCandidateUser = null;
    target.imageButtonDislikeCandidateUser = null;
  }
}
