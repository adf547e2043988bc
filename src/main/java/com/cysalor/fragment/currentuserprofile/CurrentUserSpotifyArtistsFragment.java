/*
 * Lists every Spotify artist stored in Realm as tappable rows, marks those already among the
 * user's favorites, and writes a tapped artist into the user's favorite artists in Firebase.
 * onCreateView opens the Realm, builds a live result set over all SpotifyArtist rows with an empty
 * ordering, fills the list through loadArtists, and registers a SpotifyArtistsListener on the
 * results. The artists list is shared with the adapter and loadArtists rebuilds it in place.
 * onDestroyView removes the change listeners before closing the Realm.
 */
package com.cysalor.fragment.currentuserprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.listeners.BaseFragment;
import app.currentuser.callbacks.ProfileMainFragment;
import app.currentuser.callbacks.SpotifyArtistsListener;
import app.currentuser.callbacks.SpotifyChildFragmentClickListener;
import app.util.AppHelper;
import app.util.ArtistListType;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.R;
import com.cysalor.activity.MainActivity;
import com.cysalor.adapter.UserTopArtistsAdapter;
import com.cysalor.eventbus.BusStation;
import com.cysalor.eventbus.eventobject.SpotifyFavoriteArtistEvent;
import com.cysalor.object.spotify.SpotifyArtist;
import com.cysalor.object.topartists.Artist;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.internal.SubscriptionAwareOsResults;

public class CurrentUserSpotifyArtistsFragment extends BaseFragment
        implements View.OnClickListener, UserTopArtistsAdapter.OnArtistActionListener {


    public RecyclerView recyclerViewTopArtists;

    public Toolbar toolbarCurrentUserSpotifyArtists;

    public FloatingActionButton fabButtonSpotifyDone;

    public DatabaseReference favoriteArtistsReference;

    public FirebaseAuth firebaseAuth;

    public String userId;

    public Realm realm;

    /**
     * Kept as a field so onDestroyView can remove the listeners registered on it.
     */
    public RealmResults<SpotifyArtist> spotifyArtists;

    public UserTopArtistsAdapter adapter;

    public ArrayList<Artist> artists;

    /**
     * Cast to ProfileMainFragment in onClick, so it must be one when the done button is tapped.
     */
    public CurrentUserSpotifyArtistsFragment.NavigationCallbacks listener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_user_spotify_artists, container, false);
        ButterKnife.bind(this, view);

        toolbarCurrentUserSpotifyArtists.setNavigationOnClickListener(new SpotifyChildFragmentClickListener(this));

        realm = Realm.s();

        firebaseAuth = FirebaseAuth.getInstance();
        userId = firebaseAuth.b();
        fabButtonSpotifyDone.setOnClickListener(this);

        favoriteArtistsReference = FirebaseDatabase.c().b()
                .a("Users")
                .a(userId)
                .a("favorite artists");

        artists = new ArrayList<>();
        // The adapter keeps this exact list instance; loadArtists clears and refills it rather
        // than assigning a new list.
        adapter = new UserTopArtistsAdapter(artists, null, null, getContext(), this, ArtistListType.USER_LASTFM_ARTISTS);
        recyclerViewTopArtists.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewTopArtists.setHasFixedSize(true);
        recyclerViewTopArtists.setAdapter(adapter);

        ((MainActivity) getActivity()).hideTabs();

        // query all stored Spotify artists
        realm.b();
        DescriptorOrdering ordering = new DescriptorOrdering();
        // Stays null when RealmQuery.a(SpotifyArtist.class) is false, and that null is then passed
        // on to build the results.
        TableQuery tableQuery = null;
        if (RealmQuery.a(SpotifyArtist.class)) {
            Table table = realm.k.a(SpotifyArtist.class).b;
            long nativeWhere = table.nativeWhere(table.c);
            tableQuery = new TableQuery(table.d, table, nativeWhere);
        }
        realm.b();
        io.realm.internal.sync.SubscriptionAction subscription = io.realm.internal.sync.SubscriptionAction.b;
        // When subscription.a is non-null the results come from SubscriptionAwareOsResults,
        // otherwise from OsResults; both get the same table query and the empty ordering, so no
        // sort is applied.
        OsResults results = subscription.a != null
                ? SubscriptionAwareOsResults.a(realm.f, tableQuery, ordering, subscription.a)
                : OsResults.a(realm.f, tableQuery, ordering);
        RealmResults<SpotifyArtist> allArtists = new RealmResults<>(realm, results, SpotifyArtist.class);
        allArtists.f();
        spotifyArtists = allArtists;
        // First fill of the list, done before any change listener is attached.
        loadArtists(spotifyArtists);

        // reload the list whenever the stored Spotify artists change
        SpotifyArtistsListener artistsListener = new SpotifyArtistsListener(this);
        spotifyArtists.a(artistsListener);
        // The same listener is passed both to spotifyArtists.a and to spotifyArtists.f.a.
        spotifyArtists.f.a(spotifyArtists, artistsListener);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null) {
            // Listeners are removed while the Realm is still open; nulling realm afterwards makes
            // a repeated call skip this block.
            spotifyArtists.removeAllChangeListeners();
            realm.close();
            realm = null;
        }
    }

    @Override
    public void onArtistClicked(Artist artist) {
        // add artist to database to the favorite artist child
        Map<String, Object> values = new HashMap<>();
        values.put(AppHelper.sanitizeKey(artist.getName()), artist.getArtistImageUrl());
        favoriteArtistsReference.a(values, null);
        // Posted only after the favorite map has been passed to a(), carrying the value 1.
        BusStation.getBus().post(new SpotifyFavoriteArtistEvent(1));
    }

    @Override
    public void onHighlightArtistClicked(Artist artist) {

    }

    @Override
    public void onRemoveArtistClicked(Artist artist) {

    }

    /**
     * Clears the shared list, then builds one row per stored artist with a sanitized name and the
     * stored image URL; unlike the Last.fm list there is no 'default' filter and the adapter is
     * notified once at the end.
     */
    public final void loadArtists(RealmResults<SpotifyArtist> spotifyArtists) {
        artists.clear();

        for (SpotifyArtist artist : spotifyArtists) {

            Artist currentUserArtist = new Artist();
            currentUserArtist.setName(AppHelper.sanitizeKey(artist.getName()));
            currentUserArtist.setArtistImageUrl(artist.getArtistImageUrl());

            // True unless both the plain-name query and the name+'TOP_10' query give null from
            // b(); for example an artist stored only as 'FooTOP_10' still shows 'Foo' as added.
            boolean alreadyAdded = true;
            realm.b();
            RealmQuery query = new RealmQuery(realm, Artist.class);
            query.a("name", currentUserArtist.getName());
            if (query.b() == null) {
                // the artist may also be stored under its top ten name
                realm.b();
                RealmQuery topTenQuery = new RealmQuery(realm, Artist.class);
                topTenQuery.a("name", currentUserArtist.getName() + "TOP_10");
                if (topTenQuery.b() == null) {
                    alreadyAdded = false;
                }
            }

            currentUserArtist.setArtistAlreadyAddedToFavorite(alreadyAdded);

            artists.add(currentUserArtist);
        }
        adapter.c_4.b();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fabButtonSpotifyDone:
                ((ProfileMainFragment) listener).getChildFragmentManager().d();
                break;
        }
    }

    /**
     * Empty type used only as the declared type of the listener field.
     */
    public interface NavigationCallbacks {

    }
}
