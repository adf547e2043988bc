package com.cysalor.fragment.currentuserprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cysalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import g.b.a;

/**
 * Runs when ButterKnife.bind is called in onCreateView. The three circle views get click listeners
 * right after binding, so they must be bound here.
 */
public class ProfileFragment_ViewBinding implements Unbinder {

  public ProfileFragment_ViewBinding(ProfileFragment target, View view) {

    target.imageViewUserProfilePictureBlurry =
        a.a(view,
                R.id.imageViewUserProfilePictureBlurry,
                "field 'imageViewUserProfilePictureBlurry'", ImageView.class);

    // This view is also a click target. ProfileFragment.onClick matches it by this id to open the
    // picture.
    target.circleImageViewProfilePicture =
        a.a(view, R.id.circleImageViewProfilePicture,
                "field 'circleImageViewProfilePicture'", CircleImageView.class);

    target.circleImageViewOpenProfilePicturesEditFragment =
        a.a(view,
                R.id.circleImageViewOpenProfilePicturesEditFragment,
                "field 'circleImageViewOpenProfilePicturesEditFragment'",
        CircleImageView.class);

    target.circleImageViewOpenProfileSettings = a.a(view,
            R.id.circleImageViewOpenProfileSettings,
            "field 'circleImageViewOpenProfileSettings'", CircleImageView.class);

    // The four text views are only filled in onResume, so they stay unset until the fragment
    // resumes.
    target.textViewUserName = a.a(view, R.id.textViewUserName,
            "field 'textViewUserName'", TextView.class);

    target.textViewUserAge =
        a.a(view, R.id.textViewUserAge, "field 'textViewUserAge'",
        TextView.class);

    target.textViewUserCity =
        a.a(view, R.id.textViewUserCity, "field 'textViewUserCity'",
                TextView.class);

    target.textViewUserCountry =
        a.a(view, R.id.textViewUserCountry, "field 'textViewUserCountry'",
                TextView.class);
  }
}
