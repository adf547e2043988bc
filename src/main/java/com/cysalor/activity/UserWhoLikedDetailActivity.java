/*
 * Displays the profile of a user who liked the current user, read from the default Realm using the
 * id passed in the launching intent. onCreate inflates head, zoom and content views into the
 * pull-to-zoom container set by the view binding, then fills the text fields, a profile-picture
 * pager, a favorite-artist strip and a two-slice match-rate pie chart. The pager cannot be swiped,
 * so two tap areas route through onClick to previousPage and nextPage. onResume subscribes to
 * connectivity changes and keeps the subscription in a field that onPause disposes, while
 * onDestroy dismisses any error dialog and closes the Realm opened in onCreate.
 */
package com.cysalor.activity;

import android.content.Context;
import android.graphics.Color;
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

import app.callbacks.UserWhoLikedFavoritesClickListener;
import app.callbacks.UserWhoLikedCloseListener;
import app.callbacks.UserWhoLikedDismissListener;
import app.callbacks.UserWhoLikedReportClickListener;
import app.network.ApiService;
import app.util.AppHelper;
import app.util.UserSource;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.google.firebase.auth.FirebaseUser;

import butterknife.ButterKnife;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.github.mikephil.charting.charts.PieChart;
import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.R;
import com.cysalor.adapter.CandidateUserFavoriteArtistsRecyclerViewAdapter;
import com.cysalor.adapter.ClickedUserImagesAdapter;
import com.cysalor.object.UserWhoLikedInfo;
import com.cysalor.object.topartists.UserWhoLikedArtist;
import com.cysalor.view.NotPageableViewPager;
import com.viewpagerindicator.UnderlinePageIndicator;

import androidx.appcompat.app.AppCompatActivity;

import i.a.a.i_2;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

public class UserWhoLikedDetailActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Set by the view binding during the ButterKnife.bind call in onCreate, so it is null before
     * that call and every later setup step depends on it.
     */
    public PullToZoomScrollViewEx pullToZoomViewUserWhoLikedDetails;
    public RelativeLayout relativeLayoutWhoLikedDetailContainer;

    public View headView, zoomView, contentView;
    public NotPageableViewPager viewPagerProfilePictures;
    public UnderlinePageIndicator viewPagerIndicator;
    public PieChart matchRatePieChart;

    public View navigateLeftView;
    public View navigateRightView;

    public TextView userInformationText;
    public TextView userAgeText;
    public TextView userCountryText;
    public TextView userCityText;
    public TextView artistsTitleText;
    public TextView genresTitleText;
    public TextView genresText;
    public Button reportUserButton;
    public LinearLayout aboutMeContainer;
    public TextView aboutMeTitleText;
    public TextView aboutMeText;
    public LinearLayout myArtistsContainer;
    public RelativeLayout myArtistsRelativeContainer;

    public RecyclerView favoriteArtistsRecyclerView;
    public CandidateUserFavoriteArtistsRecyclerViewAdapter candidateUserFavoriteArtistsAdapter;

    /**
     * Key read from the launching intent's "userWhoLikedId" extra and used for both Realm lookups
     * in onCreate.
     */
    public String userWhoLikedId;
    public UserWhoLikedInfo userWhoLikedInfo;
    public List<String> userProfilePicturePaths;
    public ClickedUserImagesAdapter clickedUserImagesAdapter;
    /**
     * Connectivity error dialog; a new one replaces the old on each reported loss, and onDestroy
     * dismisses it if it is still showing.
     */
    public i_2 errorDialog;
    /**
     * Subscription created in each onResume and disposed in onPause, so at most the latest one is
     * held here.
     */
    public Disposable disposable;

    public ApiService userSession;
    public FirebaseUser currentUser;

    /**
     * Opened in onCreate and closed in onDestroy; userWhoLikedInfo and the artist results come
     * from it and rely on it staying open while shown.
     */
    public Realm realm;

    public List<UserWhoLikedArtist> favoriteArtists;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_who_liked_detail);
        // Must follow setContentView and come before the pull-to-zoom view is used below, because
        // that field is only assigned by the binding.
        ButterKnife.bind(UserWhoLikedDetailActivity.this);
        AppHelper.setWhiteStatusBar(UserWhoLikedDetailActivity.this);

        // Inflated without a parent because the pull-to-zoom container takes them in through the
        // setters below.
        headView = LayoutInflater.from(UserWhoLikedDetailActivity.this).inflate(R.layout.layout_clicked_user_detail_head_view, null);
        zoomView = LayoutInflater.from(UserWhoLikedDetailActivity.this).inflate(R.layout.layout_clicked_user_detail_zoom_view, null);
        contentView = LayoutInflater.from(UserWhoLikedDetailActivity.this).inflate(R.layout.layout_clicked_user_detail_content_view, null);

        viewPagerProfilePictures = zoomView.findViewById(R.id.viewPagerClickedUserProfilePictures);
        viewPagerIndicator = zoomView.findViewById(R.id.viewPagerIndicatorUnderline);

        navigateLeftView = zoomView.findViewById(R.id.viewNavigateLeft);
        navigateRightView = zoomView.findViewById(R.id.viewNavigateRight);
        matchRatePieChart = contentView.findViewById(R.id.pieChartMusicCompatibilityPercentage);
        userInformationText = (TextView) contentView.findViewById(R.id.textViewClickedUserInformation);
        userAgeText = (TextView) contentView.findViewById(R.id.textViewClickedUserAge);
        userCountryText = (TextView) contentView.findViewById(R.id.textViewUserCountry);
        userCityText = (TextView) contentView.findViewById(R.id.textViewUserCity);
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

        pullToZoomViewUserWhoLikedDetails.setHeaderView(headView);
        pullToZoomViewUserWhoLikedDetails.setZoomView(zoomView);
        pullToZoomViewUserWhoLikedDetails.setScrollContentView(contentView);
        pullToZoomViewUserWhoLikedDetails.setZoomEnabled(true);
        pullToZoomViewUserWhoLikedDetails.setParallax(false);

        DisplayMetrics dm = new DisplayMetrics();
        UserWhoLikedDetailActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;
        // Header height is half the screen height with full screen width; for example a
        // 1920-pixel-tall display gives 1920 / 16 * 8 = 960 pixels.
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(screenWidth, (int) (screenHeight / 16.0F * 8.0F));
        pullToZoomViewUserWhoLikedDetails.setHeaderLayoutParams(headerParams);

        // getExtras() is used without a null check, so the activity must be started with an intent
        // carrying this extra.
        userWhoLikedId = this.getIntent().getExtras().getString("userWhoLikedId");

        // These two tap areas over the pictures are the only way to change pages, since swipe
        // paging is turned off when the pager is set up.
        this.navigateRightView.setOnClickListener(this);
        this.navigateLeftView.setOnClickListener(this);

        userSession = AppHelper.createMongoApi();
        currentUser = FirebaseAuth.getInstance().a();
        realm = Realm.getDefaultInstance();

        RealmQuery userQuery = realm.where(UserWhoLikedInfo.class);
        userQuery.a("userId", userWhoLikedId);
        // The result is cast and used below without a null check, so a UserWhoLikedInfo stored
        // under this user id must already exist.
        userWhoLikedInfo = (UserWhoLikedInfo) userQuery.b();
        userProfilePicturePaths = new ArrayList<>();
        userProfilePicturePaths = userWhoLikedInfo.getUserProfilePicturePath();

        // Name and city end in ", " because the age and the country follow them in their own text
        // views.
        userInformationText.setText(userWhoLikedInfo.getUserProfileName() + ", ");
        userAgeText.setText(userWhoLikedInfo.getUserAge());
        userCityText.setText(userWhoLikedInfo.getUserCity()+", ");
        userCountryText.setText(userWhoLikedInfo.getUserCountry());

        artistsTitleText.setText(userWhoLikedInfo.getUserProfileName() + "'s Artists");
        genresTitleText.setText(userWhoLikedInfo.getUserProfileName() + "'s Music Genres");
        reportUserButton.setText(new StringBuilder("Report ").append(userWhoLikedInfo.getUserProfileName()).toString());

        // Only a non-null about-me text makes its container visible; otherwise the container keeps
        // the visibility set in the layout.
        if (userWhoLikedInfo.getAboutMe() != null)
        {
            aboutMeContainer.setVisibility(View.VISIBLE);
            aboutMeTitleText.setText(new StringBuilder("About ").append(userWhoLikedInfo.getUserProfileName()).toString());
            aboutMeText.setText(userWhoLikedInfo.getAboutMe());
        }

        // A null or empty genre list leaves the genres text at its layout default; a list such as
        // ["Rock", "Jazz"] is shown as "Rock, Jazz".
        if (userWhoLikedInfo.getUserGenresList() != null)
        {
            if (userWhoLikedInfo.getUserGenresList().size() != 0)
            {
                String likedUserGenres = com.google.common.base.Joiner.on(", ").join(userWhoLikedInfo.getUserGenresList());
                genresText.setText(likedUserGenres);
            }
        }
        
        // Each tap builds a new report confirmation; the report and cancel actions go to listeners
        // that receive this activity.
        reportUserButton.setOnClickListener(view ->
        {
            com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(UserWhoLikedDetailActivity.this);
            String title = getString(R.string.report_user_label);
            dialogBuilder.a.f = title;
            String message = getString(R.string.report_user_desc);
            dialogBuilder.a.h = message;
            dialogBuilder.b_5(getString(R.string.report), new UserWhoLikedReportClickListener(UserWhoLikedDetailActivity.this));
            dialogBuilder.a_5(getString(R.string.cancel), new UserWhoLikedDismissListener(UserWhoLikedDetailActivity.this));
            dialogBuilder.a.r = true;
            dialogBuilder.b();
        });

        // The picture pager gets its adapter and indicator only while the Realm record is still
        // valid.
        if (userWhoLikedInfo.isValid())
        {
            clickedUserImagesAdapter = new ClickedUserImagesAdapter(UserWhoLikedDetailActivity.this, userProfilePicturePaths);
            viewPagerProfilePictures.setPagingEnabled(false);
            // A limit of 3 keeps up to three pages on each side of the current picture built.
            viewPagerProfilePictures.setOffscreenPageLimit(3);
            viewPagerProfilePictures.setAdapter(clickedUserImagesAdapter);
            viewPagerIndicator.setViewPager(viewPagerProfilePictures);
        }

        RealmQuery favoritesQuery = realm.where(UserWhoLikedInfo.class);
        favoritesQuery.a("userId", userWhoLikedId);

        // Top-10 favorites first, then artists both users share
        RealmResults<UserWhoLikedArtist> sortedList = ((UserWhoLikedInfo) favoritesQuery.b()).getUserFavoriteArtistsList()
                .a("isCommonArtist", Sort.DESCENDING).a("isArtistInTop10Favorites", Sort.DESCENDING);
        // The size of the sorted result decides what is shown: 10 or more keep only the first ten
        // (14 artists give 10), none hides both artist containers, and 1 to 9 keep every artist.
        if (sortedList.size() >= 10)
        {
            favoriteArtists = realm.a(sortedList).subList(0, 10);
            myArtistsContainer.setVisibility(View.VISIBLE);
            myArtistsRelativeContainer.setVisibility(View.VISIBLE);
        }
        else if (sortedList.size() == 0)
        {
            // An empty list is still handed to the adapter below, so the recycler view always has
            // one.
            favoriteArtists = new ArrayList<>();
            myArtistsContainer.setVisibility(View.GONE);
            myArtistsRelativeContainer.setVisibility(View.GONE);
        }
        else
        {
            favoriteArtists = realm.a(sortedList);
            myArtistsContainer.setVisibility(View.VISIBLE);
            myArtistsRelativeContainer.setVisibility(View.VISIBLE);
        }

        candidateUserFavoriteArtistsAdapter = new CandidateUserFavoriteArtistsRecyclerViewAdapter(UserSource.FROM_USER_WHO_LIKED, null, null, favoriteArtists, UserWhoLikedDetailActivity.this);
        // A grid with one row laid out horizontally shows the artists as a sideways scrolling
        // strip.
        favoriteArtistsRecyclerView.setLayoutManager(new GridLayoutManager(UserWhoLikedDetailActivity.this,1, GridLayoutManager.HORIZONTAL, false));
        favoriteArtistsRecyclerView.setAdapter(candidateUserFavoriteArtistsAdapter);

        //region Match-Rate PIE-Chart
        UserWhoLikedInfo mUserWhoLikedInfo = userWhoLikedInfo;
        matchRatePieChart.setVisibility(View.VISIBLE);
        matchRatePieChart.setUsePercentValues(false);
        matchRatePieChart.getDescription().a_4 = false;
        matchRatePieChart.a(0f, 0f, 0f, 0f);
        // The center label shows the raw match rate with a percent sign, as set in the values
        // below rather than computed by the chart.
        matchRatePieChart.setCenterText(mUserWhoLikedInfo.getMatchRate() + "%");
        matchRatePieChart.setCenterTextColor(Color.BLACK);
        matchRatePieChart.setCenterTextSize(12f);
        matchRatePieChart.setDrawHoleEnabled(true);
        matchRatePieChart.setHoleColor(getResources().getColor(R.color.colorTransparent));
        matchRatePieChart.setTransparentCircleColor(Color.WHITE);
        matchRatePieChart.setTransparentCircleAlpha(110);
        // Hole radius 70 and translucent circle radius 73 leave the slices as a ring around the
        // center text.
        matchRatePieChart.setHoleRadius(70f);
        matchRatePieChart.setTransparentCircleRadius(73f);
        matchRatePieChart.setDrawCenterText(true);
        // An angle of 270 degrees starts the first slice at the top of the circle.
        matchRatePieChart.setRotationAngle(270);
        matchRatePieChart.setRotationEnabled(false);
        matchRatePieChart.setHighlightPerTapEnabled(false);

        // The two slices always add up to 100: a match rate of 72 gives a red slice of 72 and a
        // grey slice of 28.
        float matchRate = mUserWhoLikedInfo.getMatchRate();
        ArrayList<PieEntry> circleEntries = new ArrayList<>();
        circleEntries.add(new PieEntry(matchRate, 0));
        circleEntries.add(new PieEntry(100 - matchRate, 1));

        PieDataSet pieDataSet = new PieDataSet(circleEntries, "");
        pieDataSet.m = false;

        ArrayList<Integer> colorList = new ArrayList<>();
        colorList.add(Color.rgb(227, 25, 28));
        colorList.add(Color.rgb(201, 193, 193));

        pieDataSet.a_4 = colorList;
        pieDataSet.l = false;

        //noinspection unchecked
        ChartData<IPieDataSet> cd = new com.github.mikephil.charting.data.PieData(pieDataSet);
        cd.a(new com.github.mikephil.charting.formatter.PercentFormatter());
        matchRatePieChart.setData(cd);
        matchRatePieChart.a((com.github.mikephil.charting.highlight.Highlight[]) null);
        matchRatePieChart.invalidate();

        matchRatePieChart.a(1400, com.github.mikephil.charting.animation.Easing.a);
        matchRatePieChart.a(2000, 0.0f, 270.0f, com.github.mikephil.charting.animation.Easing.a);
        matchRatePieChart.getLegend().a_4 = false;
        //endregion

        myArtistsContainer.setOnClickListener(new UserWhoLikedFavoritesClickListener(UserWhoLikedDetailActivity.this));
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // The loop runs over a one-element array holding the field, so only the current
        // subscription is disposed, and a null or already disposed one is skipped.
        for (Disposable disposable : new Disposable[]{disposable})
        {
            if (disposable != null && !disposable.isDisposed())
            {
                disposable.dispose();
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase)
    {
        // Wraps the base context with Calligraphy so the activity's inflated views can use its
        // custom fonts.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        UserWhoLikedDetailActivity.this.finish();
    }

    @Override
    public void onDestroy()
    {
        // A still-showing dialog is dismissed before the activity goes away, then the Realm from
        // onCreate is closed; super runs last.
        if (errorDialog != null && errorDialog.isShowing())
        {
            errorDialog.dismiss();
        }
        if (realm != null && !realm.isClosed())
        {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view)
    {
        // Only the two navigation views register this listener, so any other id falls through and
        // is ignored.
        switch (view.getId())
        {
            case R.id.viewNavigateLeft:
                previousPage();
                break;
            case R.id.viewNavigateRight:
                nextPage();
                break;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Watches the internet connection and shows an error dialog while it is lost
        disposable = ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hasConnection ->
                {
                    // A new error dialog replaces, and dismisses, the one shown on each reported loss
                    // of connection.
                    if (!hasConnection)
                    {
                        if (errorDialog != null && errorDialog.isShowing())
                        {
                            errorDialog.dismiss();
                        }
                        errorDialog = new i_2(UserWhoLikedDetailActivity.this, 1);
                        errorDialog.m = "Oops...";
                        TextView titleText = errorDialog.k;
                        // The title view may be null, and the title is set only when both the view
                        // and the text exist.
                        if (titleText != null)
                        {
                            String title = errorDialog.m;
                            if (title != null)
                            {
                                titleText.setText(title);
                            }
                        }
                        errorDialog.b(getString(R.string.error_internet_connection));
                        // Closing the dialog is handled by a listener that receives this activity.
                        errorDialog.H = new UserWhoLikedCloseListener(UserWhoLikedDetailActivity.this);
                        errorDialog.show();
                    }
                    else if (errorDialog != null && errorDialog.isShowing())
                    {
                        errorDialog.a(true);
                    }
                });
    }

    /**
     * Flips the profile pictures to the next page (right).
     */
    public void nextPage()
    {
        int currentItem = viewPagerProfilePictures.getCurrentItem();
        // The current index is compared with the count reported by the pager's adapter before it
        // is moved one page forward.
        if (currentItem < viewPagerProfilePictures.getAdapter().a())
        {
            viewPagerProfilePictures.a(++currentItem, false);
        }
    }

    /**
     * Flips the profile pictures to the previous page (left),
     * unless the first page is already shown.
     */
    public void previousPage()
    {
        int currentItem = viewPagerProfilePictures.getCurrentItem();
        if (currentItem != 0)
        {
            viewPagerProfilePictures.a(--currentItem, false);
        }
    }
}
