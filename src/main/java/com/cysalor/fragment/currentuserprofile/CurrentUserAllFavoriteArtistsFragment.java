/*
 * Lists the current user's favorite artists from Realm, with top-10 entries first, and lets the
 * user remove or re-mark them. Each onResume replaces any earlier Realm and listener, runs the
 * query, builds a fresh adapter over the live results and registers a change listener; onDestroy
 * removes that listener and closes the Realm. Remove and highlight actions go to the user's
 * "favorite artists" child in Firebase rather than to Realm. Menu items switch an edit mode that
 * the fragment and adapter track in parallel, with a short slide animation, and navigation goes
 * through listener cast to ProfileMainFragment.
 */
package com.cysalor.fragment.currentuserprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.outline.support.LogBuilders;
import app.messages.listeners.BaseFragment;
import app.currentuser.callbacks.ProfileMainFragment;
import app.util.AppHelper;
import app.util.ArtistListType;

import com.google.firebase.database.DatabaseReference;

import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.R;
import com.cysalor.activity.MainActivity;
import com.cysalor.adapter.UserTopArtistsAdapter;
import com.cysalor.helper.WrapContentLinearLayoutManager;
import com.cysalor.object.topartists.Artist;

import io.realm.RealmQuery;

import java.util.HashMap;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class CurrentUserAllFavoriteArtistsFragment extends BaseFragment
        implements View.OnClickListener, UserTopArtistsAdapter.OnArtistActionListener {

    public RecyclerView recyclerViewCurrentUserAllFavoriteArtists;

    public Toolbar toolbarCurrentUserAllFavoriteArtists;

    public RelativeLayout relativeLayoutAddArtistEmpty;

    public UserTopArtistsAdapter adapter;
    /**
     * Live query results tied to realm; set in onResume and usable only while that Realm stays
     * open.
     */
    public RealmResults<Artist> favoriteArtists;
    public Realm realm;

    public String userId;
    public DatabaseReference favoriteArtistsReference;

    /**
     * Mirrors adapter.isEditMode; onPrepareOptionsMenu reads this copy to choose which menu items
     * show.
     */
    public boolean isEditMode = false;

    public FavoriteArtistsListener listener;

    public CurrentUserAllFavoriteArtistsFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_current_user_all_favorite_artists,
                container,
                false);
        ButterKnife.bind(this, rootView);

        ((MainActivity) getActivity())
                .setSupportActionBar(toolbarCurrentUserAllFavoriteArtists);
        ((MainActivity) getActivity()).getSupportActionBar().d(false);
        // Without this the menu callbacks below are never called for this fragment.
        setHasOptionsMenu(true);

        // set what to do when up button is pressed on the toolbar
        toolbarCurrentUserAllFavoriteArtists.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ProfileMainFragment) listener).popChildFragment();
            }
        });

        userId = FirebaseAuth.getInstance().b();
        favoriteArtistsReference = LogBuilders.reference("Users")
                .a(userId).a("favorite artists");

        // The empty-state layout doubles as a button that opens the add screen through onClick.
        relativeLayoutAddArtistEmpty.setOnClickListener(this);

        ((MainActivity) getActivity()).hideTabs();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A previous resume left a Realm and listener in place; both are released before new ones
        // are taken, so each resume holds one Realm and one listener set.
        if (realm != null) {
            favoriteArtists.removeAllChangeListeners();
            realm.close();
        }
        realm = Realm.s();
        realm.b();
        // favorite artists other than "default", top 10 first
        RealmQuery<Artist> artistRealmQuery = new RealmQuery<>(realm, Artist.class);
        artistRealmQuery.b("name", "default");
        favoriteArtists = artistRealmQuery.a()
                .a("isArtistInTop10Favorites", Sort.DESCENDING);
        // Empty-state visibility is decided from the size at this moment: zero results show it,
        // any other count hides it.
        relativeLayoutAddArtistEmpty.setVisibility(favoriteArtists.size() == 0 ? View.VISIBLE : View.GONE);
        // A fresh adapter is made on each resume because the old one held results from the Realm
        // just closed.
        adapter = new UserTopArtistsAdapter(favoriteArtists,
                null,
                null,
                getContext(),
            this,
            ArtistListType.CURRENT_USER_ALL_FAVORITE_ARTISTS);
        // listen for changes to the results
        app.currentuser.callbacks.FavoriteArtistsListener changeListener = new app.currentuser.callbacks.FavoriteArtistsListener(this);
        // The listener is passed in both calls; removeAllChangeListeners in onResume and onDestroy
        // is what detaches it.
        favoriteArtists.a((Object) changeListener);
        favoriteArtists.f.a(favoriteArtists, changeListener);
        recyclerViewCurrentUserAllFavoriteArtists
                .setLayoutManager(new WrapContentLinearLayoutManager(getActivity(),
                        LinearLayoutManager.VERTICAL,
                        false));
        recyclerViewCurrentUserAllFavoriteArtists.setHasFixedSize(true);
        recyclerViewCurrentUserAllFavoriteArtists.setAdapter(adapter);

        recyclerViewCurrentUserAllFavoriteArtists
                .setItemAnimator(new p.a.b.a.b_2());

    }

    @Override
    public void onDestroy() {
        if (realm != null) {
            // realm is nulled after closing so a later check neither closes it twice nor touches
            // stale results.
            favoriteArtists.removeAllChangeListeners();
            realm.close();
            realm = null;
        }
        super.onDestroy();
    }

    /**
     * Returns null until the first onResume assigns an adapter.
     */
    public static UserTopArtistsAdapter getAdapter(CurrentUserAllFavoriteArtistsFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void onArtistClicked(Artist artist) {

    }

    @Override
    public void onRemoveArtistClicked(Artist artist) {
        // isValid is false for a Realm object that was deleted or whose Realm is closed, and
        // reading its name would then fail, so such clicks do nothing.
        if (artist.isValid()) {
            favoriteArtistsReference.a(AppHelper.sanitizeKey(artist.getName()))
                    .d();
        }
    }

    @Override
    public void onHighlightArtistClicked(Artist artist) {
        Map<String, Object> artistMap = new HashMap<>();
        String artistName = AppHelper.sanitizeKey(artist.getName());
        // With name "Muse" flagged top 10, the new key is "MuseTOP_10"; with name "MuseTOP_10" not
        // flagged, replaceAll strips every "TOP_10" and the key becomes "Muse". Both branches
        // first call d() on the child under the name as it was.
        if (artist.isArtistInTop10Favorites()) {
            favoriteArtistsReference.a(artistName).d();
            artistName += "TOP_10";
        } else {
            favoriteArtistsReference.a(artistName).d();
            artistName = artistName.replaceAll("TOP_10", "");
        }
        // The image URL stays the value under the new key, as on the add screen.
        artistMap.put(artistName, artist.getArtistImageUrl());
        favoriteArtistsReference.a(artistMap, null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relativeLayoutAddArtistEmpty:
                ((ProfileMainFragment) listener)
                        .showFragment(((ProfileMainFragment) listener).addArtistsFragment);
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_edit_artists, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Outside edit mode the more group shows and Done hides; in edit mode it is the reverse.
        if (!isEditMode) {
            menu.setGroupVisible(R.id.menuGroupMore, true);
            menu.findItem(R.id.menuItemDone).setVisible(false);
        } else {
            menu.setGroupVisible(R.id.menuGroupMore, false);
            menu.findItem(R.id.menuItemDone).setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuItemAddArtist:
                ((ProfileMainFragment) listener)
                        .showFragment(((ProfileMainFragment) listener).addArtistsFragment);
                return true;
            case R.id.menuItemEdit:
                // this is the edit button which triggers edit mode
                // show check button in place of menuItemEdit
                // cant do this if realm object is empty
                if (favoriteArtists != null && favoriteArtists.size() != 0) {
                    adapter.isEditMode = true;
                    adapter.c_4.b();
                    animateRecyclerView(true);
                    // The adapter flag and fragment flag are set together so rows and menu agree;
                    // the done branch clears both.
                    isEditMode = true;
                    ((MainActivity) getActivity()).getSupportActionBar().e();
                }
                return true;
            case R.id.menuItemDone:
                adapter.isEditMode = false;
                adapter.c_4.b();
                animateRecyclerView(false);
                isEditMode = false;
                ((MainActivity) getActivity()).getSupportActionBar().e();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public final void animateRecyclerView(boolean toRight) {
        TranslateAnimation animate;
        // Offsets are in pixels: true starts the list 100 px left of its place, false 100 px
        // right, and both slide back to 0 over 200 ms.
        if (toRight) {
            animate = new TranslateAnimation(-100, 0,
                    0, 0);
        } else {
            animate = new TranslateAnimation(100, 0,
                    0, 0);
        }
        animate.setDuration(200);
        recyclerViewCurrentUserAllFavoriteArtists.startAnimation(animate);
    }

    /**
     * Empty marker type; the fragment reaches ProfileMainFragment members only by casting
     * listener.
     */
    public interface FavoriteArtistsListener {}
}
