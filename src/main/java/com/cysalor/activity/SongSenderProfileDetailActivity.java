/*
 * Displays the profile of the person who sent a received song. onCreate inflates separate head,
 * zoom and content layouts into the pull-to-zoom scroll view that ButterKnife binds. It reads the
 * sender id from the intent, queries the Realm store for a ReceivedSong with that id, and fills
 * the text views, picture pager and favorite-artists row from that one object. Taps on two side
 * views step the picture pager because swiping is turned off. onResume subscribes to internet
 * connectivity and shows or dismisses an error dialog, onPause disposes that subscription, and
 * onDestroy closes the Realm instance used in onCreate.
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

import app.callbacks.DismissDialogListener;
import app.callbacks.ReportSongDialogListener;
import app.callbacks.SongSenderFavoritesClickListener;
import app.callbacks.SongSenderProfileCloseListener;
import app.util.AppHelper;
import app.util.UserSource;

import com.google.firebase.auth.FirebaseUser;

import butterknife.ButterKnife;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.R;
import com.cysalor.adapter.CandidateUserFavoriteArtistsRecyclerViewAdapter;
import com.cysalor.adapter.ClickedUserImagesAdapter;
import com.cysalor.object.ReceivedSong;
import com.cysalor.object.topartists.CandidateUserArtist;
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

/**
 * SongSenderProfileDetailActivity
 * <p>
 * Shows profile details of the user who sent a received song
 */
public class SongSenderProfileDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Picture paths read from the ReceivedSong and handed to ClickedUserImagesAdapter, so the
     * pager's page count comes from this list.
     */
    public List<String> profilePicturePaths;

    /**
     * Created only when the loaded ReceivedSong reports itself valid in onCreate.
     */
    public ClickedUserImagesAdapter imagesAdapter;
    /**
     * Feeds favoriteArtists into the single horizontal row of favoriteArtistsRecycler.
     */
    public CandidateUserFavoriteArtistsRecyclerViewAdapter favoriteArtistsAdapter;

    public FirebaseUser firebaseUser;
    /**
     * Realm object loaded in onCreate; every profile value shown on screen is read from it.
     */
    public ReceivedSong receivedSong;
    /**
     * Holds at most 10 artists, or an empty list when the sender has none, as chosen by the size
     * branch in onCreate.
     */
    public List<CandidateUserArtist> favoriteArtists;

    public TextView nameText;
    public TextView ageText;
    public TextView countryText;
    public TextView cityText;
    public TextView artistsTitleText;

    public LinearLayout aboutMeContainer;
    public TextView aboutMeTitleText;
    public TextView aboutMeText;

    public TextView genresTitleText;
    public TextView genresText;

    public Button reportButton;

    /**
     * Lives in zoomView rather than the activity layout, so it is found through zoomView after
     * inflation.
     */
    public NotPageableViewPager profilePicturesPager;
    public UnderlinePageIndicator pageIndicator;

    public RecyclerView favoriteArtistsRecycler;
    public LinearLayout myArtistsContainer;
    /**
     * Tap areas over the picture pager; both route to onClick, which picks the direction by view
     * id.
     */
    public View navigateLeftView;
    public View navigateRightView;

    public RelativeLayout relativeLayoutSongSenderDetailContainer;
    public RelativeLayout myArtistsRelativeContainer;

    /**
     * Kept across connectivity events so a repeated loss of connection does not stack a second
     * dialog, and so a reconnection can act on the dialog already shown.
     */
    public i_2 errorDialog;
    /**
     * Read from the intent extras under "songSenderId" and used as the key for both ReceivedSong
     * queries in onCreate.
     */
    public String songSenderId;
    /**
     * Assigned in onResume and disposed in onPause, so one subscription is live for each resumed
     * period.
     */
    public Disposable internetDisposable;
    /**
     * Assigned in onCreate and closed in onDestroy; Realm objects read through it must not be
     * touched after that close.
     */
    public Realm realm;

    /**
     * Filled by ButterKnife.bind; it has to be bound before onCreate hands it the header, zoom and
     * content views.
     */
    public PullToZoomScrollViewEx pullToZoomViewClickedUserDetails;

    /**
     * Three separately inflated layouts that the pull-to-zoom view arranges: the head, the
     * zoomable picture area and the scrolling details.
     */
    public View headView;
    public View zoomView;
    public View contentView;

    /**
     * Builds the whole screen in one pass. The order matters: binding comes first, then the views
     * are found inside the inflated layouts, and only then is the ReceivedSong data written into
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_sender_profile_detail);
        // Sets pullToZoomViewClickedUserDetails through
        // SongSenderProfileDetailActivity_ViewBinding; without it the setHeaderView call below
        // would run on a null field.
        ButterKnife.bind(this);

        AppHelper.setWhiteStatusBar(this);

        LayoutInflater clickedUserLayoutInflater = LayoutInflater.from(this);
        // Inflated with a null parent because the pull-to-zoom view attaches them itself through
        // setHeaderView, setZoomView and setScrollContentView.
        headView = clickedUserLayoutInflater.inflate(R.layout.layout_clicked_user_detail_head_view, null, false);
        zoomView = clickedUserLayoutInflater.inflate(R.layout.layout_clicked_user_detail_zoom_view, null, false);
        contentView = clickedUserLayoutInflater.inflate(R.layout.layout_clicked_user_detail_content_view, null, false);

        // The pager, its indicator and both tap areas are inside the zoom layout.
        profilePicturesPager = zoomView.findViewById(R.id.viewPagerClickedUserProfilePictures);
        pageIndicator = zoomView.findViewById(R.id.viewPagerIndicatorUnderline);
        navigateLeftView = zoomView.findViewById(R.id.viewNavigateLeft);
        navigateRightView = zoomView.findViewById(R.id.viewNavigateRight);

        // The text views, the report button and the artist list are inside the content layout.
        nameText = contentView.findViewById(R.id.textViewClickedUserInformation);
        ageText = contentView.findViewById(R.id.textViewClickedUserAge);
        countryText = contentView.findViewById(R.id.textViewUserCountry);
        cityText = contentView.findViewById(R.id.textViewUserCity);
        genresTitleText = contentView.findViewById(R.id.textViewCandidateUserGenresTitle);
        genresText = contentView.findViewById(R.id.textViewCandidateUserGenres);
        artistsTitleText = contentView.findViewById(R.id.textViewCandidateUserArtistsTitle);

        aboutMeContainer = contentView.findViewById(R.id.linearLayoutAboutMeContainer);
        aboutMeTitleText = contentView.findViewById(R.id.textViewUserAboutMeTitle);
        aboutMeText = contentView.findViewById(R.id.textViewUserAboutMe);

        reportButton = contentView.findViewById(R.id.buttonReportUser);

        myArtistsContainer = contentView.findViewById(R.id.linearLayoutCandidateUserMyArtists);
        myArtistsRelativeContainer = contentView.findViewById(R.id.relativeLayoutCandidateUserMyArtistsContainer);
        favoriteArtistsRecycler = contentView.findViewById(R.id.recyclerViewCandidateUserFavoriteArtists);

        pullToZoomViewClickedUserDetails.setHeaderView(headView);
        pullToZoomViewClickedUserDetails.setZoomView(zoomView);
        pullToZoomViewClickedUserDetails.setScrollContentView(contentView);
        pullToZoomViewClickedUserDetails.setZoomEnabled(true);
        pullToZoomViewClickedUserDetails.setParallax(false);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Raw pixel sizes of the default display; for example, a 1080 by 1920 screen gives header
        // params of 1080 by 1920 / 16 * 8 = 960 pixels.
        int mScreenHeight = displayMetrics.heightPixels;
        int mScreenWidth = displayMetrics.widthPixels;

        // header takes half of the screen height
        LinearLayout.LayoutParams headerLayoutParams = new LinearLayout.LayoutParams(mScreenWidth, (int) (mScreenHeight / 16.0F * 8.0F));
        pullToZoomViewClickedUserDetails.setHeaderLayoutParams(headerLayoutParams);

        // getExtras() is used without a check, so the launching intent must carry extras; a
        // missing "songSenderId" key gives a null id to the queries below.
        songSenderId = getIntent().getExtras().getString("songSenderId");

        navigateRightView.setOnClickListener(this);
        navigateLeftView.setOnClickListener(this);

        firebaseUser = FirebaseAuth.getInstance().a();

        realm = Realm.s();
        realm.b();
        // The query is built on ReceivedSong with the sender id, and its result is cast to
        // ReceivedSong; all later lines read from this one object.
        RealmQuery receivedSongQuery = new RealmQuery<>(realm, ReceivedSong.class);
        receivedSongQuery.a("songSenderId", songSenderId);
        receivedSong = (ReceivedSong) receivedSongQuery.b();

        profilePicturePaths = new ArrayList<>();
        profilePicturePaths = receivedSong.getSongSenderProfilePicturesPaths();

        // The name and the city end in ", " so that, with the neighbouring views, they read as
        // name, age and city, country.
        nameText.setText(receivedSong.getSongSenderName() + ", ");
        ageText.setText(receivedSong.getSongSenderAge());
        cityText.setText(receivedSong.getSongSenderCity() + ", ");
        countryText.setText(receivedSong.getSongSenderCountry());

        // Titles and the report label embed the sender's name; a sender named Sam gives "Sam's
        // Artists", "Sam's Music Genres" and "Report Sam".
        artistsTitleText.setText(receivedSong.getSongSenderName() + "'s Artists");
        genresTitleText.setText(receivedSong.getSongSenderName() + "'s Music Genres");
        reportButton.setText("Report " + receivedSong.getSongSenderName());

        // The about section is made visible only when about text exists; otherwise it keeps the
        // visibility set in the layout.
        if (receivedSong.getAboutSongSender() != null) {
            aboutMeContainer.setVisibility(View.VISIBLE);
            aboutMeTitleText.setText("About " + receivedSong.getSongSenderName());
            aboutMeText.setText(receivedSong.getAboutSongSender());
        }

        // Genres are joined only for a non-null, non-empty list; for example, [Rock, Jazz] becomes
        // "Rock, Jazz", and otherwise genresText keeps its layout text.
        if (receivedSong.getSongSenderGenresList() != null && receivedSong.getSongSenderGenresList().size() != 0) {
            com.google.common.base.Joiner commaJoiner = com.google.common.base.Joiner.on(", ");
            String songSenderGenres = commaJoiner.join(receivedSong.getSongSenderGenresList());
            genresText.setText(songSenderGenres);
        }

        // Each tap builds a new confirmation dialog; the report choice goes to
        // ReportSongDialogListener and cancel goes to DismissDialogListener, and both are given
        // this activity.
        reportButton.setOnClickListener(v -> {
            com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this);
            alertDialogBuilder.a.f = getString(R.string.report_user_label);
            alertDialogBuilder.a.h = getString(R.string.report_user_desc);
            alertDialogBuilder.b_5(getString(R.string.report), new ReportSongDialogListener(this));
            alertDialogBuilder.a_5(getString(R.string.cancel), new DismissDialogListener(this));
            alertDialogBuilder.a.r = true;
            alertDialogBuilder.b();
        });

        // Swiping is disabled, so pages change only through navigateLeft and navigateRight; up to
        // three pages on each side of the current one are kept alive.
        if (receivedSong.isValid()) {
            imagesAdapter = new ClickedUserImagesAdapter(this, profilePicturePaths);
            profilePicturesPager.setPagingEnabled(false);
            profilePicturesPager.setOffscreenPageLimit(3);
            profilePicturesPager.setAdapter(imagesAdapter);
            pageIndicator.setViewPager(profilePicturesPager);
        }

        // favorite artists: top 10 favorites first, then common artists
        realm.b();
        // The ReceivedSong is queried again by sender id, and its favorite artist list is ordered
        // with Sort.DESCENDING on isCommonArtist and isArtistInTop10Favorites.
        RealmQuery favoritesQuery = new RealmQuery<>(realm, ReceivedSong.class);
        favoritesQuery.a("songSenderId", songSenderId);
        RealmResults favorites = ((ReceivedSong) favoritesQuery.b())
                .getSongSenderFavoriteArtistsList().a("isCommonArtist", Sort.DESCENDING)
                .a("isArtistInTop10Favorites", Sort.DESCENDING);

        // There are three cases by size. With 25 artists, the first 10 are kept; with 0, both
        // artist containers are hidden and an empty list keeps the adapter input non-null; with 1
        // to 9, all are kept and shown.
        if (favorites.size() >= 10) {
            favoriteArtists = realm.a(favorites).subList(0, 10);
            myArtistsContainer.setVisibility(View.VISIBLE);
            myArtistsRelativeContainer.setVisibility(View.VISIBLE);
        } else if (favorites.size() == 0) {
            favoriteArtists = new ArrayList<>();
            myArtistsContainer.setVisibility(View.GONE);
            myArtistsRelativeContainer.setVisibility(View.GONE);
        } else {
            favoriteArtists = realm.a(favorites);
            myArtistsContainer.setVisibility(View.VISIBLE);
            myArtistsRelativeContainer.setVisibility(View.VISIBLE);
        }

        favoriteArtistsAdapter = new CandidateUserFavoriteArtistsRecyclerViewAdapter(UserSource.FROM_CLICKED_USER,
                favoriteArtists, null, null, SongSenderProfileDetailActivity.this);

        // Span count 1 with HORIZONTAL orientation lays the artists out as one sideways-scrolling
        // row.
        favoriteArtistsRecycler.setLayoutManager(new GridLayoutManager(SongSenderProfileDetailActivity.this, 1, GridLayoutManager.HORIZONTAL, false));
        favoriteArtistsRecycler.setAdapter(favoriteArtistsAdapter);

        // Taps on the artist container go to SongSenderFavoritesClickListener, which receives this
        // activity.
        myArtistsContainer.setOnClickListener(new SongSenderFavoritesClickListener(this));
    }

    /**
     * Stops the connectivity subscription so that no error dialog is built while paused; onResume
     * subscribes again.
     */
    @Override
    public void onPause() {
        super.onPause();
        Disposable[] disposables = {internetDisposable};
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /**
     * The null and isClosed checks skip the close when realm was never assigned or is already
     * closed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Only the two pager tap areas are handled; a click from any other view falls through the
     * switch with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.viewNavigateRight: {
                navigateRight();
                break;
            }
            case R.id.viewNavigateLeft: {
                navigateLeft();
                break;
            }
        }
    }

    /**
     * Connectivity is observed on the io scheduler and delivered on the main thread, which the
     * dialog and view calls in the callback need. Each resume replaces internetDisposable,
     * matching the disposal in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        internetDisposable = ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isConnected -> {
                    // On loss of connection a new error dialog is created unless one is showing,
                    // and its close listener gets this activity.
                    if (!isConnected) {
                        if (errorDialog != null && errorDialog.isShowing()) {
                            return;
                        }
                        errorDialog = new i_2(this, 1);
                        // set the dialog title
                        errorDialog.m = "Oops...";
                        TextView titleTextView = errorDialog.k;
                        // The title is copied into the title view only when both the view and the
                        // title exist.
                        if (titleTextView != null) {
                            String title = errorDialog.m;
                            if (title != null) {
                                titleTextView.setText(title);
                            }
                        }
                        errorDialog.b(getString(R.string.error_internet_connection));
                        errorDialog.H = new SongSenderProfileCloseListener(this);
                        errorDialog.show();
                    } else {
                        // On reconnection, only a dialog that is currently showing is acted on.
                        if (errorDialog != null && errorDialog.isShowing()) {
                            errorDialog.a(true);
                        }
                    }
                });
    }

    /**
     * Moves forward one page without animation, bounded by the adapter's page count; for example,
     * at index 1 with 4 pictures it goes to index 2.
     */
    public void navigateRight() {
        int position = profilePicturesPager.getCurrentItem();
        if (position < profilePicturesPager.getAdapter().getCount()) {
            int nextItem = position + 1;
            profilePicturesPager.setCurrentItem(nextItem, false);
        }
    }

    /**
     * Moves back one page without animation, and does nothing at index 0.
     */
    public void navigateLeft() {
        int position = profilePicturesPager.getCurrentItem();
        if (position != 0) {
            int previousItem = position - 1;
            profilePicturesPager.setCurrentItem(previousItem, false);
        }
    }
}
