/*
 * Realm change listener that recomputes the main screen's unread-song flag. It queries
 * ReceivedSong with isDummy, isRead and isReplied each given false, sets the flag true when the
 * result is non-null and non-empty, and false otherwise. The results passed in are ignored; the
 * query is rerun against activity.realm.
 */
package app.callbacks;

import app.generated.outline.support.LogBuilders;

import com.cysalor.activity.MainActivity;
import com.cysalor.object.ReceivedSong;

import io.realm.RealmQuery;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class ReceivedSongRealmListener implements RealmChangeListener {

    public final MainActivity activity;

    public ReceivedSongRealmListener (MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a (Object realmResults) {
        Realm realm = activity.realm;
        RealmQuery songQuery = LogBuilders.where(realm, realm, ReceivedSong.class);
        songQuery.a("isDummy", false);
        songQuery.a("isRead", false);
        songQuery.a("isReplied", false);
        RealmResults results = songQuery.a();
        if (results != null && results.size() > 0)
            MainActivity.setHasUnreadSongs(activity, true);
        else
            MainActivity.setHasUnreadSongs(activity, false);

        // Badges are refreshed after the flag is set, so they read the new value.
        activity.updateTabBadges();
    }

}
