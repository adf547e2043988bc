/*
 * Connects ProfilePicturesEditFragment to its layout: the constructor fills ten public view fields
 * of the fragment from a source view, and unbind sets the same ten fields back to null. Each field
 * gets the result of Utils.a, called with the source view, a layout id, a text naming the field
 * and the class the field expects. The ids here must therefore stay in step with both the
 * fragment's fields and its layout.
 */
package com.cysalor.fragment.currentuserprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.chip.ChipGroup;
import com.cysalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class ProfilePicturesEditFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding writes; it is kept so that unbind can reach the same
   * object later.
   */
  private ProfilePicturesEditFragment target;

  public ProfilePicturesEditFragment_ViewBinding(ProfilePicturesEditFragment target,
      View source) {
    this.target = target;

    // Each line pairs a field with one id, one description string and one class, so renaming a
    // field or an id means changing all three together.
    target.toolbarCurrentUserEditProfile = Utils.a(source, R.id.toolbarCurrentUserEditProfile, "field 'toolbarCurrentUserEditProfile'", Toolbar.class);
    target.recyclerViewProfileImages = Utils.a(source, R.id.recyclerViewProfileImages, "field 'recyclerViewProfileImages'", RecyclerView.class);
    target.recyclerViewUserFavoriteArtists = Utils.a(source, R.id.recyclerViewUserFavoriteArtists, "field 'recyclerViewUserFavoriteArtists'", RecyclerView.class);
    target.linearLayoutUserMyArtists = Utils.a(source, R.id.linearLayoutUserMyArtists, "field 'linearLayoutUserMyArtists'", LinearLayout.class);
    target.editTextAboutMe = Utils.a(source, R.id.editTextAboutMe, "field 'editTextAboutMe'", EditText.class);
    target.textViewAboutMeCounter = Utils.a(source, R.id.textViewAboutMeCounter, "field 'textViewAboutMeCounter'", TextView.class);
    target.circleImageViewFavoriteArtistsEmpty = Utils.a(source, R.id.circleImageViewFavoriteArtistsEmpty, "field 'circleImageViewFavoriteArtistsEmpty'", CircleImageView.class);
    target.chipGroupSelectedGenres = Utils.a(source, R.id.chipGroupSelectedGenres, "field 'chipGroupSelectedGenres'", ChipGroup.class);
    target.linearLayoutUserMyGenres = Utils.a(source, R.id.linearLayoutUserMyGenres, "field 'linearLayoutUserMyGenres'", LinearLayout.class);
    target.linearLayoutProfileEditContainer = Utils.a(source, R.id.linearLayoutProfileEditContainer, "field 'linearLayoutProfileEditContainer'", LinearLayout.class);
  }

  /**
   * Clears every view field of the fragment, so it holds no view references after unbinding.
   */
  @Override
  public void unbind() {
    // The target is read from the field and left in place, so unbind can run again on the same
    // fragment and will set the same ten fields to null once more.
    ProfilePicturesEditFragment target = this.target;

    target.toolbarCurrentUserEditProfile = null;
    target.recyclerViewProfileImages = null;
    target.recyclerViewUserFavoriteArtists = null;
    target.linearLayoutUserMyArtists = null;
    target.editTextAboutMe = null;
    target.textViewAboutMeCounter = null;
    target.circleImageViewFavoriteArtistsEmpty = null;
    target.chipGroupSelectedGenres = null;
    target.linearLayoutUserMyGenres = null;
    target.linearLayoutProfileEditContainer = null;
  }
}
