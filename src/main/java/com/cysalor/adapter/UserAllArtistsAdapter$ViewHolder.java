/*
 * Extends RecyclerView.ViewHolder with only a protected constructor passing a null item view.
 */
package com.cysalor.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class UserAllArtistsAdapter$ViewHolder extends RecyclerView.ViewHolder {
  protected UserAllArtistsAdapter$ViewHolder() {
    super(null);
  }
}
