package com.cysalor.activity;

import static com.cysalor.activity.ClickedUserDetailActivityTest.mainWith;
import static com.cysalor.activity.ClickedUserDetailActivityTest.texts;
import static com.cysalor.activity.SongSlotsTest.slotsUsed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cysalor.AppTest;
import com.cysalor.R;
import com.cysalor.object.ReceivedSong;

import io.realm.Realm;
import io.realm.RealmList;

import org.junit.Test;

/** J13 refusals on the match screen: a song to who already sent one, and within 24 hours of the oldest slot. */
public class SongRefusalTest extends AppTest {

    @Test
    public void matchScreenRefusesASongToWhoSentOneAndWithin24Hours() {
        String me = completeUser("song-refused@x.io", "Adam", "male", "female");
        MainActivity main = mainWith(host, "Anna", "Cora");
        RealmList<String> pictures = new RealmList<>();
        pictures.add("default");
        Realm.getDefaultInstance().executeTransaction(realm -> realm.insertOrUpdate(
                new ReceivedSong("Anna", "listen", "https://www.youtube.com/watch?v=x", "t", "Song", null, "Anna", pictures)));

        main.findViewById(R.id.imageButtonSendASongToCandidateUser).performClick();
        assertEquals(main, host.settle());
        assertTrue(texts(main).toString(), texts(main).contains(main.getString(R.string.user_already_sent_you_a_song_warning)));

        main.findViewById(R.id.imageButtonDislikeCandidateUser).performClick();
        slotsUsed(me, 1, 2, 3);
        main.findViewById(R.id.imageButtonSendASongToCandidateUser).performClick();
        assertEquals(BuySubscriptionDialogActivity.class, host.settle().getClass());
        assertTrue(texts(main).toString(), texts(main).contains(main.getString(R.string.limit_24_hours_warning)));
        assertEquals(null, get("connections/Cora/received song by/" + me));
    }
}
