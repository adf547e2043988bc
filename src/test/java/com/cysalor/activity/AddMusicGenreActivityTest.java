/*
 * Tests the screen where a user edits their favourite music genres. Each test creates a complete
 * user, whose stored genres are "Rock.Pop", then walks from the main activity to this screen with
 * openGenreScreen. It fetches a genre's result row with row(), which types into the search box,
 * and clicks that row's add or remove control. Assertions read back the dot-separated "genres"
 * string under the user's "user info" node, and shows() checks whether a warning text is on the
 * screen.
 */
package com.cysalor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.RealmClearTablesTransaction;

import com.cysalor.AppHost;
import com.cysalor.AppTest;
import com.cysalor.R;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;

public class AddMusicGenreActivityTest extends AppTest {

    /** Realm holds one user's rows: the choice screen empties it when the previous user signs out. */
    @Before
    public void emptyRealm() {
        // JUnit runs this after AppTest's startServices, so the tables are emptied once the server
        // is up and nobody is signed in.
        Realm.getDefaultInstance().executeTransaction(new RealmClearTablesTransaction(null));
    }

    /** From the app's start: Profile tab, pencil, then the genres row. */
    private Activity openGenreScreen() {
        MainActivity main = (MainActivity) host.start();
        ((ViewGroup) main.tabLayoutMain.getChildAt(0)).getChildAt(2).performClick();
        host.settle();
        main.findViewById(R.id.circleImageViewOpenProfilePicturesEditFragment).performClick();
        host.settle();
        main.findViewById(R.id.linearLayoutUserMyGenres).performClick();
        return host.settle();
    }

    /** Types into the search box and returns the shown row of that genre. */
    private View row(Activity activity, String genre) {
        // The first EditText found depth-first is taken as the search box. A null here fails the
        // test at setText.
        EditText search = find(activity.getWindow().getDecorView(), EditText.class);
        search.setText(genre);
        // Runs the queued filtering work so the list has rebound to the typed text before its rows
        // are read.
        idle();
        RecyclerView list = activity.findViewById(R.id.recyclerViewGenreSearchResults);
        // Only rows the RecyclerView has laid out are scanned, and they are matched by their text
        // rather than by position.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (genre.contentEquals(((TextView) row.findViewById(R.id.textViewGenre)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + genre);
    }

    /**
     * A depth-first search in tree order that checks the view itself before its children; it
     * returns null when no view has that type.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Resolves the resource to its text and looks for an exact entry among the texts shown on
     * screen.
     */
    private static boolean shows(Activity activity, int text) {
        return AppHost.visibleTexts(activity.getWindow().getDecorView()).contains(activity.getString(text));
    }

    @Test
    public void genreScreenMarksTheUsersGenresAndAddsOne() {
        String uid = completeUser("genres1@x.io", "Eve", "female", "male");
        Activity genres = openGenreScreen();
        assertEquals(AddMusicGenreActivity.class, genres.getClass());

        // Rock is already in "Rock.Pop", so its row shows the remove control, while Blues shows
        // the add control.
        assertTrue(row(genres, "Rock").findViewById(R.id.linearLayoutRemoveFavoriteGenre).isShown());
        View blues = row(genres, "Blues");
        assertTrue(blues.findViewById(R.id.linearLayoutAddToFavoriteGenre).isShown());
        blues.findViewById(R.id.linearLayoutAddToFavoriteGenre).performClick();
        host.settle();
        // The new genre is appended after the existing ones, and the row is fetched again because
        // the list rebinds after the change.
        assertEquals("Rock.Pop.Blues", get("Users/" + uid + "/user info/genres"));
        assertTrue(row(genres, "Blues").findViewById(R.id.linearLayoutRemoveFavoriteGenre).isShown());
    }

    @Test
    public void atMostFiveAndAtLeastOneGenre() {
        String uid = completeUser("genres2@x.io", "Fay", "female", "male");
        // Five genres fill the list, so adding Blues must be refused with the maximum message and
        // the stored string left unchanged.
        put("Users/" + uid + "/user info/genres", "Jazz.Soul.Funk.Rock.Pop");
        Activity genres = openGenreScreen();

        row(genres, "Blues").findViewById(R.id.linearLayoutAddToFavoriteGenre).performClick();
        host.settle();
        assertTrue(shows(genres, R.string.maximum_choose_five_genre));
        assertEquals("Jazz.Soul.Funk.Rock.Pop", get("Users/" + uid + "/user info/genres"));

        for (String genre : new String[]{"Jazz", "Soul", "Funk", "Rock"}) {
            row(genres, genre).findViewById(R.id.linearLayoutRemoveFavoriteGenre).performClick();
            host.settle();
        }
        // Removing four of the five leaves "Pop". Removing that last one is refused, so the string
        // stays "Pop".
        assertEquals("Pop", get("Users/" + uid + "/user info/genres"));
        row(genres, "Pop").findViewById(R.id.linearLayoutRemoveFavoriteGenre).performClick();
        host.settle();
        assertTrue(shows(genres, R.string.add_at_least_one_music_genre));
        assertEquals("Pop", get("Users/" + uid + "/user info/genres"));
    }
}
