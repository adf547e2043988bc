/*
 * Shows the signed-in user's profile: name, age, city, country and a profile picture drawn twice,
 * once blurred behind and once in a circle. onCreateView binds the views, wires the three image
 * buttons to onClick and reads the user id; onResume opens a Realm, reads the UserInfo and
 * UserImages rows for that id and fills the views, and onPause closes that Realm. Taps on the
 * image buttons go through the listener, cast to ProfileMainFragment, to its edit or settings
 * fragments or its navigator.
 */
package com.cysalor.fragment.currentuserprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.messages.listeners.BaseFragment;
import app.currentuser.callbacks.ProfileMainFragment;

import b.d.a.c_2;
import b.d.a.s.f_2;
import com.google.firebase.database.FirebaseDatabase;

import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.R;
import com.cysalor.activity.MainActivity;
import com.cysalor.object.UserImagePath;
import com.cysalor.object.UserImages;
import com.cysalor.object.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.Sort;
import io.realm.RealmResults;

import p.a.a.a.b_2;

public class ProfileFragment extends BaseFragment implements View.OnClickListener {

    public ImageView imageViewUserProfilePictureBlurry;
    public CircleImageView circleImageViewProfilePicture;
    public CircleImageView circleImageViewOpenProfilePicturesEditFragment;
    public CircleImageView circleImageViewOpenProfileSettings;
    public TextView textViewUserName;
    public TextView textViewUserAge;
    public TextView textViewUserCity;
    public TextView textViewUserCountry;

    // references
    public Realm realm;
    public FirebaseAuth firebaseAuth;
    public String userId;
    /**
     * Refilled on every resume with the image paths in ascending 'order'.
     */
    public List<String> imagePaths;
    
    /**
     * Cast to ProfileMainFragment in onClick, so it must be one before any image button is tapped.
     */
    public ProfileFragment.NavigationCallbacks listener;
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);
        
        imagePaths = new ArrayList<>();
        circleImageViewOpenProfilePicturesEditFragment.setOnClickListener(this);
        circleImageViewOpenProfileSettings.setOnClickListener(this);
        circleImageViewProfilePicture.setOnClickListener(this);

        firebaseAuth = FirebaseAuth.getInstance();
        // Read once here and used by every later resume for the Realm queries.
        userId = firebaseAuth.b();

        FirebaseDatabase.c().b().a("Users").a(userId);

        ((MainActivity) getActivity()).showTabs();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first so repeated resumes do not pile up paths from earlier passes.
        imagePaths.clear();

        realm = Realm.s();

        realm.b();
        RealmQuery userInfoQuery = new RealmQuery(realm, UserInfo.class);
        userInfoQuery.a("userId", userId);
        // A UserInfo row for this user id has to exist; a null result makes the setText calls
        // below throw.
        UserInfo userProfileInfo = (UserInfo) userInfoQuery.b();

        // Name and city carry a trailing ', ' so the rows read like 'Name, 27' and 'City,
        // Country'.
        textViewUserName.setText(userProfileInfo.getUserProfileName() + ", ");
        textViewUserAge.setText(userProfileInfo.getUserAge());
        textViewUserCity.setText(userProfileInfo.getCurrentUserCity() + ", ");
        textViewUserCountry.setText(userProfileInfo.getCurrentUserCountry());

        realm.b();
        RealmQuery userImagesQuery = new RealmQuery(realm, UserImages.class);
        userImagesQuery.a("userId", userId);
        UserImages userImages = (UserImages) userImagesQuery.b();
        // Paths are sorted by their 'order' field ascending, so index 0 is the picture shown; a
        // missing UserImages row fails here with a null dereference.
        RealmResults userImagePaths = userImages.getUserProfileImages().a("order", Sort.ASCENDING);
        for (int i = 0; i < userImagePaths.size(); i++) {
            imagePaths.add(((UserImagePath) userImagePaths.get(i)).getImagePath());
        }

        // With no images, the ic_unknown_profile drawable is loaded into both views; only the
        // background chain adds the f_2.a(new b_2(25, 4)) step.
        if (userImagePaths.size() == 0) {
            c_2.c(getContext())
                    .a(Integer.valueOf(R.drawable.ic_unknown_profile))
                    .a(f_2.a(new b_2(25, 4)))
                    .a(R.drawable.ic_unknown_profile)
                    .a(imageViewUserProfilePictureBlurry);
            c_2.c(getContext())
                    .a(Integer.valueOf(R.drawable.ic_unknown_profile))
                    .a(R.drawable.ic_unknown_profile)
                    .a(circleImageViewProfilePicture);
        } else {
            // Otherwise the first sorted path feeds both views, with ic_launcher passed as the
            // extra drawable argument.
            c_2.c(getContext())
                    .a(((UserImagePath) userImagePaths.get(0)).getImagePath())
                    .a(f_2.a(new b_2(25, 4)))
                    .a(R.mipmap.ic_launcher)
                    .a(imageViewUserProfilePictureBlurry);
            c_2.c(getContext())
                    .a(((UserImagePath) userImagePaths.get(0)).getImagePath())
                    .a(R.mipmap.ic_launcher)
                    .a(circleImageViewProfilePicture);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume opens a new instance each time, so the one from this resume is closed here.
        realm.close();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Each case casts listener to ProfileMainFragment and reaches into its fields: the
            // edit and settings cases pass the matching fragment to showFragment, the picture case
            // calls navigator.showProfilePicture.
            case R.id.circleImageViewOpenProfilePicturesEditFragment:
                ((ProfileMainFragment) listener).showFragment(((ProfileMainFragment) listener).pictureEditFragment);
                break;

            case R.id.circleImageViewOpenProfileSettings:
                ((ProfileMainFragment) listener).showFragment(((ProfileMainFragment) listener).settingsFragment);
                break;

            case R.id.circleImageViewProfilePicture:
                ((ProfileMainFragment) listener).navigator.showProfilePicture();
                break;
        }
    }

    public interface NavigationCallbacks{

    }
}
