/*
 * Tests the candidate detail screen that a tap on the top card of the main screen's card stack
 * opens. mainWith clears any stored candidates, starts the main screen and waits for its first
 * empty search to finish before storing the given candidates in Realm. It must run in that order,
 * or the search's answer would replace them. tapTopCard then opens the detail, and the tests check
 * its content, its report, like and dislike buttons, and what the main screen shows on return.
 */
package com.cysalor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cysalor.AppHost;
import com.cysalor.AppTest;
import com.cysalor.R;
import com.cysalor.object.CandidateUserInfo;
import com.cysalor.object.topartists.CandidateUserArtist;

import io.realm.Realm;
import io.realm.RealmList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class ClickedUserDetailActivityTest extends AppTest {

    /** The main screen, started with these candidates (and no earlier ones) as its cards; ids are the names. */
    static MainActivity mainWith(AppHost host, String... names) {
        // Deleting first means only the candidates named in this call can become cards.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.where(CandidateUserInfo.class).findAll().deleteAllFromRealm());
        MainActivity main = (MainActivity) host.start();
        // The start's search finds nobody; its answer would replace cards stored before it.
        for (int i = 0; i < 200 && !main.findViewById(R.id.buttonDiscoverySettings).isShown(); i++) {
            // Each round waits 20 ms of real time for background work, then advances the main
            // looper by 100 ms; 200 rounds bound the wait to about 4 s of real time, and the loop
            // ends quietly if the button never shows.
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        for (String name : names) {
            // The id equals the name, so tests can address database paths such as "reports/Anna"
            // by name.
            candidate(name, name);
        }
        return main;
    }

    /** Stores a candidate card as the match screen's producer does: two pictures and twelve artists. */
    static void candidate(String id, String name) {
        RealmList<String> pictures = new RealmList<>();
        pictures.add("default");
        pictures.add("default");
        CandidateUserInfo candidate = new CandidateUserInfo(id, name, pictures);
        candidate.setUserAge("28");
        candidate.setUserCity("London");
        candidate.setUserCountry("United Kingdom");
        candidate.setAboutMe("Guitar and vinyl");
        RealmList<String> genres = new RealmList<>();
        genres.add("Rock");
        genres.add("Pop");
        candidate.setUserGenresList(genres);
        RealmList<CandidateUserArtist> artists = new RealmList<>();
        // Twelve artists are stored while the detail list is expected to show 10.
        for (int i = 0; i < 12; i++) {
            CandidateUserArtist artist = new CandidateUserArtist();
            artist.setName("Band " + i);
            artist.setArtistImageUrl("default");
            artists.add(artist);
        }
        candidate.setUserFavoriteArtistsList(artists);
        candidate.setCommonArtistsList(new RealmList<>());
        candidate.setMatchRate(72);
        // insertOrUpdate replaces any candidate with the same id; idle lets the card stack pick up
        // the change.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.insertOrUpdate(candidate));
        idle();
    }

    /** A finger tap on the middle of the top card of the match screen. */
    static Activity tapTopCard(AppHost host) {
        // The top card is the stack's last child, since later children are drawn above earlier
        // ones.
        ViewGroup stack = host.current().findViewById(R.id.swipteFlingAdapterViewFrame);
        View card = stack.getChildAt(stack.getChildCount() - 1);
        long now = SystemClock.uptimeMillis();
        // A press and release at the card's centre 50 ms apart count as a tap, not a swipe.
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, card.getWidth() / 2f, card.getHeight() / 2f, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, card.getWidth() / 2f, card.getHeight() / 2f, 0));
        return host.settle();
    }

    static List<String> texts(Activity activity) {
        return AppHost.visibleTexts(activity.getWindow().getDecorView());
    }

    @Test
    public void cardOpensTheDetailAndBackKeepsThePicture() {
        completeUser("detail-job@x.io", "Adam", "male", "female");
        MainActivity main = mainWith(host, "Anna");

        ClickedUserDetailActivity detail = (ClickedUserDetailActivity) tapTopCard(host);

        // The expected texts keep their trailing ", " separators as the detail screen lays them
        // out.
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("Anna, ", "28", "London, ", "Rock, Pop")));
        assertEquals("About Anna", detail.aboutMeTitleText.getText().toString());
        assertEquals("Guitar and vinyl", detail.aboutMeText.getText().toString());
        assertEquals(10, detail.favoriteArtistsRecyclerViewAdapter.getItemCount());
        // Moves the picture pager to the second picture; after going back, the card shows picture
        // index 1, so the position carries over.
        detail.findViewById(R.id.viewNavigateRight).performClick();
        assertEquals(main, host.back());
        assertEquals(1, main.matchScreenFragment.candidateAdapter.holder.viewPagerMatchCandidateUserProfilePictures.getCurrentItem());

        // A second tap reopens the detail, and its artists section opens the full artist list.
        tapTopCard(host).findViewById(R.id.linearLayoutCandidateUserMyArtists).performClick();
        assertEquals(UserAllFavoriteArtistsActivity.class, host.settle().getClass());
    }

    @Test
    public void reportIsStoredAndSentAndTheCardIsDisliked() {
        String me = completeUser("detail-report@x.io", "Adam", "male", "female");
        MainActivity main = mainWith(host, "Anna", "Cora");

        Activity detail = tapTopCard(host);
        detail.findViewById(R.id.buttonReportUser).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The report flow ends by returning to the main screen, so the test waits until it is on
        // top.
        until(() -> host.current() == main);

        assertEquals(main, host.current());
        assertEquals(true, get("reports/Anna/reported by/" + me));
        assertEquals(true, get("connections/Anna/disliked by/" + me));
        // The reported card is gone and the next candidate, Cora, is now shown.
        assertTrue(texts(main).toString(), texts(main).contains("Cora, ") && !texts(main).contains("Anna, "));
    }

    @Test
    public void likeAndDislikeOnTheDetailSwipeTheCard() {
        String me = completeUser("detail-swipe@x.io", "Adam", "male", "female");
        MainActivity main = mainWith(host, "Anna", "Cora");

        // Like on the detail swipes Anna right and returns to the main screen; the dislike below
        // then acts on Cora, the new top card.
        tapTopCard(host).findViewById(R.id.imageButtonLikeCandidateUser).performClick();
        assertEquals(main, host.settle());
        assertEquals(true, get("connections/Anna/liked by/" + me));

        tapTopCard(host).findViewById(R.id.imageButtonDislikeCandidateUser).performClick();
        assertEquals(main, host.settle());
        assertEquals(true, get("connections/Cora/disliked by/" + me));
        assertTrue(texts(main).toString(), !texts(main).contains("Anna, ") && !texts(main).contains("Cora, "));
    }
}
