/*
 * Two checks are made. A match keeps its list of picture strings and its ordered list of linked
 * artists, and that list can be queried. Writing the same userId twice leaves one row holding the
 * second write's values.
 */
package com.cysalor.object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cysalor.object.topartists.MatchedUserArtist;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's models stored through their proxies and the mediator, in the Realm that MainApp configures.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmStorageTest {

    private static MatchedUserArtist artist(String name, boolean common) {
        // Builds an unmanaged artist, which is stored when the match that lists it is inserted.
        MatchedUserArtist artist = new MatchedUserArtist();
        artist.setName(name);
        artist.setCommonArtist(common);
        return artist;
    }

    @Test
    public void aModelWithLinkListsIsStoredAndQueriedBack() {
        Realm realm = Realm.getDefaultInstance();
        RealmList<String> pictures = new RealmList<>();
        pictures.add("file:/picture-0");
        MatchedUserInfo match = new MatchedUserInfo("match-1", "Ann", pictures);
        RealmList<MatchedUserArtist> favorites = new RealmList<>();
        favorites.add(artist("Blur", true));
        favorites.add(artist("Muse", false));
        match.setUserFavoriteArtistsList(favorites);

        // insertOrUpdate has to run inside a write transaction, and it stores the match together
        // with the artists in its list.
        realm.executeTransaction(r -> r.insertOrUpdate(match));

        MatchedUserInfo stored = realm.where(MatchedUserInfo.class).equalTo("userId", "match-1").findFirst();
        assertEquals("Ann", stored.getUserProfileName());
        assertEquals(List.of("file:/picture-0"), new ArrayList<>(stored.getUserProfilePicturePath()));
        assertEquals(2, stored.getUserFavoriteArtistsList().size());
        assertEquals("Muse", stored.getUserFavoriteArtistsList().get(1).getName());
        // The query runs on this match's linked list only: Blur is common and Muse is not, which
        // gives 1.
        assertEquals(1, stored.getUserFavoriteArtistsList().where().equalTo("isCommonArtist", true).findAll().size());
        // For an unknown key, findFirst returns null.
        assertNull(realm.where(MatchedUserInfo.class).equalTo("userId", "nobody").findFirst());
    }

    @Test
    public void storingTheSamePrimaryKeyUpdatesTheRow() {
        Realm realm = Realm.getDefaultInstance();
        // Both rows use 'chat-1' as userId, so the second insertOrUpdate replaces the first and
        // leaves one row with 'bye' and time 2.
        realm.executeTransaction(r -> r.insertOrUpdate(new MessagingUserInfo("chat-1", "Ann", "default", "hi", "10:00", null, "chat-1", 1L)));
        realm.executeTransaction(r -> r.insertOrUpdate(new MessagingUserInfo("chat-1", "Ann", "default", "bye", "10:05", null, "me", 2L)));

        RealmResults<MessagingUserInfo> rows = realm.where(MessagingUserInfo.class).equalTo("userId", "chat-1").findAll();
        assertEquals(1, rows.size());
        assertEquals("bye", rows.get(0).getLastMessage());
        assertEquals(2L, rows.get(0).getLastMessageTimeAsLong());
    }
}
