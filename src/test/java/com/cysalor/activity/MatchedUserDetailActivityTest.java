/*
 * Drives the matched-user detail screen through real clicks. The shared fixture signs in a user
 * who is matched with a partner. Each test then opens a chat with that partner and taps a header
 * row to reach the detail screen. The tests check four things: the profile fields, the ten-entry
 * artist preview and picture paging, the effects of reporting, and the full artist list. Reporting
 * must write report and dislike entries, end the match on both sides and in Realm, and return to
 * the main screen. The full artist list must be ordered top-ten first, then shared artists.
 */
package com.cysalor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cysalor.AppTest;
import com.cysalor.object.MatchedUserInfo;
import com.cysalor.object.topartists.MatchedUserArtist;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

public class MatchedUserDetailActivityTest extends AppTest {

    /**
     * Signs in a new user matched with a partner who has two pictures, an about text and twelve artists
     * (Band0, 4, 8 in the top ten; Band5 shared with the user). Returns {me, partner}.
     */
    static String[] matchedWithArtists(String tag) {
        String partner = completeUser(tag + "-b@detail.test", "Bea", "female", "male");
        for (int i = 0; i < 12; i++) {
            // The loop runs i from 0 to 11, and `i % 4 == 0` holds for 0, 4 and 8. So the keys are
            // Band0TOP_10, Band4TOP_10 and Band8TOP_10, plus nine plain keys, each with its own
            // image URL.
            put("Users/" + partner + "/favorite artists/Band" + i + (i % 4 == 0 ? "TOP_10" : ""), "http://img.test/" + i + ".jpg");
        }
        put("Users/" + partner + "/user info/about me", "Loud guitars");
        put("Users/" + partner + "/images/profile image url_0", "http://img.test/bea0.jpg");
        put("Users/" + partner + "/images/profile image url_1", "http://img.test/bea1.jpg");
        String me = completeUser(tag + "-a@detail.test", "Al", "male", "female");
        // Band5 is the one artist both users have, so the detail preview must include it next to
        // the three top-ten entries.
        put("Users/" + me + "/favorite artists/Band5", "http://img.test/5.jpg");
        // The returned array puts the signed-in user at index 0 and the partner at index 1, which
        // is how the tests read users[0] and users[1].
        match(me, partner);
        return new String[]{me, partner};
    }

    /**
     * Collects each artist's name in list order, so the assertions can check order and membership
     * without relying on how artist objects compare.
     */
    static List<String> names(List<? extends MatchedUserArtist> artists) {
        List<String> names = new ArrayList<>();
        for (MatchedUserArtist artist : artists) {
            names.add(artist.getName());
        }
        return names;
    }

    @Test
    public void theChatHeaderOpensTheMatchedProfile() {
        String[] users = matchedWithArtists("job");
        ChatActivity chat = ChatActivityTest.openChat(host, users[1]);

        // The start-of-chat row is one of two entry points; the report test taps the toolbar row
        // instead, so both routes are exercised.
        chat.relativeLayoutMatchedUserInfoAtStart.performClick();
        // The cast fails with ClassCastException if the click left some other screen on top.
        MatchedUserDetailActivity detail = (MatchedUserDetailActivity) host.settle();

        assertEquals(users[1], detail.matchedUserId);
        // The name and city labels end in ", " because the age and country sit in separate views.
        // Age, city, country and genres are not written in this test, so they come from the user
        // setup.
        assertEquals("Bea, ", detail.userInformationView.getText().toString());
        assertEquals("31", detail.ageView.getText().toString());
        assertEquals("London, ", detail.cityView.getText().toString());
        assertEquals("United Kingdom", detail.countryView.getText().toString());
        assertEquals("Loud guitars", detail.aboutMeView.getText().toString());
        assertEquals(View.VISIBLE, detail.aboutMeContainer.getVisibility());
        assertEquals("Rock, Pop", detail.genresView.getText().toString());
        // The partner has twelve artists but the preview holds ten. The containsAll check proves
        // the three top-ten entries and the shared one are among them; which six others fill the
        // rest is left unchecked.
        assertEquals(10, detail.favoriteArtists.size());
        assertEquals(10, detail.favoriteArtistsRecyclerView.getAdapter().getItemCount());
        assertTrue(names(detail.favoriteArtists).containsAll(List.of("Band0", "Band4", "Band8", "Band5")));

        // There are two pictures: a right press moves from 0 to 1, and two left presses go 1 to 0
        // to 0, so paging left stops at the first picture.
        assertEquals(0, detail.viewPagerProfilePictures.getCurrentItem());
        detail.navigateRightView.performClick();
        assertEquals(1, detail.viewPagerProfilePictures.getCurrentItem());
        detail.navigateLeftView.performClick();
        detail.navigateLeftView.performClick();
        assertEquals(0, detail.viewPagerProfilePictures.getCurrentItem());
    }

    @Test
    public void reportingTheMatchedUserRemovesTheMatchAndClosesTheChat() {
        String[] users = matchedWithArtists("report");
        ChatActivity chat = ChatActivityTest.openChat(host, users[1]);
        chat.relativeLayoutMatchedUserInfoAtToolbar.performClick();
        MatchedUserDetailActivity detail = (MatchedUserDetailActivity) host.settle();

        detail.reportButton.performClick();
        ChatActivityTest.confirm();
        // The report is checked only after confirm() answers the prompt that the report button
        // raises.
        Activity top = host.settle();

        assertSame(MainActivity.class, top.getClass());
        // Reporting both closes the chat it was opened from and leaves the main screen on top.
        assertTrue(chat.isFinishing());
        assertEquals(true, get("reports/" + users[1] + "/reported by/" + users[0]));
        // The match flags are set to false on both sides rather than deleted, and the reporter is
        // also recorded as having disliked the partner.
        assertEquals(false, get("connections/" + users[0] + "/matches/" + users[1] + "/match"));
        assertEquals(false, get("connections/" + users[1] + "/matches/" + users[0] + "/match"));
        assertEquals(true, get("connections/" + users[1] + "/disliked by/" + users[0]));
        // findFirst returns null when no Realm row exists, so a missing local match fails here
        // with a NullPointerException rather than an assertion.
        MatchedUserInfo match = Realm.getDefaultInstance().where(MatchedUserInfo.class).equalTo("userId", users[1]).findFirst();
        assertTrue(match.isMatchRemoved());
    }

    @Test
    public void theArtistsRowOpensAllArtistsTopTenThenShared() {
        String[] users = matchedWithArtists("all");
        ChatActivity chat = ChatActivityTest.openChat(host, users[1]);
        chat.relativeLayoutMatchedUserInfoAtStart.performClick();
        MatchedUserDetailActivity detail = (MatchedUserDetailActivity) host.settle();

        detail.artistsContainer.performClick();
        UserAllFavoriteArtistsActivity all = (UserAllFavoriteArtistsActivity) host.settle();

        // The list screen records that it was opened from a matched user, and the assertions below
        // read its matchedUserArtists field accordingly.
        assertEquals("matchedUser", all.from);
        List<String> names = names(all.matchedUserArtists);
        assertEquals(12, names.size());
        // The full list has all twelve entries, unlike the ten-entry preview. The top-ten entries
        // come first in key order (Band0, Band4, Band8), then the shared Band5, then the rest.
        assertEquals(List.of("Band0", "Band4", "Band8"), names.subList(0, 3));
        assertEquals("Band5", names.get(3));
        assertEquals(12, all.recyclerViewUserAllFavoriteArtists.getAdapter().getItemCount());
        List<String> shown = ChatActivityTest.texts(all);
        assertTrue(shown.toString(), shown.containsAll(List.of("Band5", "Band0", "Band1")));
        // Displayed names must have the TOP_10 suffix removed, and no row may show the "default"
        // placeholder.
        for (String text : shown) {
            assertTrue(text, !text.contains("TOP_10") && !text.equals("default"));
        }
    }
}
