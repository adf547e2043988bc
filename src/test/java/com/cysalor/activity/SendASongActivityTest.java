/*
 * Covers sending a song, either from the match screen's send button or from a candidate's detail.
 * The user searches videos, picks one, writes a comment in a dialog and sends. The helpers drive
 * the search box through its child views, pick the first result, and find the dialog's Send button
 * by its text. The tests check what is written for the receiver and the use of a free send slot,
 * where a blank comment becomes a default text. They also check the refusals: a candidate who
 * already sent a song, and all slots used within a day, which opens the subscription screen.
 */
package com.cysalor.activity;

import static com.cysalor.activity.ClickedUserDetailActivityTest.mainWith;
import static com.cysalor.activity.ClickedUserDetailActivityTest.tapTopCard;
import static com.cysalor.activity.ClickedUserDetailActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cysalor.AppTest;
import com.cysalor.R;
import com.cysalor.object.ReceivedSong;

import io.realm.Realm;
import io.realm.RealmList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Sending a song from the match screen and the detail, and the rules that refuse one. */
public class SendASongActivityTest extends AppTest {

    /** Opens the search box, types the words and presses the keyboard's search key; waits for the list to show. */
    private void search(SendASongActivity send, String words) throws InterruptedException {
        // The search view is reached by position: child 0 of the box is the collapsed toggle, and
        // child 1 wraps the edit text. Any layout change breaks these indexes.
        ViewGroup box = (ViewGroup) send.searchViewLayout.getChildAt(0);
        box.getChildAt(0).performClick();
        EditText field = (EditText) ((ViewGroup) box.getChildAt(1)).getChildAt(0);
        field.setText(words);
        // The search runs as if the keyboard's search key were pressed. Results arrive
        // asynchronously, so until() waits for them, and the idle and settle let the list render.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> !send.videoResults.isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        host.settle();
    }

    /** Picks the first video, writes the comment and presses Send; returns the screen shown once the delays ran. */
    private Activity sendFirst(SendASongActivity send, String comment) {
        send.recyclerViewYoutubeResults.getChildAt(0).performClick();
        // Tapping a result opens a dialog, which is read as the most recent one Robolectric
        // recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTextSendASongMessageInput)).setText(comment);
        // The button is located by matching the text of R.string.send, so no id is needed.
        withText(dialog.getWindow().getDecorView(), send.getString(R.string.send)).performClick();
        // Five rounds of one-second idling plus settle let the delayed steps after sending run;
        // whatever screen is then on top is returned.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            host.settle();
        }
        return host.current();
    }

    /**
     * Depth-first search that returns the first view, in child order, whose text equals the given
     * string. It returns null when none matches, so the caller's performClick would then throw.
     */
    private static View withText(View view, String text) {
        // contentEquals compares characters with any CharSequence, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof check in the loop condition stops leaf views from being treated as
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void songFoundBySearchIsSentToTheCandidateAndTheCardIsLiked() throws InterruptedException {
        String me = completeUser("song-job@x.io", "Adam", "male", "female");
        MainActivity main = mainWith(host, "Anna");

        main.findViewById(R.id.imageButtonSendASongToCandidateUser).performClick();
        SendASongActivity send = (SendASongActivity) host.settle();
        search(send, "queen");
        assertTrue(texts(send).toString(), texts(send).containsAll(List.of("Send a Song to Anna",
                "Queen - Bohemian Rhapsody (Official Video)", "Queen - Don't Stop Me Now (Official Video)")));

        assertEquals(main, sendFirst(send, "for you"));
        Map<?, ?> song = (Map<?, ?>) get("connections/Anna/received song by/" + me);
        assertEquals("for you", song.get("sender comment"));
        // The stored video id is a full watch URL, not a bare id.
        assertEquals("https://www.youtube.com/watch?v=nr3yBdGBLEP", song.get("video id"));
        assertEquals("Queen - Bohemian Rhapsody (Official Video)", song.get("video title"));
        // isReplied is stored as the string "0" while isRead is a boolean, so each is compared
        // with its own type.
        assertEquals("0", song.get("isReplied"));
        assertEquals(false, song.get("isRead"));
        // The notification's key is generated, so the first value is taken; it must hold exactly
        // the sender and the type "song".
        Map<?, ?> notification = (Map<?, ?>) ((Map<?, ?>) get("Notifications/Anna")).values().iterator().next();
        assertEquals(Map.of("from", me, "type", "song"), notification);
        // Sending a song also records a like for the candidate and removes the candidate's card
        // from the match screen.
        assertEquals(true, get("connections/Anna/liked by/" + me));
        assertTrue(texts(main).toString(), !texts(main).contains("Anna, "));
    }

    /** Marks the user's song-send slots as used a minute ago (the others stay free). */
    private static void slotsUsed(String me, int... slots) {
        for (int slot : slots) {
            // Each listed slot gets a time one minute ago, well inside a 24-hour window.
            put("connections/" + me + "/last song send time/send time_" + slot, System.currentTimeMillis() - 60_000);
        }
    }

    @Test
    public void thirdSongFromTheDetailTakesTheFreeSlotAndAFourthIsRefused() throws InterruptedException {
        String me = completeUser("song-slots@x.io", "Adam", "male", "female");
        // Slots 1 and 2 are used, so the third send takes slot 3 and writes send time_3.
        slotsUsed(me, 1, 2);
        MainActivity main = mainWith(host, "Anna", "Cora");

        tapTopCard(host).findViewById(R.id.imageButtonSendASongToCandidateUser).performClick();
        SendASongActivity send = (SendASongActivity) host.settle();
        search(send, "adele");
        // A comment of two spaces is replaced by the here_is_a_song text, so blank counts as no
        // comment.
        assertEquals(main, sendFirst(send, "  "));
        assertEquals(send.getString(R.string.here_is_a_song), ((Map<?, ?>) get("connections/Anna/received song by/" + me)).get("sender comment"));
        assertTrue((Long) get("connections/" + me + "/last song send time/send time_3") > 0);
        assertEquals(true, get("connections/Anna/liked by/" + me));

        // All three slots are now used, so the second candidate's send opens the subscription
        // screen and nothing is written for them.
        tapTopCard(host).findViewById(R.id.imageButtonSendASongToCandidateUser).performClick();
        assertEquals(BuySubscriptionDialogActivity.class, host.settle().getClass());
        assertEquals(null, get("connections/Cora/received song by/" + me));
    }

    @Test
    public void matchScreenRefusesASongToWhoSentOneAndWithin24Hours() {
        String me = completeUser("song-refused@x.io", "Adam", "male", "female");
        MainActivity main = mainWith(host, "Bea", "Cora");
        RealmList<String> pictures = new RealmList<>();
        pictures.add("default");
        // A locally stored song from the first candidate makes the match screen refuse a reply
        // song to them and show a warning instead of opening the send screen.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.insertOrUpdate(
                new ReceivedSong("Bea", "listen", "https://www.youtube.com/watch?v=x", "t", "Song", null, "Bea", pictures)));

        main.findViewById(R.id.imageButtonSendASongToCandidateUser).performClick();
        assertEquals(main, host.settle());
        assertTrue(texts(main).toString(), texts(main).contains(main.getString(R.string.user_already_sent_you_a_song_warning)));

        // The dislike moves to the next card. With all three slots used within the last minute,
        // the send opens the subscription screen, the 24-hour warning shows, and nothing is
        // written.
        main.findViewById(R.id.imageButtonDislikeCandidateUser).performClick();
        slotsUsed(me, 1, 2, 3);
        main.findViewById(R.id.imageButtonSendASongToCandidateUser).performClick();
        assertEquals(BuySubscriptionDialogActivity.class, host.settle().getClass());
        assertTrue(texts(main).toString(), texts(main).contains(main.getString(R.string.limit_24_hours_warning)));
        assertEquals(null, get("connections/Cora/received song by/" + me));
    }
}
