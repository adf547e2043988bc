package com.cysalor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cysalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import g.b.a;

public class UserTopArtistsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserTopArtistsAdapter$ViewHolder_ViewBinding(UserTopArtistsAdapter.ViewHolder target,
      View source) {
    target.relativeLayoutTopArtistItem = a.a(source, R.id.relativeLayoutTopArtistItem, "field 'relativeLayoutTopArtistItem'", RelativeLayout.class);
    target.textViewArtistName = a.a(source, R.id.textViewArtistName, "field 'textViewArtistName'", TextView.class);
    target.circleImageViewArtist = a.a(source, R.id.circleImageViewArtist, "field 'circleImageViewArtist'", CircleImageView.class);
    target.buttonAddToHighlightArtist = a.a(source, R.id.buttonAddToHighlightArtist, "field 'buttonAddToHighlightArtist'", TextView.class);
    target.circleImageViewRemoveFavoriteArtist = a.a(source, R.id.circleImageViewRemoveFavoriteArtist, "field 'circleImageViewRemoveFavoriteArtist'", CircleImageView.class);
    target.circleImageViewAddToFavoriteArtists = a.a(source, R.id.circleImageViewAddToFavoriteArtists, "field 'circleImageViewAddToFavoriteArtists'", CircleImageView.class);
    target.circleImageViewArtistAlreadyAdded = a.a(source, R.id.circleImageViewArtistAlreadyAdded, "field 'circleImageViewArtistAlreadyAdded'", CircleImageView.class);
    target.imageViewCommonArtistIcon = a.a(source, R.id.imageViewCommonArtistIcon, "field 'imageViewCommonArtistIcon'", ImageView.class);
  }
}
