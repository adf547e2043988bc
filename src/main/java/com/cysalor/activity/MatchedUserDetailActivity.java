/*
 * Shows the stored profile of one matched user, picked by the matchedUserId intent extra, in a
 * pull-to-zoom layout. Its zoom area is a picture pager, and its content lists name, age, place,
 * genres, an optional about-me text and up to ten favourite artists. onCreate builds the whole
 * screen once. The left and right tap areas step the pager through onClick. Between onResume and
 * onPause, a connectivity subscription held in disposable reacts to going offline or online with
 * an error dialog, and onDestroy closes the realm obtained in onCreate.
 */
package com.cysalor.activity;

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

import app.callbacks.MatchedUserCloseListener;
import app.callbacks.MatchedUserDismissListener;
import app.callbacks.MatchedUserFavoritesClickListener;
import app.callbacks.MatchedUserReportClickListener;
import app.util.AppHelper;
import app.util.UserSource;

import app.generated.outline.support.LogBuilders;
import com.google.firebase.auth.FirebaseUser;

import butterknife.ButterKnife;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.R;
import com.cysalor.adapter.CandidateUserFavoriteArtistsRecyclerViewAdapter;
import com.cysalor.adapter.ClickedUserImagesAdapter;
import com.cysalor.object.MatchedUserInfo;
import com.cysalor.object.topartists.MatchedUserArtist;
import com.cysalor.view.NotPageableViewPager;
import com.viewpagerindicator.UnderlinePageIndicator;

import androidx.appcompat.app.AppCompatActivity;

import i.a.a.i_2;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.Sort;
import io.realm.RealmResults;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

public class MatchedUserDetailActivity extends AppCompatActivity implements View.OnClickListener {
    public Realm realm;
    /**
     * Assigned by the view binding that ButterKnife.bind runs, so it is set before onCreate
     * attaches the header, zoom and content views to it.
     */
    public PullToZoomScrollViewEx pullToZoomViewClickedUserDetails;
    public RelativeLayout relativeLayoutMatchedUserDetailContainer;

    public NotPageableViewPager viewPagerProfilePictures;
    public UnderlinePageIndicator pageIndicator;
    public View navigateLeftView, navigateRightView;
    public TextView userInformationView, ageView, countryView, cityView, genresTitleView, genresView, artistsTitleView,
            aboutMeTitleView, aboutMeView;
    public LinearLayout aboutMeContainer, artistsContainer;
    public RelativeLayout favoriteArtistsContainer;
    public RecyclerView favoriteArtistsRecyclerView;
    public Button reportButton;

    /**
     * Inflated in onCreate without a parent and handed to the pull-to-zoom view as its header,
     * zoom and content parts. Each later findViewById must use the part that holds the wanted id.
     */
    public View headView, zoomView, contentView;
    /**
     * Holds at most ten entries, because of the size split in onCreate. It is an empty list when
     * the user has no matching artists.
     */
    public List<MatchedUserArtist> favoriteArtists;
    public List<String> userPicturePaths;
    public FirebaseUser currentUser;
    public MatchedUserInfo matchedUserInfo;
    public String matchedUserId;
    /**
     * The connectivity subscription created in onResume. It is replaced on each resume and
     * disposed in onPause.
     */
    public Disposable disposable;
    /**
     * Kept so that a second offline event does not stack another dialog, and so that an online
     * event can act on the one already showing.
     */
    public i_2 errorDialog;
    public ClickedUserImagesAdapter clickedUserImagesAdapter;
    public CandidateUserFavoriteArtistsRecyclerViewAdapter favoriteArtistsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matched_user_detail);
        // Must come before the pull-to-zoom calls below, because the binding is what fills
        // pullToZoomViewClickedUserDetails.
        ButterKnife.bind(this);

        AppHelper.setWhiteStatusBar(this);

        // The starting intent must carry a matchedUserId string extra; with no extras at all,
        // getExtras() is null and this line throws.
        matchedUserId = getIntent().getExtras().getString("matchedUserId");

        // Inflating with a null parent ignores the layout params of each XML root, so the header
        // height is set explicitly further down.
        headView = LayoutInflater.from(this).inflate(R.layout.layout_clicked_user_detail_head_view, null, false);
        zoomView = LayoutInflater.from(this).inflate(R.layout.layout_clicked_user_detail_zoom_view, null, false);
        contentView = LayoutInflater.from(this).inflate(R.layout.layout_clicked_user_detail_content_view, null, false);

        // The picture pager, its indicator and the two tap areas live in the zoom view. All text,
        // container and artist views come from the content view.
        viewPagerProfilePictures = (NotPageableViewPager) zoomView.findViewById(R.id.viewPagerClickedUserProfilePictures);
        pageIndicator = (UnderlinePageIndicator) zoomView.findViewById(R.id.viewPagerIndicatorUnderline);
        navigateLeftView = zoomView.findViewById(R.id.viewNavigateLeft);
        navigateRightView = zoomView.findViewById(R.id.viewNavigateRight);
        userInformationView = (TextView) contentView.findViewById(R.id.textViewClickedUserInformation);
        ageView = (TextView) contentView.findViewById(R.id.textViewClickedUserAge);
        countryView = (TextView) contentView.findViewById(R.id.textViewUserCountry);
        cityView = (TextView) contentView.findViewById(R.id.textViewUserCity);
        genresTitleView = (TextView) contentView.findViewById(R.id.textViewCandidateUserGenresTitle);
        genresView = (TextView) contentView.findViewById(R.id.textViewCandidateUserGenres);
        artistsTitleView = (TextView) contentView.findViewById(R.id.textViewCandidateUserArtistsTitle);
        aboutMeContainer = (LinearLayout) contentView.findViewById(R.id.linearLayoutAboutMeContainer);
        aboutMeTitleView = (TextView) contentView.findViewById(R.id.textViewUserAboutMeTitle);
        aboutMeView = (TextView) contentView.findViewById(R.id.textViewUserAboutMe);
        reportButton = (Button) contentView.findViewById(R.id.buttonReportUser);
        artistsContainer = (LinearLayout) contentView.findViewById(R.id.linearLayoutCandidateUserMyArtists);
        favoriteArtistsContainer = (RelativeLayout) contentView.findViewById(R.id.relativeLayoutCandidateUserMyArtistsContainer);
        favoriteArtistsRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerViewCandidateUserFavoriteArtists);

        pullToZoomViewClickedUserDetails.setHeaderView(headView);
        pullToZoomViewClickedUserDetails.setZoomView(zoomView);
        pullToZoomViewClickedUserDetails.setScrollContentView(contentView);
        pullToZoomViewClickedUserDetails.setZoomEnabled(true);
        pullToZoomViewClickedUserDetails.setParallax(false);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        // The header takes the full screen width and 12.1/16 of the screen height. On a screen
        // 1920 pixels tall that is 1920 / 16 * 12.1 = 1452 pixels, after the int cast drops any
        // fraction.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, (int) (height / 16F * 12.1F));

        pullToZoomViewClickedUserDetails.setHeaderLayoutParams(params);

        // Both tap areas route to onClick, which tells them apart by view id.
        navigateRightView.setOnClickListener(this);
        navigateLeftView.setOnClickListener(this);

        currentUser = FirebaseAuth.getInstance().a();

        realm = Realm.s();

        // Queries MatchedUserInfo with the field name userId and matchedUserId. The code below
        // uses the result without a null check, so the user must already be stored locally.
        RealmQuery<MatchedUserInfo> query = LogBuilders.where(realm, realm, MatchedUserInfo.class);
        query.a("userId", matchedUserId);
        matchedUserInfo = query.b();
        userPicturePaths = new ArrayList<>();
        userPicturePaths = matchedUserInfo.getUserProfilePicturePath();

        // The name and city texts end in a comma and a space so that neighbouring views read as
        // one line, e.g. a city Lyon and country France show as 'Lyon, ' followed by 'France'.
        userInformationView.setText(matchedUserInfo.getUserProfileName() + ", ");
        ageView.setText(matchedUserInfo.getUserAge());
        cityView.setText(matchedUserInfo.getUserCity() + ", ");
        countryView.setText(matchedUserInfo.getUserCountry());
        artistsTitleView.setText(matchedUserInfo.getUserProfileName() + "'s Artists");
        genresTitleView.setText(matchedUserInfo.getUserProfileName() + "'s Music Genres");
        reportButton.setText(new StringBuilder("Report ").append(matchedUserInfo.getUserProfileName()).toString());

        // The about-me block is made visible only when there is text; otherwise it keeps the
        // visibility set in the layout.
        if (matchedUserInfo.getAboutMe() != null) {
            aboutMeContainer.setVisibility(View.VISIBLE);
            aboutMeTitleView.setText(new StringBuilder("About ").append(matchedUserInfo.getUserProfileName()).toString());
            aboutMeView.setText(matchedUserInfo.getAboutMe());
        }

        // Guava's Joiner puts ', ' between genres, so [Rock, Jazz] becomes 'Rock, Jazz'. A null or
        // empty list leaves the genres view as laid out.
        if (matchedUserInfo.getUserGenresList() != null && matchedUserInfo.getUserGenresList().size() != 0) {
            com.google.common.base.Joiner joiner = com.google.common.base.Joiner.on(", ");
            String result = joiner.join(matchedUserInfo.getUserGenresList());
            genresView.setText(result);
        }

        // Each tap builds a new dialog. Both the report listener and the cancel listener are given
        // this activity.
        reportButton.setOnClickListener(view -> {
            // Title, message and cancelable flag are written straight into the builder's params
            com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this);
            dialogBuilder.a.f = getString(R.string.report_user_label);
            dialogBuilder.a.h = getString(R.string.report_user_desc);
            dialogBuilder.b_5(getString(R.string.report), new MatchedUserReportClickListener(this));
            dialogBuilder.a_5(getString(R.string.cancel), new MatchedUserDismissListener(this));
            dialogBuilder.a.r = true;
            dialogBuilder.b();
        });

        // The picture adapter and the indicator are wired up only while the Realm object is still
        // valid.
        if (matchedUserInfo.isValid()) {

            clickedUserImagesAdapter = new ClickedUserImagesAdapter(this, userPicturePaths);
            viewPagerProfilePictures.setPagingEnabled(false);
            // Keeps up to three pages on each side of the current picture alive instead of
            // recreating them.
            viewPagerProfilePictures.setOffscreenPageLimit(3);
            viewPagerProfilePictures.setAdapter(clickedUserImagesAdapter);
            pageIndicator.setViewPager(viewPagerProfilePictures);
        }

        // A second query for the same user supplies its favourite-artist list. That list is
        // queried with name and default, then given Sort.DESCENDING for isCommonArtist and then
        // for isArtistInTop10Favorites.
        RealmQuery<MatchedUserInfo> matchedUserQuery = LogBuilders.where(realm, realm, MatchedUserInfo.class);
        matchedUserQuery.a("userId", matchedUserId);
        RealmQuery<MatchedUserArtist> favoriteArtistsQuery = matchedUserQuery.b().getUserFavoriteArtistsList().f();
        favoriteArtistsQuery.b("name", "default");
        RealmResults results = favoriteArtistsQuery.a()
                .a("isCommonArtist", Sort.DESCENDING)
                .a("isArtistInTop10Favorites", Sort.DESCENDING);
        // Caps the shown artists at ten. With 25 results, indices 0 to 9 are kept; exactly 10 or
        // only 3 results are kept whole. With none, both artist containers are hidden and the
        // adapter gets an empty list.
        if (results.size() >= 10) {
            favoriteArtists = realm.a(results).subList(0, 10);
            artistsContainer.setVisibility(View.VISIBLE);
            favoriteArtistsContainer.setVisibility(View.VISIBLE);
        } else if (results.size() == 0) {
            favoriteArtists = new ArrayList<>();
            artistsContainer.setVisibility(View.GONE);
            favoriteArtistsContainer.setVisibility(View.GONE);
        } else {
            favoriteArtists = realm.a(results);
            artistsContainer.setVisibility(View.VISIBLE);
            favoriteArtistsContainer.setVisibility(View.VISIBLE);
        }

        favoriteArtistsAdapter = new CandidateUserFavoriteArtistsRecyclerViewAdapter(UserSource.FROM_mATCHED_USER, null, favoriteArtists,
                null, this);
        // A grid with one span in horizontal orientation lays the artists out in a single row that
        // scrolls sideways.
        favoriteArtistsRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
        favoriteArtistsRecyclerView.setAdapter(favoriteArtistsAdapter);

        artistsContainer.setOnClickListener(new MatchedUserFavoritesClickListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposes the subscription from onResume so that no dialog is raised while paused. A null
        // subscription (before any resume) or an already disposed one is skipped.
        Disposable[] disposables = {disposable};
        for (Disposable disposable1 : disposables) {
            if (disposable1 != null && !disposable1.isDisposed()) {
                disposable1.dispose();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // matchedUserInfo and the artist results come from this realm, and Realm objects can no
        // longer be read once it is closed.
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        // Ids other than the two tap areas fall through with no action.
        switch (view.getId()) {
            case R.id.viewNavigateLeft:
                showPreviousPicture();
                break;
            case R.id.viewNavigateRight:
                showNextPicture();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Connectivity is observed on the io scheduler and handled on the main thread, because the
        // handler builds and shows a dialog. Each resume subscribes anew, paired with the dispose
        // in onPause.
        disposable = ReactiveNetwork.observeInternetConnectivity().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(connected -> {
                    if (!connected) {
                        // While a dialog is already showing, further offline events return here,
                        // so only one dialog is up at a time.
                        if (errorDialog != null && errorDialog.isShowing()) {
                            return;
                        }
                        // A new dialog is built for each offline event that finds none showing, so
                        // errorDialog always refers to the latest one.
                        errorDialog = new i_2(this, 1);
                        // Set the dialog title and show it on the title view if present
                        errorDialog.m = "Oops...";
                        TextView titleView = errorDialog.k;
                        if (titleView != null) {
                            String title = errorDialog.m;
                            if (title != null) {
                                titleView.setText(title);
                            }
                        }
                        errorDialog.b(getString(R.string.error_internet_connection));
                        errorDialog.H = new MatchedUserCloseListener(this);
                        errorDialog.show();
                    } else {
                        // Coming back online acts only on a dialog that is currently showing; with
                        // none, nothing happens.
                        if (errorDialog != null && errorDialog.isShowing()) {
                            errorDialog.a(true);
                        }
                    }
                });
    }

    public void showNextPicture() {
        int currentPosition = viewPagerProfilePictures.getCurrentItem();
        if (currentPosition < viewPagerProfilePictures.getAdapter().a()) {
            viewPagerProfilePictures.a(currentPosition + 1, false);
        }
    }

    public void showPreviousPicture() {
        int currentPosition = viewPagerProfilePictures.getCurrentItem();
        // Does nothing on the first page, so the index never goes below zero.
        if (currentPosition != 0) {
            viewPagerProfilePictures.a(currentPosition - 1, false);
        }
    }
}
