/*
 * Follows a received song to its sender's profile. The sender has twelve favorite artists, and a
 * song entry is written into the user's received songs. A chat opened as from a song receipt then
 * shows the sender's card. The test checks the detail screen's name and ten-entry artist preview,
 * that the artists row lists all twelve, and that reporting records a report and a dislike, marks
 * the song as replied and returns to the main screen.
 */
package com.cysalor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cysalor.AppTest;

import org.junit.Test;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

public class SongSenderProfileDetailActivityTest extends AppTest {

    @Test
    public void theSongCardOpensTheSendersProfileAndReportingDislikesThem() {
        String sender = completeUser("job-b@song.test", "Sam", "female", "male");
        for (int i = 0; i < 12; i++) {
            // The keys run Act0 to Act11 with no TOP_10 suffix, so no artist is marked top ten.
            put("Users/" + sender + "/favorite artists/Act" + i, "http://img.test/" + i + ".jpg");
        }
        String me = completeUser("job-a@song.test", "Al", "male", "female");
        // The entry carries the same fields the send flow writes: comment, watch URL, thumbnail,
        // title, timestamp, isReplied as the string "0" and isRead false.
        Map<String, Object> song = new HashMap<>();
        song.put("sender comment", "listen!");
        song.put("video id", "https://www.youtube.com/watch?v=vid1");
        song.put("video thumbnail url", "http://img.test/v.jpg");
        song.put("video title", "A song");
        song.put("timeStamp", 1000L);
        song.put("isReplied", "0");
        song.put("isRead", false);
        put("connections/" + me + "/received song by/" + sender, song);
        Activity main = host.start();
        Intent intent = new Intent(main, ChatActivity.class);
        intent.putExtra("userId", sender);
        // This extra makes the chat show the sender's card, which is the entry point tapped next.
        intent.putExtra("isOpenedFromSongReceive", true);
        ChatActivity chat = (ChatActivity) host.open(intent, -1);

        chat.cardViewSongSenderInfo.performClick();
        SongSenderProfileDetailActivity detail = (SongSenderProfileDetailActivity) host.settle();

        assertEquals(sender, detail.songSenderId);
        assertEquals(10, detail.favoriteArtists.size());
        assertTrue(ChatActivityTest.texts(detail).toString(), detail.nameText.getText().toString().startsWith("Sam"));

        detail.myArtistsContainer.performClick();
        UserAllFavoriteArtistsActivity all = (UserAllFavoriteArtistsActivity) host.settle();
        // From this route the list screen fills candidateArtists with all twelve, where the
        // matched-user route is checked through matchedUserArtists.
        assertEquals(12, all.candidateArtists.size());
        // Going back returns to the detail screen so its report button can be tapped.
        host.back();

        detail.reportButton.performClick();
        ChatActivityTest.confirm();
        host.settle();
        // The extra one-second idle lets a delayed step after reporting run before the top screen
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity top = host.settle();

        assertEquals(true, get("reports/" + sender + "/reported by/" + me));
        assertEquals(true, get("connections/" + sender + "/disliked by/" + me));
        // Reporting also turns the song entry's isReplied from "0" into "1".
        assertEquals("1", get("connections/" + me + "/received song by/" + sender + "/isReplied"));
        assertSame(MainActivity.class, top.getClass());
    }
}
