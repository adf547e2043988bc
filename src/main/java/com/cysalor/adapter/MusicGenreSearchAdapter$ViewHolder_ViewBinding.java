/*
 * Assigns the six widgets of one genre row to the public fields of a
 * MusicGenreSearchAdapter.ViewHolder: the genre text, the add-to-favorite and remove-favorite
 * layouts with their circle icons, and the row container. Each assignment passes the row view, the
 * widget's resource id, a label naming the field and the expected widget class, and
 * ButterKnife.bind in the holder's constructor reaches this class by its name.
 */
package com.cysalor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cysalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class MusicGenreSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MusicGenreSearchAdapter$ViewHolder_ViewBinding(
      MusicGenreSearchAdapter.ViewHolder target, View source) {
    target.textViewGenre = Utils.a(source, R.id.textViewGenre, "field 'textViewGenre'", TextView.class);
    target.linearLayoutAddToFavoriteGenre = Utils.a(source, R.id.linearLayoutAddToFavoriteGenre, "field 'linearLayoutAddToFavoriteGenre'", LinearLayout.class);
    target.linearLayoutRemoveFavoriteGenre = Utils.a(source, R.id.linearLayoutRemoveFavoriteGenre, "field 'linearLayoutRemoveFavoriteGenre'", LinearLayout.class);
    target.circleImageViewAddToFavoriteGenre = Utils.a(source, R.id.circleImageViewAddToFavoriteGenre, "field 'circleImageViewAddToFavoriteGenre'", CircleImageView.class);
    target.circleImageViewRemoveFavoriteGenre = Utils.a(source, R.id.circleImageViewRemoveFavoriteGenre, "field 'circleImageViewRemoveFavoriteGenre'", CircleImageView.class);
    target.relativeLayoutGenreAdapterContainer = Utils.a(source, R.id.relativeLayoutGenreAdapterContainer, "field 'relativeLayoutGenreAdapterContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
