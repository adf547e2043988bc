/*
 * Lists all favorite artists of one person in a vertical RecyclerView, picking the data source and
 * adapter from the "from" intent extra. For a clicked candidate, a matched user, a song sender or
 * a user who liked, it looks up that person's Realm record by the "clickedUserId" extra, applies
 * the "default" name condition to their artist list and orders it on the common-artist and top-10
 * flags. The current user case queries Artist records directly. Connectivity handling follows the
 * song sender profile screen: onResume subscribes, onPause disposes, and a lost connection shows
 * an error dialog.
 */
package com.cysalor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.UserFavoriteArtistsCloseListener;
import app.util.AppHelper;
import app.util.ArtistListType;

import butterknife.ButterKnife;

import com.cysalor.R;
import com.cysalor.adapter.MatchedUserTopArtistsAdapter;
import com.cysalor.adapter.UserTopArtistsAdapter;
import com.cysalor.object.CandidateUserInfo;
import com.cysalor.object.MatchedUserInfo;
import com.cysalor.object.ReceivedSong;
import com.cysalor.object.UserWhoLikedInfo;
import com.cysalor.object.topartists.Artist;
import com.cysalor.object.topartists.CandidateUserArtist;
import com.cysalor.object.topartists.MatchedUserArtist;
import com.cysalor.object.topartists.UserWhoLikedArtist;

import androidx.appcompat.app.AppCompatActivity;

import i.a.a.i_2;

import io.realm.RealmQuery;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

/**
 * UserAllFavoriteArtistsActivity
 * <p>
 * This activity shows all favorite artists of the user
 */
public class UserAllFavoriteArtistsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * At most one of these three lists is filled per launch, by the matching "from" case; the
     * currentUser case fills none of them.
     */
    public List<CandidateUserArtist> candidateArtists;
    public List<UserWhoLikedArtist> userWhoLikedArtists;
    public List<MatchedUserArtist> matchedUserArtists;

    /**
     * topArtistsAdapter serves four of the cases, and matchedArtistsAdapter serves only the
     * matchedUser case.
     */
    public UserTopArtistsAdapter topArtistsAdapter;
    public MatchedUserTopArtistsAdapter matchedArtistsAdapter;

    public Realm realm;

    /**
     * Key for the person lookups; the currentUser case does not use it.
     */
    public String clickedUserId;
    /**
     * Must be non-null because equals is called on it; a value matching none of the five strings
     * leaves the list without an adapter.
     */
    public String from;

    public Disposable internetDisposable;
    public i_2 errorDialog;

    public RecyclerView recyclerViewUserAllFavoriteArtists;

    public Toolbar toolbarAllFavoriteArtists;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_all_favorite_artists);
        ButterKnife.bind(this);

        AppHelper.setPrimaryStatusBar(this);

        // The toolbar's navigation icon closes the screen, the same as back.
        toolbarAllFavoriteArtists.setNavigationOnClickListener(view -> {
            finish();
        });

        clickedUserId = getIntent().getStringExtra("clickedUserId");
        from = getIntent().getStringExtra("from");

        realm = Realm.s();

        // The five cases are exclusive; each builds its own query but ends with the same vertical
        // layout manager, fixed size and adapter setup.
        if (from.equals("clickedUserDetail")) {

            realm.b();
            RealmQuery userQuery = new RealmQuery<>(realm, CandidateUserInfo.class);
            userQuery.a("userId", clickedUserId);
            CandidateUserInfo candidateUserInfo = (CandidateUserInfo) userQuery.b();

            // favorite artists without the "default" entry: top 10 favorites first, then common artists
            RealmQuery<CandidateUserArtist> favoritesQuery = candidateUserInfo.getUserFavoriteArtistsList().f();
            favoritesQuery.b("name", "default");
            RealmResults favoritesSorted = favoritesQuery.a()
                    .a("isCommonArtist", Sort.DESCENDING)
                    .a("isArtistInTop10Favorites", Sort.DESCENDING);

            candidateArtists = realm.a(favoritesSorted);

            // UserTopArtistsAdapter takes the list by argument position: Artist results first,
            // candidate lists second and user-who-liked lists third, with null in the unused
            // slots.
            topArtistsAdapter = new UserTopArtistsAdapter(null, candidateArtists, null, this, null,
                    ArtistListType.USER_ALL_FAVORITE_ARTISTS);

            recyclerViewUserAllFavoriteArtists.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // Tells RecyclerView that adapter changes do not change its own size, so it can skip
            // re-measuring itself.
            recyclerViewUserAllFavoriteArtists.setHasFixedSize(true);
            recyclerViewUserAllFavoriteArtists.setAdapter(topArtistsAdapter);

        } else if (from.equals("matchedUser")) {

            realm.b();
            RealmQuery userQuery = new RealmQuery<>(realm, MatchedUserInfo.class);
            userQuery.a("userId", clickedUserId);
            MatchedUserInfo matchedUserInfo = (MatchedUserInfo) userQuery.b();

            // Matched users have their own MatchedUserArtist list and the separate
            // MatchedUserTopArtistsAdapter.
            RealmQuery<MatchedUserArtist> favoritesQuery = matchedUserInfo.getUserFavoriteArtistsList().f();
            favoritesQuery.b("name", "default");
            RealmResults favoritesSorted = favoritesQuery.a()
                    .a("isCommonArtist", Sort.DESCENDING)
                    .a("isArtistInTop10Favorites", Sort.DESCENDING);

            matchedUserArtists = realm.a(favoritesSorted);

            matchedArtistsAdapter = new MatchedUserTopArtistsAdapter(matchedUserArtists, this);

            recyclerViewUserAllFavoriteArtists.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            recyclerViewUserAllFavoriteArtists.setHasFixedSize(true);
            recyclerViewUserAllFavoriteArtists.setAdapter(matchedArtistsAdapter);

        } else if (from.equals("currentUser")) {

            realm.b();
            // The current user's artists come from all Artist records, not from a person record.
            // They are ordered only on the top-10 flag and the results go to the adapter directly.
            RealmQuery artistQuery = new RealmQuery<>(realm, Artist.class);
            artistQuery.b("name", "default");
            RealmResults artistRealmResults = artistQuery.a()
                    .a("isArtistInTop10Favorites", Sort.DESCENDING);

            topArtistsAdapter = new UserTopArtistsAdapter(artistRealmResults, null, null, this, null,
                    ArtistListType.CURRENT_USER_ALL_FAVORITE_ARTISTS_NONEDITABLE);

            recyclerViewUserAllFavoriteArtists.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            recyclerViewUserAllFavoriteArtists.setHasFixedSize(true);
            recyclerViewUserAllFavoriteArtists.setAdapter(topArtistsAdapter);

        } else if (from.equals("songSenderProfile")) {

            realm.b();
            // Song senders are keyed by songSenderId in ReceivedSong, and their artists reuse the
            // candidate slot and USER_ALL_FAVORITE_ARTISTS.
            RealmQuery songQuery = new RealmQuery<>(realm, ReceivedSong.class);
            songQuery.a("songSenderId", clickedUserId);
            ReceivedSong receivedSong = (ReceivedSong) songQuery.b();

            RealmQuery<CandidateUserArtist> favoritesQuery = receivedSong.getSongSenderFavoriteArtistsList().f();
            favoritesQuery.b("name", "default");
            RealmResults favoritesSorted = favoritesQuery.a()
                    .a("isCommonArtist", Sort.DESCENDING)
                    .a("isArtistInTop10Favorites", Sort.DESCENDING);

            candidateArtists = realm.a(favoritesSorted);

            topArtistsAdapter = new UserTopArtistsAdapter(null, candidateArtists, null, this, null,
                    ArtistListType.USER_ALL_FAVORITE_ARTISTS);

            recyclerViewUserAllFavoriteArtists.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            recyclerViewUserAllFavoriteArtists.setHasFixedSize(true);
            recyclerViewUserAllFavoriteArtists.setAdapter(topArtistsAdapter);

        } else if (from.equals("userWhoLikedProfile")) {

            realm.b();
            // Users who liked are looked up by userId in UserWhoLikedInfo, and their artists go in
            // the adapter's third slot.
            RealmQuery userQuery = new RealmQuery<>(realm, UserWhoLikedInfo.class);
            userQuery.a("userId", clickedUserId);
            UserWhoLikedInfo userWhoLikedInfo = (UserWhoLikedInfo) userQuery.b();

            RealmQuery<UserWhoLikedArtist> favoritesQuery = userWhoLikedInfo.getUserFavoriteArtistsList().f();
            favoritesQuery.b("name", "default");
            RealmResults favoritesSorted = favoritesQuery.a()
                    .a("isCommonArtist", Sort.DESCENDING)
                    .a("isArtistInTop10Favorites", Sort.DESCENDING);

            userWhoLikedArtists = realm.a(favoritesSorted);

            topArtistsAdapter = new UserTopArtistsAdapter(null, null, userWhoLikedArtists, this, null,
                    ArtistListType.USER_WHO_LIKED_ARTISTS);

            recyclerViewUserAllFavoriteArtists.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            recyclerViewUserAllFavoriteArtists.setHasFixedSize(true);
            recyclerViewUserAllFavoriteArtists.setAdapter(topArtistsAdapter);
        }
    }

    /**
     * Stops connectivity updates while paused; onResume subscribes again.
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Closes realm without a null check, so this relies on onCreate having assigned it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    /**
     * Implements the listener interface but handles no ids, so any click routed here has no
     * effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Same connectivity handling as the song sender profile screen, differing only in the close
     * listener, which is UserFavoriteArtistsCloseListener.
     */
    @Override
    public void onResume() {
        super.onResume();
        internetDisposable = ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isConnected -> {
                    // A loss of connection while a dialog is already showing returns early, so
                    // only one error dialog exists at a time.
                    if (!isConnected) {
                        if (errorDialog != null && errorDialog.isShowing()) {
                            return;
                        }
                        errorDialog = new i_2(this, 1);
                        // set the dialog title
                        errorDialog.m = "Oops...";
                        TextView titleTextView = errorDialog.k;
                        if (titleTextView != null) {
                            String title = errorDialog.m;
                            if (title != null) {
                                titleTextView.setText(title);
                            }
                        }
                        errorDialog.b(getString(R.string.error_internet_connection));
                        errorDialog.H = new UserFavoriteArtistsCloseListener(this);
                        errorDialog.show();
                    } else {
                        if (errorDialog != null && errorDialog.isShowing()) {
                            errorDialog.a(true);
                        }
                    }
                });
    }

}
