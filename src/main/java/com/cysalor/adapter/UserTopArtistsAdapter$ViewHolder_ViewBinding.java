/*
 * Links the eight views of a top-artist row holder to the views under its item view and clears
 * them on unbind. The constructor records the holder first. It then stores into each holder field
 * the value Utils.a returns for the layout id, the field description and the expected view class.
 * Every row binds all eight views whatever list the adapter shows, so the adapter can change any
 * of them.
 */
package com.cysalor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cysalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class UserTopArtistsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserTopArtistsAdapter.ViewHolder target;

  public UserTopArtistsAdapter$ViewHolder_ViewBinding(UserTopArtistsAdapter.ViewHolder target,
      View source) {
    this.target = target;
    target.relativeLayoutTopArtistItem = Utils.a(source, R.id.relativeLayoutTopArtistItem, "field 'relativeLayoutTopArtistItem'", RelativeLayout.class);
    target.textViewArtistName = Utils.a(source, R.id.textViewArtistName, "field 'textViewArtistName'", TextView.class);
    target.circleImageViewArtist = Utils.a(source, R.id.circleImageViewArtist, "field 'circleImageViewArtist'", CircleImageView.class);
    // The highlight control is bound as a TextView; the adapter sets its text color, visibility
    // and click listener.
    target.buttonAddToHighlightArtist = Utils.a(source, R.id.buttonAddToHighlightArtist, "field 'buttonAddToHighlightArtist'", TextView.class);
    target.circleImageViewRemoveFavoriteArtist = Utils.a(source, R.id.circleImageViewRemoveFavoriteArtist, "field 'circleImageViewRemoveFavoriteArtist'", CircleImageView.class);
    target.circleImageViewAddToFavoriteArtists = Utils.a(source, R.id.circleImageViewAddToFavoriteArtists, "field 'circleImageViewAddToFavoriteArtists'", CircleImageView.class);
    target.circleImageViewArtistAlreadyAdded = Utils.a(source, R.id.circleImageViewArtistAlreadyAdded, "field 'circleImageViewArtistAlreadyAdded'", CircleImageView.class);
    target.imageViewCommonArtistIcon = Utils.a(source, R.id.imageViewCommonArtistIcon, "field 'imageViewCommonArtistIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserTopArtistsAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here, because the first call sets the stored reference to null
    // before clearing the holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutTopArtistItem = null;
    target.textViewArtistName = null;
    target.circleImageViewArtist = null;
    target.buttonAddToHighlightArtist = null;
    target.circleImageViewRemoveFavoriteArtist = null;
    target.circleImageViewAddToFavoriteArtists = null;
    target.circleImageViewArtistAlreadyAdded = null;
    target.imageViewCommonArtistIcon = null;
  }
}
