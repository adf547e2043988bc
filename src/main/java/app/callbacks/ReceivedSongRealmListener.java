package app.callbacks;

import app.common.LogBuilders;

import com.cysalor.activity.MainActivity;
import com.cysalor.object.ReceivedSong;

import io.realm.RealmQuery;

import app.realm.proxy.e0;
import app.realm.proxy.i0;
import app.realm.proxy.z;

public class ReceivedSongRealmListener implements i0 {

    public final MainActivity activity;

    public ReceivedSongRealmListener (MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Recomputes the unread-songs flag from realm on each call, ignoring realmResults.
     */
    @Override
    public void a (Object realmResults) {
        e0 realm = activity.realm;
        RealmQuery songQuery = LogBuilders.createQuery(realm, realm, ReceivedSong.class);
        songQuery.a("isDummy", false);
        songQuery.a("isRead", false);
        songQuery.a("isReplied", false);
        // Unread means not a dummy, not read and not replied; badges refresh after the flag is
        // set.
        z results = songQuery.a();
        if (results != null && results.size() > 0)
            MainActivity.setHasUnreadSongs(activity, true);
        else
            MainActivity.setHasUnreadSongs(activity, false);

        activity.updateTabBadges();
    }

}
