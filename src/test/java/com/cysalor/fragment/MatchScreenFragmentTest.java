/*
 * Drives the swipe screen against the backend. candidate() creates a complete profile and
 * registers the same user through the backend's user API, and the Before step empties Realm so
 * each test starts like a fresh device. The tests cover a like that turns into a match, with
 * entries on both sides, cleared likes, a notification and a dialog. They also cover a dislike
 * leading to the empty state, match rates capped at a hundred, users of a non-preferred sex being
 * hidden, and a candidate without pictures being skipped before discovery settings opens from the
 * empty state.
 */
package com.cysalor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import app.util.AppHelper;

import app.callbacks.RealmClearTablesTransaction;

import com.cysalor.AppHost;
import com.cysalor.AppTest;
import com.cysalor.R;
import com.cysalor.activity.MainActivity;
import com.cysalor.object.mongo.MongoUser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

public class MatchScreenFragmentTest extends AppTest {

    /** A user with a complete profile whom the backend knows, as registration leaves them. */
    private static String candidate(String email, String name, String sex, String preferredSex) throws Exception {
        String uid = completeUser(email, name, sex, preferredSex);
        // Every backend record gets the same country, city and age; only the id and gender vary.
        MongoUser user = new MongoUser();
        user.setUserFirebaseId(uid);
        user.setCountry("United Kingdom");
        user.setCity("London");
        user.setGender(sex);
        user.setAge(31);
        AppHelper.createMongoApi().createUser(user).execute();
        return uid;
    }

    /** A fresh device: Realm is emptied as the app does on log-out. */
    @Before
    public void emptyRealm() {
        Realm.s().a(new RealmClearTablesTransaction(null));
    }

    @Test
    public void likingWhoLikedYouMakesAMatchAndDislikedCardsDoNotComeBack() throws Exception {
        String cara = candidate("swipe-c@x.io", "Cara", "female", "male");
        String dana = candidate("swipe-d@x.io", "Dana", "female", "male");
        String me = candidate("swipe-a@x.io", "Adam", "male", "female");
        // This earlier like from cara is what turns the user's like into a match.
        put("connections/" + me + "/liked by/" + cara, true);
        Activity main = host.start();
        // Candidates load asynchronously, so the test polls until cara's card label, name followed
        // by ", ", is visible.
        until(() -> AppHost.visibleTexts(main.getWindow().getDecorView()).contains("Cara, "));

        main.findViewById(R.id.imageButtonLikeCandidateUser).performClick();
        // Waits for the match entry to exist before reading the dialog and the stored flags.
        until(() -> get("connections/" + me + "/matches/" + cara) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.buttonSendMessageToYourMatch).isShown());
        Map<?, ?> match = (Map<?, ?>) get("connections/" + cara + "/matches/" + me);
        Map<?, ?> mine = (Map<?, ?>) get("connections/" + me + "/matches/" + cara);
        // Both sides get match true and read false, and the liked-by entries in both directions
        // are deleted.
        assertEquals(true, match.get("match"));
        assertEquals(false, match.get("read"));
        assertEquals(true, mine.get("match"));
        assertEquals(false, mine.get("read"));
        assertNull(get("connections/" + me + "/liked by/" + cara));
        assertNull(get("connections/" + cara + "/liked by/" + me));
        Map<?, ?> notifications = (Map<?, ?>) get("Notifications/" + cara);
        // The notification key is generated, so the first value is taken; it must name the user
        // and the type "match".
        assertEquals(Map.of("from", me, "type", "match"), notifications.values().iterator().next());
        // Continuing closes the dialog, and the next card must be dana with cara gone.
        dialog.findViewById(R.id.buttonContinueSwipe).performClick();
        host.settle();

        List<String> texts = AppHost.visibleTexts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Dana, ") && !texts.contains("Cara, "));
        main.findViewById(R.id.imageButtonDislikeCandidateUser).performClick();
        until(() -> get("connections/" + dana + "/disliked by/" + me) != null);
        // After the dislike is stored, idling one second lets the delayed steps run before the
        // empty state is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        until(() -> main.findViewById(R.id.buttonDiscoverySettings).isShown());
        texts = AppHost.visibleTexts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.no_one_new)) && !texts.contains("Dana, "));
    }

    @Test
    public void matchRateCountsAnswersGenresAndCommonArtistsUpToAHundredAndOnlyPreferredUsersShow() throws Exception {
        String eve = candidate("rate-e@x.io", "Eve", "female", "male");
        put("Users/" + eve + "/user info/answers", "a.b.c.d.a.b.c.x.x.Jazz");
        put("Users/" + eve + "/user info/genres", "Pop.Jazz");
        put("Users/" + eve + "/favorite artists/Queen", "http://x.io/q.png");
        put("Users/" + eve + "/favorite artists/Nirvana", "http://x.io/n.png");
        String hana = candidate("rate-h@x.io", "Hana", "female", "male");
        // The key carries the TOP_10 suffix yet still counts as common with the user's plain
        // Queen, as the 4 points in hana's sum show.
        put("Users/" + hana + "/favorite artists/QueenTOP_10", "http://x.io/q.png");
        candidate("rate-f@x.io", "Finn", "male", "female");
        String me = candidate("rate-a@x.io", "Adam", "male", "female");
        put("Users/" + me + "/favorite artists/Queen", "http://x.io/q.png");
        Activity main = host.start();
        until(() -> AppHost.visibleTexts(main.getWindow().getDecorView()).contains("Hana, "));

        // The rate label is taken as the third visible text after a name label, so any reordering
        // of the card's views breaks these lookups.
        List<String> texts = AppHost.visibleTexts(main.getWindow().getDecorView());
        // Eve: 7 equal answers (35), one common genre (2.5 x 11, truncated: 62), Queen (66).
        assertEquals(texts.toString(), "66 match", texts.get(texts.indexOf("Eve, ") + 3));
        // Hana: 45 + 27 + 27 + 4 = 103, capped.
        assertEquals(texts.toString(), "100 match", texts.get(texts.indexOf("Hana, ") + 3));
        // Finn is male and the user prefers female, so his card never appears.
        assertTrue(texts.toString(), !texts.contains("Finn, "));
    }

    @Test
    public void withNobodyAroundTheSearchTurnsIntoTheEmptyStateWhichOpensDiscoverySettings() throws Exception {
        // The backend finds Beth, who is skipped: she has no pictures.
        String beth = candidate("empty-b@x.io", "Beth", "female", "male");
        // Writing null over the images path leaves beth without pictures.
        put("Users/" + beth + "/images", null);
        candidate("empty-a@x.io", "Adam", "male", "female");
        MainActivity main = (MainActivity) host.start();
        // While the search runs, the user's own picture shows and the discovery button stays
        // hidden.
        assertTrue(main.findViewById(R.id.circleImageViewCurrentUserProfilePic).isShown());
        assertTrue(!main.findViewById(R.id.buttonDiscoverySettings).isShown());

        // Each poll advances the main looper one second, so delayed search steps can run until the
        // empty state appears.
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return main.findViewById(R.id.buttonDiscoverySettings).isShown();
        });
        List<String> texts = AppHost.visibleTexts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.no_one_new)));
        main.findViewById(R.id.buttonDiscoverySettings).performClick();
        host.settle();
        // The discovery button switches the main pager to page 2, where the age range values are
        // shown.
        assertEquals(2, main.viewPagerMain.getCurrentItem());
        assertTrue(main.findViewById(R.id.textViewAgeRangeValues).isShown());
    }
}
