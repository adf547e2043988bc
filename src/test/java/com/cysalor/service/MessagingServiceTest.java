/*
 * Checks that entries written under Notifications/<uid> become system notifications, and that
 * tapping one opens the right screen. push writes the sender and a type, and only 'message'
 * entries carry a name, which becomes the title. A message from the partner opens ChatActivity for
 * that partner. While that chat is in front, no notification is posted for its messages, even
 * after a trip to the partner's profile and back. After leaving the chat, a 'song' entry opens the
 * chat, and a 'match' entry opens MainActivity on page 1 showing 'New matches'.
 */
package com.cysalor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import com.cysalor.AppHost;
import com.cysalor.AppTest;
import com.cysalor.R;
import com.cysalor.activity.ChatActivity;
import com.cysalor.activity.MainActivity;
import com.cysalor.activity.MainActivityTest;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagingServiceTest extends AppTest {

    private static void push(String uid, String key, String from, String type) {
        Map<String, Object> entry = new HashMap<>();
        entry.put("from", from);
        entry.put("type", type);
        if (type.equals("message")) {
            entry.put("name", "Bob");
        }
        put("Notifications/" + uid + "/" + key, entry);
    }

    /** A tap on the notification: its intent is sent and the host follows the activity it starts. */
    private Activity tap(Notification notification) throws PendingIntent.CanceledException {
        notification.contentIntent.send();
        return host.settle();
    }

    @Test
    public void notificationsAreShownAndOpenTheirScreen() throws Exception {
        String partner = MainActivityTest.userWithPartner("push1@x.y", "pushpartner1@x.y");
        String uid = FirebaseAuth.getInstance().getUid();
        host.start();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        push(uid, "n1", partner, "message");
        // The notifications are read straight after the write, with no wait in between.
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification message = posted.get(0);
        assertEquals("Bob", message.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("default_channel", message.getChannelId());

        Activity chat = tap(message);
        assertEquals(ChatActivity.class, chat.getClass());
        assertEquals(partner, chat.getIntent().getStringExtra("userId"));
        // cancelAll clears the list, so the check below counts only what the next entry posts.
        manager.cancelAll();
        push(uid, "n2", partner, "message");
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        // Back from the partner's profile, the chat is on screen again.
        chat.findViewById(R.id.relativeLayoutMatchedUserInfoAtToolbar).performClick();
        host.settle();
        host.back();
        assertEquals(chat, host.current());
        push(uid, "n2b", partner, "message");
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        // Back leaves the chat, so the next entries are posted.
        host.back();
        push(uid, "n3", partner, "match");
        Thread.sleep(1000); // the notification id counts seconds
        push(uid, "n4", partner, "song");
        posted = shadowOf(manager).getAllNotifications();
        // Sorting by post time puts the match (n3) first and the song (n4) second, whatever order
        // the manager lists them in.
        posted.sort(Comparator.comparingLong(notification -> notification.when));
        assertEquals(ChatActivity.class, tap(posted.get(1)).getClass());
        host.back();
        MainActivity main = (MainActivity) tap(posted.get(0));
        assertEquals(1, main.viewPagerMain.getCurrentItem());
        assertTrue(AppHost.visibleTexts(main.getWindow().getDecorView()).contains("New matches"));
    }
}
