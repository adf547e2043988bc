package com.cysalor.activity;

import static com.cysalor.activity.ClickedUserDetailActivityTest.mainWith;
import static com.cysalor.activity.ClickedUserDetailActivityTest.tapTopCard;
import static com.cysalor.activity.ClickedUserDetailActivityTest.texts;
import static com.cysalor.activity.SendASongActivityTest.search;
import static com.cysalor.activity.SendASongActivityTest.sendFirst;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cysalor.AppTest;
import com.cysalor.R;

import org.junit.Test;

import java.util.Map;

/** J13 from the candidate detail: the three send-time slots and the 24-hour limit. */
public class SongSlotsTest extends AppTest {

    /** Marks the user's song-send slots as used a minute ago (the others stay free). */
    static void slotsUsed(String me, int... slots) {
        for (int slot : slots) {
            put("connections/" + me + "/last song send time/send time_" + slot, System.currentTimeMillis() - 60_000);
        }
    }


    @Test
    public void thirdSongFromTheDetailTakesTheFreeSlotAndAFourthIsRefused() {
        String me = completeUser("song-slots@x.io", "Adam", "male", "female");
        slotsUsed(me, 1, 2);
        MainActivity main = mainWith(host, "Anna", "Cora");

        tapTopCard(host).findViewById(R.id.imageButtonSendASongToCandidateUser).performClick();
        SendASongActivity send = (SendASongActivity) host.settle();
        search(host, send, "adele");
        assertEquals(main, sendFirst(host, send, "  "));
        assertEquals(send.getString(R.string.here_is_a_song), ((Map<?, ?>) get("connections/Anna/received song by/" + me)).get("sender comment"));
        assertTrue((Long) get("connections/" + me + "/last song send time/send time_3") > 0);
        assertEquals(true, get("connections/Anna/liked by/" + me));

        tapTopCard(host).findViewById(R.id.imageButtonSendASongToCandidateUser).performClick();
        assertEquals(BuySubscriptionDialogActivity.class, host.settle().getClass());
        assertEquals(null, get("connections/Cora/received song by/" + me));
    }

}
