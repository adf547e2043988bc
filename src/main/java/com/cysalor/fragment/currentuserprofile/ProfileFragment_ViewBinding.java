/*
 * Fills the fragment's eight view fields from the inflated layout: one ImageView for the blurred
 * picture, three CircleImageViews and four TextViews. Each assignment hands Utils.a the root view,
 * the layout id, a field description and the class the field expects. ProfileFragment uses all
 * eight across onCreateView and onResume, so this constructor must run first, which
 * ButterKnife.bind in onCreateView arranges.
 */
package com.cysalor.fragment.currentuserprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cysalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class ProfileFragment_ViewBinding implements Unbinder {

  public ProfileFragment_ViewBinding(ProfileFragment target, View view) {

    target.imageViewUserProfilePictureBlurry =
        Utils.a(view,
                R.id.imageViewUserProfilePictureBlurry,
                "field 'imageViewUserProfilePictureBlurry'", ImageView.class);

    target.circleImageViewProfilePicture =
        Utils.a(view, R.id.circleImageViewProfilePicture,
                "field 'circleImageViewProfilePicture'", CircleImageView.class);

    target.circleImageViewOpenProfilePicturesEditFragment =
        Utils.a(view,
                R.id.circleImageViewOpenProfilePicturesEditFragment,
                "field 'circleImageViewOpenProfilePicturesEditFragment'",
        CircleImageView.class);

    target.circleImageViewOpenProfileSettings = Utils.a(view,
            R.id.circleImageViewOpenProfileSettings,
            "field 'circleImageViewOpenProfileSettings'", CircleImageView.class);

    target.textViewUserName = Utils.a(view, R.id.textViewUserName,
            "field 'textViewUserName'", TextView.class);

    target.textViewUserAge =
        Utils.a(view, R.id.textViewUserAge, "field 'textViewUserAge'",
        TextView.class);

    target.textViewUserCity =
        Utils.a(view, R.id.textViewUserCity, "field 'textViewUserCity'",
                TextView.class);

    target.textViewUserCountry =
        Utils.a(view, R.id.textViewUserCountry, "field 'textViewUserCountry'",
                TextView.class);
  }

  @Override
  public void unbind() {
  }
}
