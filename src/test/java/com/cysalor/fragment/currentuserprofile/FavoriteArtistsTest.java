/*
 * Robolectric tests of the current user's favourite artists list and the screen that adds artists
 * by search or by importing from Last.fm and Spotify. openArtists clears the local Realm tables
 * and seeds artists under "favorite artists"; a key ending in "TOP_10" marks a starred artist,
 * shown without the suffix and listed first. It then walks MainActivity to the artists list, and
 * tests use the menu, list rows and import buttons. They check both the rows shown and the keys
 * written. Search and import results arrive asynchronously, so the tests wait with until.
 */
package com.cysalor.fragment.currentuserprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.RealmClearTablesTransaction;

import com.cysalor.AppHost;
import com.cysalor.AppTest;
import com.cysalor.R;
import com.cysalor.activity.MainActivity;
import com.cysalor.eventbus.BusStation;
import com.cysalor.eventbus.eventobject.SpotifyFavoriteArtistEvent;
import com.squareup.otto.Subscribe;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The favourite artists list, and adding artists from Deezer, Last.fm and Spotify. */
public class FavoriteArtistsTest extends AppTest {

    /** A user with the given favourite artists (keys as stored), on the screen that lists them. */
    private MainActivity openArtists(String email, String... keys) {
        // The device's store starts empty, as the sign-in screen leaves it for a new user.
        Realm.getDefaultInstance().executeTransaction(new RealmClearTablesTransaction(null));
        String uid = completeUser(email, "Ann", "female", "male");
        for (String key : keys) {
            // Every seeded artist gets the same picture link as its value; only the key differs.
            put("Users/" + uid + "/favorite artists/" + key, "https://api.deezer.com/artist/1/image");
        }
        MainActivity main = (MainActivity) host.start();
        ((ViewGroup) main.tabLayoutMain.getChildAt(0)).getChildAt(2).performClick();
        host.settle();
        main.findViewById(R.id.circleImageViewOpenProfilePicturesEditFragment).performClick();
        host.settle();
        main.findViewById(R.id.linearLayoutUserMyArtists).performClick();
        host.settle();
        return main;
    }

    private static String uid() {
        return com.google.firebase.auth.FirebaseAuth.getInstance().getUid();
    }

    /** The artist names the list shows, in order. */
    private static List<String> names(Activity activity, int listId) {
        // Reads only the rows the RecyclerView has laid out as children, so positions here are
        // positions among shown rows, not adapter positions.
        RecyclerView list = activity.findViewById(listId);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.textViewArtistName)).getText().toString());
        }
        return names;
    }

    private static View row(Activity activity, int listId, int position, int id) {
        RecyclerView list = activity.findViewById(listId);
        return list.getChildAt(position).findViewById(id);
    }

    @Test
    public void artistIsRemovedInEditModeAndStarredIntoTheTopTen() {
        MainActivity main = openArtists("artists1@x.io", "Blur", "RadioheadTOP_10", "Muse");
        String node = "Users/" + uid() + "/favorite artists/";
        int list = R.id.recyclerViewCurrentUserAllFavoriteArtists;
        // The starred artist is listed first and shown without its "TOP_10" suffix.
        assertEquals("Radiohead", names(main, list).get(0));
        assertEquals(3, names(main, list).size());

        shadowOf(main).clickMenuItem(R.id.menuItemEdit);
        host.settle();
        // In edit mode each row has a remove button; removing deletes the artist's key at once and
        // drops the row.
        row(main, list, names(main, list).indexOf("Blur"), R.id.circleImageViewRemoveFavoriteArtist).performClick();
        host.settle();
        assertNull(get(node + "Blur"));
        assertEquals(List.of("Radiohead", "Muse"), names(main, list));

        shadowOf(main).clickMenuItem(R.id.menuItemDone);
        host.settle();
        // Back out of edit mode, row 1 is Muse. Starring it replaces the key "Muse" with
        // "MuseTOP_10" and keeps the same picture value.
        row(main, list, 1, R.id.buttonAddToHighlightArtist).performClick();
        host.settle();
        assertNull(get(node + "Muse"));
        assertEquals("https://api.deezer.com/artist/1/image", get(node + "MuseTOP_10"));
        // Starring an already starred artist unstars it, moving the value back to the plain key;
        // with only Muse starred, the order becomes Muse then Radiohead.
        row(main, list, names(main, list).indexOf("Radiohead"), R.id.buttonAddToHighlightArtist).performClick();
        host.settle();
        assertNull(get(node + "RadioheadTOP_10"));
        assertEquals("https://api.deezer.com/artist/1/image", get(node + "Radiohead"));
        assertEquals(List.of("Muse", "Radiohead"), names(main, list));
    }

    /** From the artists list, the menu's Add opens the search screen. */
    private void openAddScreen(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.menuItemAddArtist);
        host.settle();
    }

    @Test
    public void searchedArtistIsMarkedWhenAddedAndAddedWithItsPicture() {
        MainActivity main = openArtists("artists2@x.io", "Daft PunkTOP_10");
        openAddScreen(main);
        main.findViewById(R.id.search_box_collapsed).performClick();
        TextView field = main.findViewById(R.id.search_expanded_edit_text);
        field.setText("punk");
        // The search runs on the keyboard's search action, not on each typed character.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        int list = R.id.recyclerViewSearchArtistsResult;
        until(() -> names(main, list).size() == 2);
        assertEquals(List.of("Daft Punk", "Punk Rock Orchestra"), names(main, list));
        // An artist already among the favourites shows the already-added mark, while a new one
        // shows the add button.
        assertTrue(row(main, list, 0, R.id.circleImageViewArtistAlreadyAdded).isShown());
        assertTrue(row(main, list, 1, R.id.circleImageViewAddToFavoriteArtists).isShown());

        row(main, list, 1, R.id.relativeLayoutTopArtistItem).performClick();
        host.settle();
        assertTrue(row(main, list, 1, R.id.circleImageViewArtistAlreadyAdded).isShown());
        String picture = (String) get("Users/" + uid() + "/favorite artists/Punk Rock Orchestra");
        // A searched artist is stored with its Deezer picture link, with "?size=medium" appended.
        assertTrue(picture, picture.matches("https://api.deezer.com/artist/\\d+/image\\?size=medium"));
        host.back();
        assertEquals(List.of("Daft Punk", "Punk Rock Orchestra"), names(main, R.id.recyclerViewCurrentUserAllFavoriteArtists));
    }

    @Test
    public void eleventhStarAndTwentyFifthStoredArtistAreRefused() {
        String[] keys = new String[24];
        for (int i = 0; i < keys.length; i++) {
            // Builds 24 keys, "BandA" to "BandX". The first ten, A to J, are starred, so on the
            // list the first unstarred row is BandK at position 10.
            keys[i] = "Band" + (char) ('A' + i) + (i < 10 ? "TOP_10" : "");
        }
        MainActivity main = openArtists("artists6@x.io", keys);
        String node = "Users/" + uid() + "/favorite artists/";
        row(main, R.id.recyclerViewCurrentUserAllFavoriteArtists, 10, R.id.buttonAddToHighlightArtist).performClick();
        host.settle();
        // Starring an eleventh artist is refused with the remove_an_artist message, and no starred
        // key is written.
        assertTrue(AppHost.visibleTexts(main.getWindow().getDecorView()).contains(main.getString(R.string.remove_an_artist)));
        assertNull(get(node + "BandKTOP_10"));

        // With "default", 25 artists are stored.
        openAddScreen(main);
        main.findViewById(R.id.search_box_collapsed).performClick();
        TextView field = main.findViewById(R.id.search_expanded_edit_text);
        field.setText("punk");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> names(main, R.id.recyclerViewSearchArtistsResult).size() == 2);
        // With 24 artists already stored, adding one more from the search is refused with the
        // limit warning and nothing is written.
        row(main, R.id.recyclerViewSearchArtistsResult, 0, R.id.relativeLayoutTopArtistItem).performClick();
        host.settle();
        assertTrue(AppHost.visibleTexts(main.getWindow().getDecorView()).contains(main.getString(R.string.maximum_artist_limit_warning)));
        assertNull(get(node + "Daft Punk"));
    }

    /** On the search screen, the Last.fm button's dialog asks for the user name and connects. */
    private void importFromLastFm(MainActivity main, String user) {
        main.findViewById(R.id.fabButtonImportFromLastFm).performClick();
        // The latest dialog is the one the Last.fm button just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.editTextLastFmUserName)).setText(user);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    @Test
    public void lastFmUsersTopArtistsAreListedAndOneIsAdded() {
        MainActivity main = openArtists("artists3@x.io", "Sezen AksuTOP_10");
        openAddScreen(main);
        importFromLastFm(main, "rj");
        int list = R.id.recyclerViewTopArtists;
        // Waits on the adapter's count of 25, not on the laid-out rows, since not all of them need
        // be shown.
        until(() -> ((RecyclerView) main.findViewById(list)).getAdapter().getItemCount() == 25);
        assertEquals(List.of("Sezen Aksu", "The Beatles"), names(main, list).subList(0, 2));
        // An imported artist that is already a favourite is marked as added, as in a search.
        assertTrue(row(main, list, 0, R.id.circleImageViewArtistAlreadyAdded).isShown());

        row(main, list, 1, R.id.relativeLayoutTopArtistItem).performClick();
        host.settle();
        String picture = (String) get("Users/" + uid() + "/favorite artists/The Beatles");
        // The stored picture for a Last.fm artist is its medium-size image link.
        assertTrue(picture, picture.matches("https://lastfm.freetls.fastly.net/i/u/\\d+/medium.png"));
    }

    @Test
    public void emptySearchAsksForANameAndAnUnknownLastFmUserIsNotFound() {
        MainActivity main = openArtists("artists4@x.io", "Blur");
        openAddScreen(main);
        main.findViewById(R.id.search_box_collapsed).performClick();
        ((TextView) main.findViewById(R.id.search_expanded_edit_text)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
        assertTrue(AppHost.visibleTexts(main.getWindow().getDecorView()).contains(main.getString(R.string.artist_name_please)));

        // The message shows for less time than the screen's text animation takes, so it is caught as it is added.
        List<String> messages = new ArrayList<>();
        ((ViewGroup) main.findViewById(android.R.id.content)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                TextView message = child.findViewById(R.id.snackbar_text);
                // Records the snackbar text of each child added to the content view, and null for
                // children that hold none.
                messages.add(message == null ? null : message.getText().toString());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        importFromLastFm(main, "nobody-here");
        until(() -> messages.contains(main.getString(R.string.user_not_found)));
        assertTrue(messages.contains(main.getString(R.string.user_not_found)));
        // After an unknown user, the import button is still shown and the done button never
        // appears, so nothing was imported.
        assertTrue(main.findViewById(R.id.fabButtonImportFromLastFm).isShown());
        assertNull(main.findViewById(R.id.fabButtonLastFmDone));
    }

    @Test
    public void spotifyTopArtistsAreImportedAfterSignInAndOneIsAdded() {
        // The system property is read by the app's Spotify import; it is cleared at the end so
        // that it does not reach other tests.
        System.setProperty("cysalor.spotify.user", "anna");
        MainActivity main = openArtists("artists5@x.io", "Blur");
        openAddScreen(main);
        List<Object> events = new ArrayList<>();
        // An anonymous Otto subscriber, registered on BusStation's bus, collects every
        // SpotifyFavoriteArtistEvent posted while the test runs.
        Object subscriber = new Object() {
            @Subscribe
            public void added(SpotifyFavoriteArtistEvent event) {
                events.add(event);
            }
        };
        BusStation.getBus().register(subscriber);
        main.findViewById(R.id.fabButtonImportFromSpotify).performClick();
        int list = R.id.recyclerViewTopArtists;
        // The Spotify import fills the list with 12 artists.
        until(() -> ((RecyclerView) main.findViewById(list)).getAdapter().getItemCount() == 12);
        assertEquals(List.of("Beyoncé", "David Bowie"), names(main, list).subList(0, 2));

        row(main, list, 1, R.id.relativeLayoutTopArtistItem).performClick();
        host.settle();
        BusStation.getBus().unregister(subscriber);
        System.clearProperty("cysalor.spotify.user");
        String picture = (String) get("Users/" + uid() + "/favorite artists/David Bowie");
        assertTrue(picture, picture.matches("https://i.scdn.co/image/\\d+/640"));
        // Adding one imported artist posts exactly one SpotifyFavoriteArtistEvent, and its picture
        // is stored as a 640-size image link.
        assertEquals(1, events.size());
    }
}
