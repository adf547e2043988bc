/*
 * Tests the main screen for a signed-in, complete user. userWithPartner seeds a partner with a
 * match, an unread last message and a received song, so the start has data to load into Realm. The
 * tests check the tabs and stored objects after loading, a song notification at launch opening the
 * chat, and the double press that back needs to exit.
 */
package com.cysalor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.util.AppHelper;

import com.cysalor.AppHost;
import com.cysalor.AppTest;
import com.cysalor.object.MatchedUserInfo;
import com.cysalor.object.MessagingUserInfo;
import com.cysalor.object.ReceivedSong;
import com.cysalor.object.UserImages;
import com.cysalor.object.UserInfo;
import com.cysalor.object.UserLastSongSendInfo;
import com.cysalor.object.topartists.Artist;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;

public class MainActivityTest extends AppTest {

    /**
     * A signed-in user with a partner who is matched, wrote the last message and sent a song; returns
     * the partner's id.
     */
    public static String userWithPartner(String email, String partnerEmail) {
        // The partner is completed first, so the calling user, completed second, is the one left
        // signed in.
        String partner = completeUser(partnerEmail, "Bob", "male", "female");
        String uid = completeUser(email, "Ann", "female", "male");
        // The artist key is checked below as the name of a stored Artist.
        put("Users/" + uid + "/favorite artists/QueenTOP_10", "queen.jpg");
        Map<String, Object> match = new HashMap<>();
        match.put("match", true);
        match.put("read", false);
        match.put("t", 1000L);
        put("connections/" + uid + "/matches/" + partner, match);
        Map<String, Object> last = new HashMap<>();
        last.put("message", "hello");
        last.put("senderId", partner);
        last.put("timeStamp", 2000L);
        last.put("removed", false);
        last.put("read", false);
        put("Messages/" + uid + "/last messages/" + partner, last);
        Map<String, Object> song = new HashMap<>();
        song.put("sender comment", "listen");
        song.put("video id", "https://www.youtube.com/watch?v=v1");
        song.put("video thumbnail url", "t.jpg");
        song.put("video title", "Song");
        song.put("timeStamp", 3000L);
        // isReplied is stored as the string "0", while isRead is a boolean.
        song.put("isReplied", "0");
        song.put("isRead", false);
        put("connections/" + uid + "/received song by/" + partner, song);
        return partner;
    }

    @Test
    public void completeUserSeesTheThreeTabsAfterTheLoads() {
        userWithPartner("main1@x.y", "partner1@x.y");
        String uid = FirebaseAuth.getInstance().getUid();

        Activity shown = host.start();

        assertEquals(MainActivity.class, shown.getClass());
        List<String> texts = AppHost.visibleTexts(shown.getWindow().getDecorView());
        // The bullet after "Messages" marks unread messages, here from the unread last message.
        assertTrue(texts.toString(), texts.containsAll(List.of("Discover", "Messages \u2022", "Profile")));
        // The loading dialog is closed once all loads have finished.
        assertFalse(AppHelper.currentDialog.isShowing());
        Realm realm = Realm.getDefaultInstance();
        assertEquals("Ann", realm.where(UserInfo.class).equalTo("userId", uid).findFirst().getUserProfileName());
        assertNotNull(realm.where(UserImages.class).equalTo("userId", uid).findFirst());
        assertNotNull(realm.where(Artist.class).equalTo("name", "QueenTOP_10").findFirst());
        assertNotNull(realm.where(UserLastSongSendInfo.class).equalTo("userId", uid).findFirst());
        assertEquals(1, realm.where(MatchedUserInfo.class).findAll().size());
        assertEquals("hello", realm.where(MessagingUserInfo.class).findFirst().getLastMessage());
        assertEquals("Bob", realm.where(ReceivedSong.class).findFirst().getSongSenderName());
    }

    @Test
    public void songNotificationAtStartOpensTheSongChat() {
        String partner = userWithPartner("main2@x.y", "partner2@x.y");
        // The launcher intent, with the extras a song notification carries, stands for a tap on
        // that notification.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        launch.putExtra("type", "song");
        launch.putExtra("sender", partner);

        Activity shown = host.open(launch, -1);

        assertEquals(ChatActivity.class, shown.getClass());
        assertEquals(partner, shown.getIntent().getStringExtra("userId"));
        assertTrue(shown.getIntent().getBooleanExtra("isOpenedFromSongReceive", false));
        // Going back shows the main screen on tab index 1, with the song prompt naming the
        // partner.
        MainActivity main = (MainActivity) host.back();
        assertEquals(1, main.viewPagerMain.getCurrentItem());
        assertTrue(AppHost.visibleTexts(main.getWindow().getDecorView()).contains("You received a song from Bob!"));
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() {
        completeUser("main4@x.y", "Dee", "female", "male");
        host.start();

        // The first back stays on the main screen; after 2 s pass, the next back counts as a first
        // press again, and a third back within the window exits, so host.back returns null.
        assertEquals(MainActivity.class, host.back().getClass());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class, host.back().getClass());
        assertEquals(null, host.back());
    }
}
