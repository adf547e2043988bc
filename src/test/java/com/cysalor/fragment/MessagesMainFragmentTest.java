/*
 * Robolectric tests drive the app's Messages tab end to end. Each test seeds the database with
 * users, matches, likes or received songs through the AppTest helpers, then opens MainActivity on
 * a chosen sub-tab with openMessages. It clicks real views and asserts both on the texts shown and
 * on the database paths the app writes back. host.settle is called after each click so pending
 * work runs and the activity now in front is returned. The billing paid state set by
 * subscriberLikedBy is process-wide, so unpaid resets it after each test.
 */
package com.cysalor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.cysalor.AppHost;
import com.cysalor.AppTest;
import com.cysalor.R;
import org.robolectric.shadows.ShadowDialog;
import com.cysalor.activity.UserWhoLikedDetailActivity;
import com.cysalor.activity.BuySubscriptionDialogActivity;
import com.cysalor.activity.ChatActivity;
import com.cysalor.activity.MainActivity;
import com.google.firebase.database.ServerValue;

import org.junit.After;
import org.junit.Test;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The Messages tab: matches and conversations, received songs, who liked me. */
public class MessagesMainFragmentTest extends AppTest {

    @Test
    public void matchesAndConversationsAreListedAndOpenTheChat() throws Exception {
        String bea = completeUser("j16-bea@x.y", "Bea", "female", "male");
        String dan = completeUser("j16-dan@x.y", "Dan", "male", "female");
        String me = completeUser("j16-me@x.y", "Ann", "female", "male");
        match(me, bea);
        match(me, dan);
        // A last-message entry is written by hand under the signed-in user's "last messages",
        // keyed by the other user, so the conversation row can show its text without any real chat
        // taking place.
        Map<String, Object> last = new HashMap<>();
        last.put("message", "Hi there");
        last.put("senderId", dan);
        last.put("read", false);
        last.put("removed", false);
        last.put("timeStamp", 1700000100000L);
        put("Messages/" + me + "/last messages/" + dan, last);

        Activity main = openMessages(0);
        List<String> texts = AppHost.visibleTexts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Bea") && texts.contains("Dan") && texts.contains("Hi there"));
        // With a match and a conversation present, the empty-state string must not be shown
        // alongside them.
        assertFalse(texts.toString(), texts.contains(main.getString(R.string.no_messages_yet)));

        ViewGroup thumbnails = main.findViewById(R.id.recyclerViewMatchedUsers);
        // Clicking the first thumbnail is expected to open the chat with bea, so this relies on
        // bea being the first entry in the matched-users list.
        thumbnails.getChildAt(0).findViewById(R.id.imageViewMatchedUserProfilePic).performClick();
        Activity chat = host.settle();
        assertEquals(ChatActivity.class, chat.getClass());
        assertEquals(bea, chat.getIntent().getStringExtra("userId"));
        // host.back returns to the Messages screen; tapping the conversation row by its
        // last-message text then opens the chat with the sender of that message.
        chat = tap(host.back(), "Hi there");
        assertEquals(ChatActivity.class, chat.getClass());
        assertEquals(dan, chat.getIntent().getStringExtra("userId"));
    }

    @Test
    public void receivedSongOpensInTheChatAndLikeBackMakesTheMatch() throws Exception {
        String cid = completeUser("j14-cid@x.y", "Cid", "male", "female");
        String me = completeUser("j14-me@x.y", "Ann", "female", "male");
        sendSong(cid, me, "Listen to this!");
        // The like from cid is what lets liking back in the chat produce a match instead of a
        // one-sided like.
        put("connections/" + me + "/liked by/" + cid, true);

        Activity main = openMessages(1);
        // The row text is the song_received_from string with the sender's name and "!" appended,
        // and tap needs this exact string.
        String line = main.getString(R.string.song_received_from) + "Cid!";
        Activity chat = tap(main, line);
        assertEquals(ChatActivity.class, chat.getClass());
        assertTrue(AppHost.visibleTexts(chat.getWindow().getDecorView()).contains("Listen to this!"));
        // Merely opening the chat from the received-song row flips isRead from false, as seeded by
        // sendSong, to true.
        assertEquals(true, get("connections/" + me + "/received song by/" + cid + "/isRead"));

        chat.findViewById(R.id.circleImageViewLikeCandidateUser).performClick();
        // The like click's effects are posted with a delay, so the looper clock is advanced four
        // seconds before settle runs the remaining work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        host.settle();
        assertEquals(true, get("connections/" + me + "/matches/" + cid + "/match"));
        assertEquals(true, get("connections/" + cid + "/matches/" + me + "/match"));
        // isReplied is stored as a string, so it goes from "0" to "1" rather than becoming a
        // boolean.
        assertEquals("1", get("connections/" + me + "/received song by/" + cid + "/isReplied"));
        assertNull(get("connections/" + cid + "/received song by/" + me));
        assertNull(get("connections/" + me + "/liked by/" + cid));
        String chatText = String.valueOf(get("Messages/" + cid + "/chat messages/" + me));
        // The chat with cid is written under cid's "chat messages" and holds both the sender
        // comment and the video link from the song.
        assertTrue(chatText, chatText.contains("Listen to this!") && chatText.contains("watch?v=vid123"));
        List<String> texts = AppHost.visibleTexts(chat.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Listen to this!") && texts.contains("https://www.youtube.com/watch?v=vid123"));

        main = host.back();
        // After the reply, the received-song row no longer appears once back on the list.
        assertFalse(AppHost.visibleTexts(main.getWindow().getDecorView()).contains(line));
    }

    @Test
    public void likedByTabOffersTheSubscriptionToNonSubscribers() throws Exception {
        String eve = completeUser("j15-eve@x.y", "Eve", "male", "female");
        String fox = completeUser("j15-fox@x.y", "Fox", "male", "female");
        String me = completeUser("j15-me@x.y", "Ann", "female", "male");
        put("connections/" + me + "/liked by/" + eve, true);
        put("connections/" + me + "/liked by/" + fox, true);

        Activity shown = openMessages(2);
        // Without a paid subscription, sub-tab 2 does not show the likers; a subscription offer
        // activity is brought to the front instead.
        assertEquals(BuySubscriptionDialogActivity.class, shown.getClass());
        Activity main = host.back();
        // After leaving the offer, the badge still counts the two seeded likes, shown as the
        // string "2".
        assertEquals("2", ((TextView) main.findViewById(R.id.textViewLikedByCountInnerBadge)).getText().toString());
    }

    /** A subscriber (the billing stand-in set paid by this test's own call) whom the liker liked. */
    private static String subscriberLikedBy(String email, String liker) {
        // The liker's like is seeded first, then the subscription node and a server timestamp
        // under "Time/current time", which the subscription check reads.
        String me = completeUser(email, "Ann", "female", "male");
        put("connections/" + me + "/liked by/" + liker, true);
        put("Users/" + me + "/sub/st", "local-purchase-monthly_subscription");
        put("Time/current time", ServerValue.TIMESTAMP);
        // Marks the "subs" product "monthly_subscription" as paid in BillingClient, so the
        // purchase check succeeds without a real purchase.
        BillingClient.setPaidForTests("subs", "monthly_subscription");
        return me;
    }

    @After
    public void unpaid() {
        // The paid state outlives a single test, so it is cleared after each one to keep later
        // tests seeing a non-subscriber.
        BillingClient.setPaidForTests(null, null);
    }

    @Test
    public void subscriberSeesWhoLikedThemAndLikesBack() throws Exception {
        String eve = completeUser("j15-sub-eve@x.y", "Eve", "male", "female");
        String me = subscriberLikedBy("j15-paid@x.y", eve);
        Activity main = openMessages(2);
        assertEquals(MainActivity.class, main.getClass());
        List<String> texts = AppHost.visibleTexts(main.getWindow().getDecorView());
        // A liker's card splits name, age, city and country into separate texts, so the trailing
        // ", " belongs to the expected strings.
        assertTrue(texts.toString(), texts.containsAll(List.of("Eve, ", "31", "London, ", "United Kingdom")));

        ViewGroup grid = main.findViewById(R.id.recyclerViewLikedByPager);
        grid.getChildAt(0).findViewById(R.id.imageButtonLikeCandidateUser).performClick();
        // The match is written asynchronously after the like click, so the test polls until the
        // match node exists before checking both sides.
        until(() -> get("connections/" + me + "/matches/" + eve) != null);
        assertEquals(true, get("connections/" + eve + "/matches/" + me + "/match"));
        assertNull(get("connections/" + me + "/liked by/" + eve));
    }

    @Test
    public void aLikersProfileOpensFromTheGridAndReportingRemovesTheLike() throws Exception {
        String fay = completeUser("j17-fay@x.y", "Fay", "male", "female");
        String me = subscriberLikedBy("j17-paid@x.y", fay);
        Activity main = openMessages(2);
        ViewGroup grid = main.findViewById(R.id.recyclerViewLikedByPager);
        // Clicking the info area of a grid card, rather than its like button, opens the liker's
        // profile.
        grid.getChildAt(0).findViewById(R.id.relativeLayoutUserInfoContainer).performClick();
        Activity profile = host.settle();
        assertEquals(UserWhoLikedDetailActivity.class, profile.getClass());
        List<String> texts = AppHost.visibleTexts(profile.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Fay, ", "31", "Rock, Pop")));

        profile.findViewById(R.id.buttonReportUser).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the report the profile closes itself, and the test waits until MainActivity is
        // back in front.
        assertEquals(main, until(() -> host.current() == main));
        assertEquals(true, get("reports/" + fay + "/reported by/" + me));
        assertNull(get("connections/" + me + "/liked by/" + fay));
    }

    @Test
    public void dislikedSongClosesTheChatAndRemovedMatchLeavesTheList() throws Exception {
        String gus = completeUser("j14-gus@x.y", "Gus", "male", "female");
        String hal = completeUser("j16-hal@x.y", "Hal", "male", "female");
        String me = completeUser("j14-rules@x.y", "Ann", "female", "male");
        sendSong(gus, me, "For you");
        put("connections/" + me + "/liked by/" + gus, true);
        match(me, hal);

        Activity main = openMessages(1);
        Activity chat = tap(main, main.getString(R.string.song_received_from) + "Gus!");
        chat.findViewById(R.id.circleImageViewDislikeCandidateUser).performClick();
        // The dislike's effects run after a delay, so the looper clock is advanced before settle,
        // after which the chat has closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(main, host.settle());
        // A dislike is recorded under the sender's "disliked by", the song is marked replied, and
        // neither a like nor a match is left behind.
        assertEquals(true, get("connections/" + gus + "/disliked by/" + me));
        assertEquals("1", get("connections/" + me + "/received song by/" + gus + "/isReplied"));
        assertNull(get("connections/" + me + "/liked by/" + gus));
        assertNull(get("connections/" + me + "/matches/" + gus));
        assertFalse(AppHost.visibleTexts(main.getWindow().getDecorView()).contains("For you"));

        tabs(main, R.id.tabLayoutMessagesMain).getChildAt(0).performClick();
        host.settle();
        assertTrue(AppHost.visibleTexts(main.getWindow().getDecorView()).contains("Hal"));
        // Turning the match to false directly in the database, with no click, is enough for the
        // open list to drop that user after settling.
        put("connections/" + me + "/matches/" + hal + "/match", false);
        host.settle();
        List<String> texts = AppHost.visibleTexts(main.getWindow().getDecorView());
        assertFalse(texts.toString(), texts.contains("Hal"));
    }

    /**
     * Writes a received-song entry under the recipient, keyed by the sender, using the field names
     * the app reads. isReplied starts as the string "0" and isRead as false, which the tests later
     * see change. The "video id" field holds the full link, which the chat then shows verbatim.
     */
    private void sendSong(String from, String to, String comment) {
        Map<String, Object> song = new HashMap<>();
        song.put("sender comment", comment);
        song.put("video id", "https://www.youtube.com/watch?v=vid123");
        song.put("video thumbnail url", "default");
        song.put("video title", "A song");
        song.put("timeStamp", 1700000000000L);
        song.put("isReplied", "0");
        song.put("isRead", false);
        put("connections/" + to + "/received song by/" + from, song);
    }

    /** Starts the app, opens the Messages tab and there the sub-tab at the position. */
    private Activity openMessages(int subTab) throws InterruptedException {
        Activity main = host.start();
        assertEquals(MainActivity.class, main.getClass());
        // The purchase check, when the user has one, answers over the network.
        until(() -> main.findViewById(R.id.tabLayoutMessagesMain) != null);
        // Child 1 of the main tab strip is the Messages tab; the sub-tabs are 0 for matches and
        // conversations, 1 for received songs and 2 for who liked me.
        tabs(main, R.id.tabLayoutMain).getChildAt(1).performClick();
        host.settle();
        tabs(main, R.id.tabLayoutMessagesMain).getChildAt(subTab).performClick();
        // The activity returned is whatever is in front after settling, which for sub-tab 2 can be
        // the subscription offer rather than MainActivity.
        return host.settle();
    }

    private static ViewGroup tabs(Activity activity, int id) {
        // Treats the tab layout's first child as the strip that holds one view per tab, so the
        // caller can pick a tab by its position.
        return (ViewGroup) ((ViewGroup) activity.findViewById(id)).getChildAt(0);
    }

    /** Clicks the shown row holding the text, as a finger on it would. */
    private Activity tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // The matched TextView is often not clickable itself, so the click goes to its nearest
        // clickable ancestor, as a touch on the row would.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        return host.settle();
    }

    /**
     * A depth-first, pre-order search that returns the first shown TextView whose whole text
     * equals the given string, or null when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
