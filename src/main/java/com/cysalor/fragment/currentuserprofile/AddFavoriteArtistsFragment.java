/*
 * Shows a search screen where the current user looks up artists and marks them as favorites.
 * onCreateView binds the views, builds a Retrofit client for the Deezer API, sets up the result
 * list, and gives the search box listener objects that receive this fragment. Results arrive
 * through addDeezerArtists, which flags each one already held in Realm before appending it to the
 * artists list the adapter shares, and clearSearchResults empties that list. An artist click from
 * the adapter is written under the user's "favorite artists" child in Firebase, while the two
 * floating buttons open a Last.fm dialog or hand off to the Spotify import.
 */
package com.cysalor.fragment.currentuserprofile;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.outline.support.LogBuilders;
import app.messages.listeners.BaseFragment;
import app.messages.listeners.DummyFragment;
import app.currentuser.callbacks.AddArtistDialogListener;
import app.currentuser.callbacks.ArtistSearchListener;
import app.currentuser.callbacks.CancelArtistDialogListener;
import app.currentuser.callbacks.ProfileMainFragment;
import app.currentuser.callbacks.SearchVisibilityListener;
import app.network.ApiService;
import app.util.AppHelper;
import app.util.ArtistListType;

import com.google.firebase.database.DatabaseReference;

import butterknife.ButterKnife;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.R;
import com.cysalor.activity.MainActivity;
import com.cysalor.adapter.UserTopArtistsAdapter;
import com.cysalor.object.Deezer.DeezerArtists;
import com.cysalor.object.topartists.Artist;
import com.cysalor.view.SecretTextView;

import android.view.ContextThemeWrapper;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

import retrofit2.Retrofit;
import java.util.Objects;

import xyz.sahildave.widget.SearchViewLayout;

/**
 * Lets the current user search for artists and add them
 * to their favorite artists.
 */
public class AddFavoriteArtistsFragment extends BaseFragment implements View.OnClickListener, UserTopArtistsAdapter.OnArtistActionListener {

    /**
     * Backing list for the search results; the adapter is built on this same list object, so
     * entries added or removed here are the adapter's data.
     */
    public List<Artist> artists;
    public UserTopArtistsAdapter adapter;

    /**
     * Assigned in onCreateView and closed in onDestroyView; addDeezerArtists queries it, so that
     * method must not run after the view is destroyed.
     */
    public Realm realm;
    public String userId;
    /**
     * Built in onCreateView from "Users", the current user id and "favorite artists";
     * onArtistClicked writes through it.
     */
    public DatabaseReference favoriteArtistsReference;

    public AddArtistsListener listener;

    public RecyclerView recyclerViewSearchArtistsResult;

    public SearchViewLayout searchViewLayout;

    public Toolbar toolbarCurrentUserAddFavoriteArtists;

    public FloatingActionsMenu floatingActionMenuAddArtist;

    public FloatingActionButton fabButtonImportFromLastFm;

    public FloatingActionButton fabButtonImportFromSpotify;

    public RelativeLayout relativeLayoutSearchArtistDummy;

    public SecretTextView fadingTextViewSearchArtistDummy;

    public ImageView imageViewCurvedArrow;

    public ImageView imageViewBottomCurvedArrow;

    public SecretTextView fadingTextViewSearchArtistOr;

    public SecretTextView fadingTextViewShowFabButton;

    public FrameLayout frameLayoutAddFavoriteArtistsContainer;

    /**
     * Retrofit proxy for the Deezer API, built in onCreateView; it is public, so objects handed
     * this fragment, such as the search listener, can reach it.
     */
    public ApiService deezerApiService;

    public AddFavoriteArtistsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The false flag inflates without attaching, since the fragment manager adds the returned
        // view to the container itself.
        View rootView = inflater.inflate(R.layout.fragment_add_favorite_artists,
                container, false);
        // Fills every view field through AddFavoriteArtistsFragment_ViewBinding; each later step
        // in this method uses those fields, so binding must come first.
        ButterKnife.bind(this, rootView);

        // build the Deezer API client
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl("https://api.deezer.com/");
        retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create();
        // converterFactories() exposes the builder's own list, so adding to it registers Gson for
        // response bodies before build() runs.
        List<retrofit2.Converter.Factory> converterFactories = retrofitBuilder.converterFactories();
        Objects.requireNonNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);

        // create returns a proxy implementing ApiService whose calls go to the Deezer base URL and
        // are decoded with Gson.
        deezerApiService = retrofitBuilder.build().create(ApiService.class);

        // Must follow binding because it configures the bound recycler view, and must precede any
        // addDeezerArtists call, which appends to the list it creates.
        setupRecyclerView();

        realm = Realm.s();
        userId = FirebaseAuth.getInstance().b();
        favoriteArtistsReference = LogBuilders.reference("Users")
                .a(userId).a("favorite artists");

        fabButtonImportFromLastFm.setOnClickListener(this);
        fabButtonImportFromSpotify.setOnClickListener(this);

        ((MainActivity) getActivity()).hideTabs();
        fadingTextViewSearchArtistDummy.setText(getString(R.string.search_favorite_artists));
        // The placeholder layout holding the hint texts and arrows is made visible before the
        // reveal animations start on its children.
        relativeLayoutSearchArtistDummy.setVisibility(View.VISIBLE);
        startFadingAnimations();

        // Setup Search Box
        searchViewLayout.a(getActivity(), new DummyFragment());

        searchViewLayout.a(toolbarCurrentUserAddFavoriteArtists);

        searchViewLayout.setCollapsedHint(getString(R.string.artist_name));
        searchViewLayout.setExpandedHint(getString(R.string.artist_name));

        ColorDrawable collapsedBackground = new ColorDrawable(androidx.core.content.ContextCompat.a(getContext(), R.color.colorPrimary));
        ColorDrawable expandedBackground = new ColorDrawable(androidx.core.content.ContextCompat.a(getContext(), R.color.default_color_expanded));
        searchViewLayout.a(collapsedBackground, expandedBackground);

        // Both listeners receive this fragment instance, which gives them its public members such
        // as addDeezerArtists, clearSearchResults and deezerApiService.
        searchViewLayout.setSearchListener(new ArtistSearchListener(this));

        searchViewLayout.setOnToggleAnimationListener(new SearchVisibilityListener(this));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onArtistClicked(Artist artist) {
        // add artist to current user's firebase data where the name is the
        // key while url is the value
        Map<String, Object> artistMap = new HashMap<>();
        // The key goes through AppHelper.sanitizeKey, the same form addDeezerArtists gives result
        // names, and the image URL is the value.
        artistMap.put(AppHelper.sanitizeKey(artist.getName()), artist.getArtistImageUrl());
        favoriteArtistsReference.a(artistMap, null);
    }

    /**
     * Does nothing on this screen; only onArtistClicked acts on a result.
     */
    @Override
    public void onRemoveArtistClicked(Artist artist) {

    }

    @Override
    public void onHighlightArtistClicked(Artist artist) {

    }

    @Override
    public void onClick(View v) {
        // Only the two import buttons have this fragment as click listener; any other id falls
        // through the switch and nothing happens.
        switch (v.getId()) {
            case R.id.fabButtonImportFromLastFm:
                // Inflated with a null parent because the dialog, not this fragment's view, hosts
                // the layout.
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_edittext_box, null);
                com.google.android.material.dialog.MaterialAlertDialogBuilder aBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogTheme));
                aBuilder.b(contentView);
                // Looked up in the dialog's content view, where the field lives, and handed to the
                // confirm listener so that listener holds the field the user types into.
                final EditText etLastFmUserName = (EditText) contentView.findViewById(R.id.editTextLastFmUserName);
                // dialog title and non-cancelable flag
                AlertController.AlertParams alertParams = aBuilder.a;
                alertParams.f = getString(R.string.connect_lastfm);
                alertParams.r = false;
                aBuilder.b_5(getString(R.string.connect), new AddArtistDialogListener(this, etLastFmUserName));
                aBuilder.a_5(getString(R.string.cancel), new CancelArtistDialogListener(this));
                aBuilder.a().show();

                break;
            // Casts listener to ProfileMainFragment to start its Spotify importer and show its
            // Spotify artists fragment; a listener of another type throws ClassCastException.
            case R.id.fabButtonImportFromSpotify:
                ((ProfileMainFragment) listener).spotifyImporter.start();
                ((ProfileMainFragment) listener).showFragment(((ProfileMainFragment) listener).spotifyArtistsFragment);
                break;
        }
    }

    /**
     * Adds the given Deezer artists to the search result recycler view.
     * @param deezerArtists artists to add
     */
    public final void addDeezerArtists(List<DeezerArtists> deezerArtists) {
        // A null list throws NullPointerException at the loop; an empty list leaves the results
        // unchanged.
        for (DeezerArtists deezerArtist : deezerArtists) {
            Artist artist = new Artist();
            // The sanitized name is set before the lookups below, so Realm is searched with the
            // same key form onArtistClicked uses.
            artist.setName(AppHelper.sanitizeKey(deezerArtist.getName()));
            artist.setArtistImageUrl(deezerArtist.getPictureMedium());
            // the artist is already a favorite if realm holds it under its name,
            // with or without the top 10 suffix
            boolean artistAlreadyAdded = LogBuilders.where(realm, realm, Artist.class)
                .a("name", artist.getName()).b() != null
                || LogBuilders.where(realm, realm, Artist.class)
                .a("name", artist.getName() + "TOP_10").b() != null;
            artist.setArtistAlreadyAddedToFavorite(artistAlreadyAdded);
            // The "default" test uses the raw Deezer name, not the sanitized one; skipped entries
            // were still looked up above, and the adapter's c_4.b() runs once per artist actually
            // added.
            if (!deezerArtist.getName().equals("default")) {
                artists.add(artist);
                adapter.c_4.b();
            }
        }
    }

    /**
     * Empties the search result list, keeping the list object the adapter holds.
     */
    public final void clearSearchResults() {
        artists.clear();
        adapter.c_4.b();
    }

    /**
     * Reveals the three placeholder texts and fades in both arrows; onCreateView calls it right
     * after the placeholder layout is made visible.
     */
    public final void startFadingAnimations() {
        fadingTextViewSearchArtistDummy.startReveal();

        fadingTextViewSearchArtistOr.startReveal();
        fadingTextViewShowFabButton.startReveal();

        Animation aniFadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.fadein);
        imageViewCurvedArrow.startAnimation(aniFadeIn);
        // Both arrows share one Animation instance, so they run with the same timing.
        imageViewBottomCurvedArrow.startAnimation(aniFadeIn);

    }

    /**
     * Creates a fresh artists list and an adapter over that same list in the add-favorite list
     * type; it uses the bound recycler view, so it runs only after binding.
     */
    public final void setupRecyclerView() {
        // setup adapter
        artists = new ArrayList<>();
        adapter = new UserTopArtistsAdapter(artists,
                null,
                null,
                getContext(),
            this,
            ArtistListType.CURRENT_USER_ADD_FAVORITE_ARTIST);
        recyclerViewSearchArtistsResult.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells the RecyclerView its own size does not depend on adapter contents, so item changes
        // need not relayout the view itself.
        recyclerViewSearchArtistsResult.setHasFixedSize(true);
        recyclerViewSearchArtistsResult.setAdapter(adapter);
    }

    /**
     * The Spotify button in onClick still treats listener as a ProfileMainFragment.
     */
    public interface AddArtistsListener {
        /**
         * Its one method takes a Last.fm user name as a plain string.
         */
        void onLastFmArtistsClicked(String lastFmUsername);
    }
}
