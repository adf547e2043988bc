/*
 * Drives the chat screen end to end. Each test builds a matched pair of users through the AppTest
 * helpers and opens ChatActivity over the main screen with the extras the messages list passes. It
 * then acts through the chat's views or menu, lets the host settle, and reads database paths,
 * Realm objects and on-screen texts back. matchedPair must run before openChat, because openChat
 * starts the app as the user that matchedPair signed in.
 */
package com.cysalor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cysalor.AppHost;
import com.cysalor.AppTest;
import com.cysalor.R;
import com.cysalor.object.MatchedUserInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

public class ChatActivityTest extends AppTest {

    /** Signs in a new user matched with a new partner and returns {me, partner}. */
    static String[] matchedPair(String tag) {
        // The partner is completed first and "me" last, so "me" is the account left signed in;
        // users[0] is read as the local side everywhere below.
        String partner = completeUser(tag + "-b@chat.test", "Bea", "female", "male");
        String me = completeUser(tag + "-a@chat.test", "Al", "male", "female");
        match(me, partner);
        return new String[]{me, partner};
    }

    /** From the app's start, the chat with the partner, opened as the messages list opens it. */
    static ChatActivity openChat(AppHost host, String partner) {
        // A complete, matched user lands on the main screen; the assertion fails early if the
        // start routes anywhere else.
        Activity main = host.start();
        assertSame(MainActivity.class, main.getClass());
        Intent intent = new Intent(main, ChatActivity.class);
        intent.putExtra("userId", partner);
        intent.putExtra("isOpenedFromSongReceive", false);
        return (ChatActivity) host.open(intent, -1);
    }

    /**
     * Writes one message into the owner's copy of the conversation with the other user, using the
     * four fields the send path is checked to write in chatWithAMatch; keys such as "-m1" and
     * "-zz" set the storage order.
     */
    static void putMessage(String owner, String other, String key, String text, String sender, long time) {
        Map<String, Object> message = new HashMap<>();
        message.put("message", text);
        message.put("senderId", sender);
        message.put("timeStamp", time);
        message.put("removed", false);
        put("Messages/" + owner + "/chat messages/" + other + "/" + key, message);
    }

    static List<String> texts(Activity activity) {
        return AppHost.visibleTexts(activity.getWindow().getDecorView());
    }

    /**
     * Clicks the positive button of the most recently shown dialog, so it must follow straight
     * after the menu click that opened the confirmation.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void chatWithAMatch() {
        String[] users = matchedPair("job");
        ChatActivity chat = openChat(host, users[1]);

        // With no messages yet, the hello prompt is shown, and opening the chat marks the match as
        // read on the local side.
        assertTrue(texts(chat).toString(), texts(chat).contains(chat.getString(R.string.say_hello)));
        assertEquals(true, get("connections/" + users[0] + "/matches/" + users[1] + "/read"));

        chat.emojiEditTextMessage.setText("hi");
        chat.buttonSendMessage.performClick();
        host.settle();

        Map<?, ?> mine = (Map<?, ?>) get("Messages/" + users[0] + "/chat messages/" + users[1]);
        Map<?, ?> theirs = (Map<?, ?>) get("Messages/" + users[1] + "/chat messages/" + users[0]);
        // The sender's copy holds exactly this one message, and the partner's copy gets its own
        // entry with the same fields.
        assertEquals(1, mine.size());
        Map<?, ?> sent = (Map<?, ?>) theirs.values().iterator().next();
        assertEquals("hi", sent.get("message"));
        assertEquals(users[0], sent.get("senderId"));
        assertEquals(false, sent.get("removed"));
        assertTrue(sent.get("timeStamp") instanceof Long);
        // The last-message entry is read for the sender and unread, with the new text, for the
        // receiver.
        assertEquals(true, get("Messages/" + users[0] + "/last messages/" + users[1] + "/read"));
        assertEquals(false, get("Messages/" + users[1] + "/last messages/" + users[0] + "/read"));
        assertEquals("hi", get("Messages/" + users[1] + "/last messages/" + users[0] + "/message"));
        Map<?, ?> notification = (Map<?, ?>) ((Map<?, ?>) get("Notifications/" + users[1])).values().iterator().next();
        assertEquals("Al", notification.get("name"));
        assertEquals(users[0], notification.get("from"));
        assertEquals("message", notification.get("type"));
        assertTrue(texts(chat).contains("hi"));
        assertEquals("", chat.emojiEditTextMessage.getText().toString());
        // The match info header shown at the start of an empty chat is hidden once a message
        // exists.
        assertEquals(View.GONE, chat.relativeLayoutMatchedUserInfoAtStart.getVisibility());

        // Simulates the partner's reply landing in the local copy; it must appear without
        // reopening, so the chat is listening to that path.
        putMessage(users[0], users[1], "-zz", "hey Al", users[1], System.currentTimeMillis());
        host.settle();
        assertTrue(texts(chat).toString(), texts(chat).contains("hey Al"));
    }

    @Test
    public void blankMessagesAreNotSent() {
        String[] users = matchedPair("blank");
        ChatActivity chat = openChat(host, users[1]);

        // Both the empty string and a whitespace-only string are expected to send nothing.
        for (String text : new String[]{"", "   \n "}) {
            chat.emojiEditTextMessage.setText(text);
            chat.buttonSendMessage.performClick();
            host.settle();
        }
        // Padded text is sent trimmed, as the "hello" check below shows.
        chat.emojiEditTextMessage.setText("  hello  ");
        chat.buttonSendMessage.performClick();
        host.settle();

        Map<?, ?> mine = (Map<?, ?>) get("Messages/" + users[0] + "/chat messages/" + users[1]);
        assertEquals(1, mine.size());
        assertEquals("hello", ((Map<?, ?>) mine.values().iterator().next()).get("message"));
        // A single notification proves that the two blank attempts produced none.
        assertEquals(1, ((Map<?, ?>) get("Notifications/" + users[1])).size());
    }

    @Test
    public void lastFiveShowAndOlderOnesLoadOnPull() {
        String[] users = matchedPair("older");
        // Keys -m1 to -m7 with timestamps 1000 to 7000; even i are sent by the local user and odd
        // i by the partner, so message 7 comes from the partner.
        for (int i = 1; i <= 7; i++) {
            putMessage(users[0], users[1], "-m" + i, "message " + i, i % 2 == 0 ? users[0] : users[1], i * 1000L);
        }
        // The last-message entry mirrors message 7 and is unread, so the test can check that
        // opening the chat marks it read.
        Map<String, Object> last = new HashMap<>();
        last.put("message", "message 7");
        last.put("senderId", users[1]);
        last.put("timeStamp", 7000L);
        last.put("removed", false);
        last.put("read", false);
        put("Messages/" + users[0] + "/last messages/" + users[1], last);
        ChatActivity chat = openChat(host, users[1]);

        // Only the newest five load at first: messages 3 to 7, so index 0 is "message 3".
        assertEquals(5, chat.chatMessages.size());
        assertEquals("message 3", chat.chatMessages.get(0).getMessage());
        assertEquals(View.GONE, chat.relativeLayoutMatchedUserInfoAtStart.getVisibility());
        assertEquals(true, get("Messages/" + users[0] + "/last messages/" + users[1] + "/read"));

        // Pulling down loads the two older messages in front, giving messages 1 to 7 in order; the
        // adapter count shows the list view sees the same list.
        pull(chat.swipeChat);
        host.settle();

        assertEquals(7, chat.chatMessages.size());
        for (int i = 0; i < 7; i++) {
            assertEquals("message " + (i + 1), chat.chatMessages.get(i).getMessage());
        }
        assertEquals(7, chat.recyclerViewChat.getAdapter().getItemCount());
    }

    /**
     * Sends a swipe-down gesture: a press, moves 40 and 200 dp below the start, then a release,
     * all at a fixed x of 100 px.
     */
    private static void pull(View view) {
        long now = SystemClock.uptimeMillis();
        // The start is 10 dp from the view's top, converted to pixels by the screen density.
        float down = 10 * view.getResources().getDisplayMetrics().density;
        float[][] moves = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_MOVE, 200},
                {MotionEvent.ACTION_UP, 200}};
        for (float[] move : moves) {
            // y is the start plus the offset in pixels, so at density 1 the events fall at 10, 50,
            // 210 and 210; each event is recycled once dispatched.
            MotionEvent event = MotionEvent.obtain(now, now, (int) move[0], 100, down + move[1] * view.getResources().getDisplayMetrics().density, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void removingTheMatchClosesTheChatOnBothSides() {
        String[] users = matchedPair("remove");
        ChatActivity chat = openChat(host, users[1]);

        shadowOf(chat).clickMenuItem(R.id.menuItemRemoveMatch);
        confirm();
        // settle returns the activity left on top, which must be the main screen once the chat
        // closes.
        Activity top = host.settle();

        assertTrue(chat.isFinishing());
        assertSame(MainActivity.class, top.getClass());
        // Checks both directions: the match is off, it is read, and the last-message entry is
        // flagged removed for each side.
        for (String[] pair : new String[][]{{users[0], users[1]}, {users[1], users[0]}}) {
            assertEquals(false, get("connections/" + pair[0] + "/matches/" + pair[1] + "/match"));
            assertEquals(true, get("connections/" + pair[0] + "/matches/" + pair[1] + "/read"));
            assertEquals(true, get("Messages/" + pair[0] + "/last messages/" + pair[1] + "/removed"));
        }
        // Removing a match also records that the partner was disliked by the local user.
        assertEquals(true, get("connections/" + users[1] + "/disliked by/" + users[0]));
        MatchedUserInfo match = Realm.getDefaultInstance().where(MatchedUserInfo.class).equalTo("userId", users[1]).findFirst();
        assertTrue(match.isMatchRemoved());
        // No report is written, which tells removal apart from reporting.
        assertNull(get("reports/" + users[1]));
    }

    @Test
    public void theChatClosesWhenThePartnerRemovesTheMatch() {
        String[] users = matchedPair("theirs");
        ChatActivity chat = openChat(host, users[1]);

        // The partner's removal is simulated by setting the local user's match entry to false.
        put("connections/" + users[0] + "/matches/" + users[1] + "/match", false);
        Activity top = host.settle();

        assertTrue(chat.isFinishing());
        assertSame(MainActivity.class, top.getClass());
    }

    @Test
    public void reportingFromTheMenuReportsAndRemovesTheMatch() {
        String[] users = matchedPair("report");
        ChatActivity chat = openChat(host, users[1]);

        shadowOf(chat).clickMenuItem(R.id.menuItemReport);
        // button2 is the dialog's negative button; cancelling leaves the chat open and writes no
        // report.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        host.settle();
        assertFalse(chat.isFinishing());
        assertNull(get("reports/" + users[1]));

        shadowOf(chat).clickMenuItem(R.id.menuItemReport);
        confirm();
        host.settle();

        // Confirming writes the report and turns the match off on the partner's side, then closes
        // the chat.
        assertEquals(true, get("reports/" + users[1] + "/reported by/" + users[0]));
        assertEquals(false, get("connections/" + users[1] + "/matches/" + users[0] + "/match"));
        assertTrue(chat.isFinishing());
    }
}
