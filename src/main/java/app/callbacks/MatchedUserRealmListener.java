package app.callbacks;

import app.common.LogBuilders;

import com.cysalor.activity.MainActivity;
import com.cysalor.object.MatchedUserInfo;

import io.realm.RealmQuery;

import app.realm.proxy.e0;
import app.realm.proxy.i0;
import app.realm.proxy.z;

public class MatchedUserRealmListener implements i0 {

    public final MainActivity activity;

    public MatchedUserRealmListener (MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Recomputes the unread-matches flag from realm on each call, ignoring realmResults.
     */
    @Override
    public void a (Object realmResults) {
        e0 realm = activity.realm;
        RealmQuery userQuery = LogBuilders.createQuery(realm, realm, MatchedUserInfo.class);
        userQuery.a("isDummy", false);
        userQuery.a("isMatchRemoved", false);
        userQuery.a("isMatchRead", false);
        // Unread means not a dummy, match not removed and not read; badges refresh after the flag
        // is set.
        z results = userQuery.a();
        if (results != null && results.size() > 0)
            MainActivity.setHasUnreadMatches(activity, true);
        else
            MainActivity.setHasUnreadMatches(activity, false);

        activity.updateTabBadges();
    }

}
