package com.cysalor.fragment.currentuserprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysalor.AppTest;
import com.cysalor.R;
import com.cysalor.activity.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class FavoriteArtistsTest extends AppTest {

    /** A user with the given favourite artists (keys as stored), on the screen that lists them. */
    private MainActivity openArtists(String email, String... keys) {
        String uid = completeUser(email, "Ann", "female", "male");
        for (String key : keys) {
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
        assertEquals("Radiohead", names(main, list).get(0));
        assertEquals(3, names(main, list).size());

        shadowOf(main).clickMenuItem(R.id.menuItemEdit);
        host.settle();
        row(main, list, names(main, list).indexOf("Blur"), R.id.circleImageViewRemoveFavoriteArtist).performClick();
        host.settle();
        assertNull(get(node + "Blur"));
        assertEquals(List.of("Radiohead", "Muse"), names(main, list));

        shadowOf(main).clickMenuItem(R.id.menuItemDone);
        host.settle();
        row(main, list, 1, R.id.buttonAddToHighlightArtist).performClick();
        host.settle();
        assertNull(get(node + "Muse"));
        assertEquals("https://api.deezer.com/artist/1/image", get(node + "MuseTOP_10"));
        row(main, list, names(main, list).indexOf("Radiohead"), R.id.buttonAddToHighlightArtist).performClick();
        host.settle();
        assertNull(get(node + "RadioheadTOP_10"));
        assertEquals("https://api.deezer.com/artist/1/image", get(node + "Radiohead"));
        assertEquals(List.of("Muse", "Radiohead"), names(main, list));
    }
}
