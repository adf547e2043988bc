/*
 * Shows the current user's top artists from the Last.fm web service in a list, and lets the user
 * tap an artist to write it into their favorite artists in Firebase. onCreateView binds the views,
 * builds a Retrofit ApiService with a Gson converter, opens a Realm, resolves the user's
 * favorite-artists reference, wires the adapter to the shared artists list, and enqueues the
 * top-artists request with a LastFmArtistsCallback. addArtists turns each returned artist into a
 * row whose favorite flag comes from two Realm name lookups. The Realm opened in onCreateView is
 * closed in onDestroyView.
 */
package com.cysalor.fragment.currentuserprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiService;
import app.messages.listeners.BaseFragment;
import app.currentuser.callbacks.LastFmArtistsCallback;
import app.currentuser.callbacks.LastFmRetryClickListener;
import app.currentuser.callbacks.ProfileMainFragment;
import app.util.AppHelper;
import app.util.ArtistListType;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.MainApp;
import com.cysalor.R;
import com.cysalor.activity.MainActivity;
import com.cysalor.adapter.UserTopArtistsAdapter;
import com.cysalor.object.topartists.Artist;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

import retrofit2.Retrofit;
import java.util.Objects;

public class CurrentUserLastFmArtistsFragment extends BaseFragment implements View.OnClickListener, UserTopArtistsAdapter.OnArtistActionListener {

    public RelativeLayout relativeLayoutCurrentUserLastFmArtistsContainer;
    public RecyclerView recyclerViewTopArtists;
    public Toolbar toolbarCurrentUserLastFMArtists;
    public FloatingActionButton fabButtonLastFmDone;

    public Realm realm;

    /**
     * Declared as NavigationCallbacks but cast to ProfileMainFragment in onClick, so it must hold
     * a non-null ProfileMainFragment before the done button is tapped.
     */
    public NavigationCallbacks listener;

    public DatabaseReference favoriteArtistsReference;

    public FirebaseAuth firebaseAuth;

    public String userId;

    /**
     * Backing list handed to the adapter in onCreateView; rows appended here appear once the
     * adapter is notified.
     */
    public ArrayList<Artist> artists;

    public UserTopArtistsAdapter adapter;

    /**
     * Read only as the user argument of the top-artists request in onCreateView and not assigned
     * in this class, so it has to be set before the view is created.
     */
    public String lastFmUsername;

    public ApiService lastFmService;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_user_last_fm_artists, container, false);
        ButterKnife.bind(this, view);

        toolbarCurrentUserLastFMArtists.setNavigationOnClickListener(new LastFmRetryClickListener(this));

        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("http://ws.audioscrobbler.com/2.0/");

        retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create();
        // The Gson converter goes straight into the builder's converterFactories list;
        // requireNonNull makes a null factory fail with the message 'factory == null' instead of
        // being stored.
        List<retrofit2.Converter.Factory> converterFactories = builder.converterFactories();
        Objects.requireNonNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        lastFmService = builder.build().create(ApiService.class);

        //create reference to the store
        realm = Realm.s();

        //get instance of firebase authentic
        firebaseAuth = FirebaseAuth.getInstance();

        // set on click method
        fabButtonLastFmDone.setOnClickListener(this);

        //get user id from firebase authentic
        userId = firebaseAuth.b();

        // The path is Users, then the user id, then 'favorite artists'; userId must already be
        // read from firebaseAuth, which is why that step comes first.
        favoriteArtistsReference = FirebaseDatabase.c().b().a("Users").a(userId).a("favorite artists");

        artists = new ArrayList<>();
        new HashMap<>();
        // The adapter keeps this same artists list instance, so addArtists must append to it
        // rather than replace it; this fragment receives the adapter's artist callbacks.
        adapter = new UserTopArtistsAdapter(artists, null, null, getContext(), this, ArtistListType.USER_LASTFM_ARTISTS);
        recyclerViewTopArtists.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewTopArtists.setHasFixedSize(true);
        recyclerViewTopArtists.setAdapter(adapter);

        AppHelper.showProgressDialog(getContext());
        // The arguments are the username, the string '25', the API key from MainApp and 'json';
        // the reply is handled asynchronously by LastFmArtistsCallback, which is given this
        // fragment.
        lastFmService.getLastfmTopArtists(lastFmUsername, "25", MainApp.instance.getLastFmAPI(), "json").enqueue(new LastFmArtistsCallback(this));

        ((MainActivity) getActivity()).hideTabs();

        return view;
    }

    /**
     * Each artist gets a fresh row with a sanitized name and the image URL at index 1 of its image
     * list, so every artist must carry at least two images or get(1) throws.
     */
    public final void addArtists(Artist[] currentUserTopArtists) {
        for (Artist artist : currentUserTopArtists) {
            Artist artistRow = new Artist();
            artistRow.setName(AppHelper.sanitizeKey(artist.getName()));
            artistRow.setArtistImageUrl(artist.getImage().get(1).getArtistImageUrl());

            // Starts true and becomes false only when both the plain-name query and the
            // name+'TOP_10' query give null from b(); for example a row stored only as 'FooTOP_10'
            // still marks 'Foo' as added.
            boolean alreadyAdded = true;
            realm.b();
            RealmQuery query = new RealmQuery(realm, Artist.class);
            query.a("name", artistRow.getName());
            if (query.b() == null) {
                // the artist may also be stored under its top ten name
                realm.b();
                RealmQuery topTenQuery = new RealmQuery(realm, Artist.class);
                topTenQuery.a("name", artistRow.getName() + "TOP_10");
                if (topTenQuery.b() == null) {
                    alreadyAdded = false;
                }
            }

            artistRow.setArtistAlreadyAddedToFavorite(alreadyAdded);

            // The 'default' check compares the raw name, not the sanitized one, and runs after the
            // two Realm queries, so skipped artists still cost those queries.
            if (!artist.getName().equals("default")) {
                artists.add(artistRow);
                // Called after every appended row, so a reply of 25 artists notifies 25 times.
                adapter.c_4.b();
            }
        }
    }

    /**
     * Static entry point that only forwards to the instance addArtists on the given fragment.
     */
    public static void addArtists(CurrentUserLastFmArtistsFragment fragment, Artist[] currentUserTopArtists) {
        fragment.addArtists(currentUserTopArtists);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.fabButtonLastFmDone) {
            ((ProfileMainFragment) listener).popChildFragment();
        }
    }

    @Override
    public void onArtistClicked(Artist artist) {
        // add artist to database to the favorite artist child
        Map<String, Object> values = new HashMap<>();
        values.put(AppHelper.sanitizeKey(artist.getName()), artist.getArtistImageUrl());
        // Only a one-entry map of sanitized name to image URL is passed to a(); the row's favorite
        // flag and the list stay unchanged.
        favoriteArtistsReference.a(values, null);
    }

    @Override
    public void onHighlightArtistClicked(Artist artist) {

    }

    @Override
    public void onRemoveArtistClicked(Artist artist) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Navigation hook whose single method is reached when the done button is tapped, through the
     * ProfileMainFragment cast.
     */
    public interface NavigationCallbacks{
        void popChildFragment();
    }
}
