package com.cysalor.activity;

import static com.cysalor.activity.ClickedUserDetailActivityTest.mainWith;
import static com.cysalor.activity.ClickedUserDetailActivityTest.tapTopCard;
import static com.cysalor.activity.ClickedUserDetailActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cysalor.AppHost;
import com.cysalor.AppTest;
import com.cysalor.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** J13 from the match screen; its rules are in SongSlotsTest and SongRefusalTest. */
public class SendASongActivityTest extends AppTest {

    /** Opens the search box, types the words and presses the keyboard's search key; waits for the list to show. */
    static void search(AppHost host, SendASongActivity send, String words) {
        ViewGroup box = (ViewGroup) send.searchViewLayout.getChildAt(0);
        box.getChildAt(0).performClick();
        EditText field = (EditText) ((ViewGroup) box.getChildAt(1)).getChildAt(0);
        field.setText(words);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (int i = 0; i < 500 && send.videoResults.isEmpty(); i++) {
            SystemClock.sleep(20);
            idle();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        host.settle();
    }

    /** Picks the first video, writes the comment and presses Send; returns the screen shown once the delays ran. */
    static Activity sendFirst(AppHost host, SendASongActivity send, String comment) {
        send.recyclerViewYoutubeResults.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTextSendASongMessageInput)).setText(comment);
        withText(dialog.getWindow().getDecorView(), send.getString(R.string.send)).performClick();
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            host.settle();
        }
        return host.current();
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void songFoundBySearchIsSentToTheCandidateAndTheCardIsLiked() {
        String me = completeUser("song-job@x.io", "Adam", "male", "female");
        MainActivity main = mainWith(host, "Anna");

        main.findViewById(R.id.imageButtonSendASongToCandidateUser).performClick();
        SendASongActivity send = (SendASongActivity) host.settle();
        search(host, send, "queen");
        assertTrue(texts(send).toString(), texts(send).containsAll(List.of("Send a Song to Anna",
                "Queen - Bohemian Rhapsody (Official Video)", "Queen - Don't Stop Me Now (Official Video)")));

        assertEquals(main, sendFirst(host, send, "for you"));
        Map<?, ?> song = (Map<?, ?>) get("connections/Anna/received song by/" + me);
        assertEquals("for you", song.get("sender comment"));
        assertEquals("https://www.youtube.com/watch?v=nr3yBdGBLEP", song.get("video id"));
        assertEquals("Queen - Bohemian Rhapsody (Official Video)", song.get("video title"));
        assertEquals("0", song.get("isReplied"));
        assertEquals(false, song.get("isRead"));
        Map<?, ?> notification = (Map<?, ?>) ((Map<?, ?>) get("Notifications/Anna")).values().iterator().next();
        assertEquals(Map.of("from", me, "type", "song"), notification);
        assertEquals(true, get("connections/Anna/liked by/" + me));
        assertTrue(texts(main).toString(), !texts(main).contains("Anna, "));
    }
}
