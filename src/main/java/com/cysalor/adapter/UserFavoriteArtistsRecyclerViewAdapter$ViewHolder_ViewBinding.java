/*
 * Links the name text and the round picture of a favorite-artist row holder to its views, then
 * clears them on unbind. The constructor stores the holder first, then gives each field the value
 * Utils.a returns for its layout id.
 */
package com.cysalor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cysalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class UserFavoriteArtistsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserFavoriteArtistsRecyclerViewAdapter.ViewHolder target;

  public UserFavoriteArtistsRecyclerViewAdapter$ViewHolder_ViewBinding(
      UserFavoriteArtistsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;
    target.textViewFavoriteArtistName = Utils.a(source, R.id.textViewFavoriteArtistName, "field 'textViewFavoriteArtistName'", TextView.class);
    target.circleImageViewFavoriteArtistPic = Utils.a(source, R.id.circleImageViewFavoriteArtistPic, "field 'circleImageViewFavoriteArtistPic'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    UserFavoriteArtistsRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call set the stored reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewFavoriteArtistName = null;
    target.circleImageViewFavoriteArtistPic = null;
  }
}
