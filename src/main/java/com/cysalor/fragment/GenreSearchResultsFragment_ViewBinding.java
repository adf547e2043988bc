/*
 * ButterKnife Unbinder that assigns the fragment's recyclerViewGenreSearchResults from the root
 * view using the matching layout id; unbind is empty, so the field keeps its view afterwards.
 */
package com.cysalor.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cysalor.R;

import butterknife.internal.Utils;

public class GenreSearchResultsFragment_ViewBinding implements Unbinder {
  public GenreSearchResultsFragment_ViewBinding(GenreSearchResultsFragment target, View source) {
    target.recyclerViewGenreSearchResults = Utils.a(source, R.id.recyclerViewGenreSearchResults, "field 'recyclerViewGenreSearchResults'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
