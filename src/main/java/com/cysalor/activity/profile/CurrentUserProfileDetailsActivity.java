/*
 * Shows the current user's own profile. onCreate inflates three detached sub-layouts (header,
 * zoom, content) into the pull-to-zoom view and reads the user id from the launching intent. It
 * then loads that user's UserInfo, UserImages and Artist records from Realm and fills the text
 * views, the photo pager and the favourite-artist row. The left and right tap areas in the zoom
 * view move through photos with goToPreviousPhoto and goToNextPhoto. The edit button returns
 * RESULT_OK to the caller and finishes, and the Realm instance opened in onCreate is closed in
 * onDestroy.
 */
package com.cysalor.activity.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.actions.FavoriteArtistsOpener;
import app.util.AppHelper;

import com.google.common.base.Joiner;

import butterknife.ButterKnife;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cysalor.R;
import com.cysalor.adapter.ClickedUserImagesAdapter;
import com.cysalor.adapter.UserFavoriteArtistsRecyclerViewAdapter;
import com.cysalor.object.UserImagePath;
import com.cysalor.object.UserImages;
import com.cysalor.object.UserInfo;
import com.cysalor.object.topartists.Artist;
import com.cysalor.view.NotPageableViewPager;
import com.viewpagerindicator.UnderlinePageIndicator;

import androidx.appcompat.app.AppCompatActivity;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.Sort;
import io.realm.RealmResults;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CurrentUserProfileDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Read from the "currentUserId" intent extra and used as the userId key for both the UserInfo
     * and the UserImages query.
     */
    public String currentUserId;
    /**
     * Not assigned in onCreate: CurrentUserProfileDetailsActivity_ViewBinding sets it, along with
     * fabButtonEditProfile, and both must be non-null before onCreate uses them.
     */
    public PullToZoomScrollViewEx pullToZoomViewCurrentUserDetails;
    public NotPageableViewPager profilePicturesPager;
    public UnderlinePageIndicator pageIndicator;
    public View rightNavigateView, leftNavigateView, zoomView, contentView, headerView;
    public TextView profileNameText, ageText, cityText, countryText, genresTitleText,
            genresText, artistsTitleText;
    public LinearLayout aboutMeContainer, myArtistsContainer;
    public TextView aboutMeTitleText, aboutMeText;
    public Button reportUserButton;
    public RecyclerView favoriteArtistsRecyclerView;
    /**
     * Holds at most ten artists after onCreate, and is an empty list rather than null when no
     * Artist records match.
     */
    public List<Artist> favoriteArtists;
    public UserFavoriteArtistsRecyclerViewAdapter favoriteArtistsAdapter;
    public FloatingActionButton fabButtonEditProfile;
    /**
     * Ordered photo paths handed to the pager adapter. After onCreate it is never empty, because
     * "default" is added when the user has no images.
     */
    public List<String> imagePaths;
    /**
     * Opened in onCreate, used for every query there, and closed in onDestroy.
     */
    public Realm realm;
    public RelativeLayout myArtistsRelativeContainer;
    public ClickedUserImagesAdapter clickedUserImagesAdapter;
    public UserInfo userInfo;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_user_profile_details);
        ButterKnife.a(this);
        AppHelper.setWhiteStatusBar(CurrentUserProfileDetailsActivity.this);
        // Each layout is inflated with no parent and attach false, so the findViewById calls below
        // search these detached trees, not the activity layout.
        headerView = LayoutInflater.from(CurrentUserProfileDetailsActivity.this).inflate(R.layout.
                layout_clicked_user_detail_head_view, null, false);
        zoomView = LayoutInflater.from(CurrentUserProfileDetailsActivity.this).inflate(R.layout.
                layout_clicked_user_detail_zoom_view, null, false);
        contentView = LayoutInflater.from(CurrentUserProfileDetailsActivity.this).inflate(R.layout.
                layout_clicked_user_detail_content_view, null, false);
        profilePicturesPager = (NotPageableViewPager) zoomView.findViewById(R.id.viewPagerClickedUserProfilePictures);
        pageIndicator = (UnderlinePageIndicator) zoomView.findViewById(R.id.viewPagerIndicatorUnderline);
        leftNavigateView = zoomView.findViewById(R.id.viewNavigateLeft);
        rightNavigateView = zoomView.findViewById(R.id.viewNavigateRight);
        profileNameText = (TextView) contentView.findViewById(R.id.textViewClickedUserInformation);
        ageText = (TextView) contentView.findViewById(R.id.textViewClickedUserAge);
        countryText = (TextView) contentView.findViewById(R.id.textViewUserCountry);
        cityText = (TextView) contentView.findViewById(R.id.textViewUserCity);
        genresTitleText = (TextView) contentView.findViewById(R.id.textViewCandidateUserGenresTitle);
        genresText = (TextView) contentView.findViewById(R.id.textViewCandidateUserGenres);
        artistsTitleText = (TextView) contentView.findViewById(R.id.textViewCandidateUserArtistsTitle);
        aboutMeContainer = (LinearLayout) contentView.findViewById(R.id.linearLayoutAboutMeContainer);
        aboutMeTitleText = (TextView) contentView.findViewById(R.id.textViewUserAboutMeTitle);
        aboutMeText = (TextView) contentView.findViewById(R.id.textViewUserAboutMe);
        reportUserButton = (Button) contentView.findViewById(R.id.buttonReportUser);
        myArtistsContainer = (LinearLayout) contentView.findViewById(R.id.linearLayoutCandidateUserMyArtists);
        myArtistsRelativeContainer = (RelativeLayout) contentView.findViewById(R.id.relativeLayoutCandidateUserMyArtistsContainer);
        favoriteArtistsRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerViewCandidateUserFavoriteArtists);

        // If the binding class has not set pullToZoomViewCurrentUserDetails by this point, these
        // calls throw a NullPointerException.
        pullToZoomViewCurrentUserDetails.setHeaderView(headerView);
        pullToZoomViewCurrentUserDetails.setZoomView(zoomView);
        pullToZoomViewCurrentUserDetails.setScrollContentView(contentView);
        pullToZoomViewCurrentUserDetails.setZoomEnabled(true);
        pullToZoomViewCurrentUserDetails.setParallax(false);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mScreenHeight = metrics.heightPixels;
        int mScreenWidth = metrics.widthPixels;

        // The header height is 12.1/16 of the screen height. For example, a 1920 px tall screen
        // gives 1920 / 16 = 120.0, then 120.0 * 12.1 = 1452.0, cast to 1452 px; the width is the
        // full screen width.
        LinearLayout.LayoutParams headerLayoutParams = new LinearLayout.
                LayoutParams(mScreenWidth, (int) (mScreenHeight / 16.0F * 12.1F));
        pullToZoomViewCurrentUserDetails.setHeaderLayoutParams(headerLayoutParams);
        // getExtras() is dereferenced directly, so the launching intent must carry extras that
        // include "currentUserId".
        currentUserId = getIntent().getExtras().getString("currentUserId");
        rightNavigateView.setOnClickListener(this);
        leftNavigateView.setOnClickListener(this);
        fabButtonEditProfile.setOnClickListener(this);
        realm = Realm.s();
        realm.b();
        // userInfo is used below without a null check, so a UserInfo record with this userId must
        // exist.
        RealmQuery<UserInfo> userInfoRealmQuery = new RealmQuery<>(realm, UserInfo.class);
        userInfoRealmQuery.a("userId", currentUserId);
        userInfo = userInfoRealmQuery.b();
        imagePaths = new ArrayList<>();
        realm.b();
        RealmQuery<UserImages> userImagesRealmQuery = new RealmQuery<>(realm, UserImages.class);
        userImagesRealmQuery.a("userId", currentUserId);
        // userImages is dereferenced on the next line, so a UserImages record for the same userId
        // must exist too.
        UserImages userImages = userImagesRealmQuery.b();
        RealmResults<UserImagePath> userImagePaths = userImages.getUserProfileImages().a("order", Sort.ASCENDING);
        // Paths are copied in the order of userImagePaths, which is requested with the "order"
        // field and Sort.ASCENDING, so the pager shows photos in that order.
        for (int i = 0; i < userImagePaths.size(); i++) {
            String imagePath = userImagePaths.get(i).getImagePath();
            imagePaths.add(imagePath);
        }
        // The "default" placeholder gives the pager at least one page when the user has no stored
        // images.
        if (imagePaths.size() == 0) {
            imagePaths.add("default");
        }

        // The name and the city get a trailing ", " so that the views next to them read as "Name,
        // 25" and "Paris, France".
        profileNameText.setText(userInfo.getUserProfileName() + ", ");
        ageText.setText(userInfo.getUserAge());
        cityText.setText(userInfo.getCurrentUserCity() + ", ");
        countryText.setText(userInfo.getCurrentUserCountry());
        genresTitleText.setText(userInfo.getUserProfileName() + "'s Music Genres");
        artistsTitleText.setText(userInfo.getUserProfileName() + "'s Artists");
        // The content layout includes a report button, and it is hidden on this screen.
        reportUserButton.setVisibility(View.GONE);
        // The about section is made visible only when aboutMe is non-null; an empty string still
        // shows it, and null leaves the layout's own visibility.
        if (userInfo.getAboutMe() != null) {
            aboutMeContainer.setVisibility(View.VISIBLE);
            aboutMeTitleText.setText("About " + userInfo.getUserProfileName());
            aboutMeText.setText(userInfo.getAboutMe());
        }
        // Genres are joined with ", ", so [Rock, Jazz] becomes "Rock, Jazz". A null or empty list
        // leaves genresText unchanged.
        if (userInfo.getUserGenresList() != null && userInfo.getUserGenresList().size() != 0) {
            String genresList = Joiner.on(", ").join(userInfo.getUserGenresList());
            genresText.setText(genresList);

        }
        // The photo pager gets its adapter and indicator only when userInfo is valid; otherwise it
        // stays without an adapter.
        if (userInfo.isValid()) {
            clickedUserImagesAdapter = new ClickedUserImagesAdapter(CurrentUserProfileDetailsActivity.this, imagePaths);
            // With paging turned off, page changes come from the navigate views, whose clicks call
            // goToNextPhoto and goToPreviousPhoto.
            profilePicturesPager.setPagingEnabled(false);
            profilePicturesPager.setOffscreenPageLimit(3);
            profilePicturesPager.setAdapter(clickedUserImagesAdapter);
            pageIndicator.setViewPager(profilePicturesPager);
        }
        realm.b();
        RealmQuery<Artist> artistQuery = new RealmQuery<>(realm, Artist.class);
        artistQuery.b("name", "default");
        RealmResults<Artist> artists = artistQuery.a().a("isArtistInTop10Favorites", Sort.DESCENDING);
        // There are three cases. With 14 artists, the first ten are taken; with 0, the section is
        // hidden and the list is empty; with 4, all four are shown.
        if (artists.size() >= 10) {
            // Only the first ten artists are shown
            favoriteArtists = realm.a(artists).subList(0, 10);
            myArtistsContainer.setVisibility(View.VISIBLE);
            myArtistsRelativeContainer.setVisibility(View.VISIBLE);
        } else {
            if (artists.size() == 0) {
                // A fresh empty list, not null, so the adapter always receives a list.
                favoriteArtists = new ArrayList<Artist>();
                myArtistsContainer.setVisibility(View.GONE);
                myArtistsRelativeContainer.setVisibility(View.GONE);
            } else {
                favoriteArtists = realm.a(artists);
                myArtistsContainer.setVisibility(View.VISIBLE);
                myArtistsRelativeContainer.setVisibility(View.VISIBLE);
            }

        }

        favoriteArtistsAdapter = new UserFavoriteArtistsRecyclerViewAdapter(favoriteArtists, CurrentUserProfileDetailsActivity.this);
        // A GridLayoutManager with one span in HORIZONTAL orientation lays the artists out as a
        // single scrolling row.
        favoriteArtistsRecyclerView.setLayoutManager(new GridLayoutManager(CurrentUserProfileDetailsActivity.this, 1, GridLayoutManager.HORIZONTAL, false));
        favoriteArtistsRecyclerView.setAdapter(favoriteArtistsAdapter);
        // Tapping the artists container hands off to FavoriteArtistsOpener, which is built with
        // this activity.
        myArtistsContainer.setOnClickListener(new FavoriteArtistsOpener(CurrentUserProfileDetailsActivity.this));

    }

    @Override
    public void onDestroy() {
        // Closes the Realm opened in onCreate before the activity is torn down.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        // These are the three views registered with this listener in onCreate; any other id is
        // ignored.
        switch (v.getId()) {
            case R.id.viewNavigateLeft:
                goToPreviousPhoto();
                break;
            case R.id.viewNavigateRight:
                goToNextPhoto();
                break;
            case R.id.fabButtonEditProfile:
                // Sends RESULT_OK with the extra "MESSAGE" back to the activity that started this
                // one for a result, then closes this screen.
                Intent output = new Intent();
                output.putExtra("MESSAGE", "message");
                setResult(RESULT_OK, output);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Moves one page forward only while the current index is below the value from
     * getAdapter().a(). For example, if currentItem is 0 and a() returns 3, the pager is set to 1.
     */
    public void goToNextPhoto() {
        int currentItem = profilePicturesPager.getCurrentItem();
        if (currentItem < profilePicturesPager.getAdapter().a()) {
            profilePicturesPager.a(currentItem + 1, false);
        }
    }

    /**
     * Moves one page back; at index 0 nothing happens, so no negative index is requested.
     */
    public void goToPreviousPhoto() {
        int currentItem = profilePicturesPager.getCurrentItem();
        if (currentItem != 0) {
            profilePicturesPager.a(currentItem - 1, false);
        }
    }
}
