package com.cysalor.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.cysalor.R;

import butterknife.internal.Utils;

/**
 * ButterKnife finds this class by appending _ViewBinding to the holder's binary class name.
 */
public class UserAllArtistsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserAllArtistsAdapter$ViewHolder_ViewBinding(UserAllArtistsAdapter$ViewHolder target,
      View source) {
    // The view is looked up, but the holder has no field to bind it to.
    RelativeLayout relativeLayoutTopArtistItem = Utils.a(source, R.id.relativeLayoutTopArtistItem, "field 'relativeLayoutTopArtistItem'", RelativeLayout.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
