package com.cysalor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cysalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class UserFavoriteArtistsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserFavoriteArtistsRecyclerViewAdapter$ViewHolder_ViewBinding(
      UserFavoriteArtistsRecyclerViewAdapter.ViewHolder target, View source) {
    target.textViewFavoriteArtistName = Utils.a(source, R.id.textViewFavoriteArtistName, "field 'textViewFavoriteArtistName'", TextView.class);
    target.circleImageViewFavoriteArtistPic = Utils.a(source, R.id.circleImageViewFavoriteArtistPic, "field 'circleImageViewFavoriteArtistPic'", CircleImageView.class);
  }
}
