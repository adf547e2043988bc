/*
 * Realm change listener that recomputes the main screen's unread-match flag. It queries
 * MatchedUserInfo with isDummy, isMatchRemoved and isMatchRead each given false, sets the flag
 * true when the result is non-null and non-empty, and false otherwise. The results passed in are
 * ignored; the query is rerun against activity.realm.
 */
package app.callbacks;

import app.generated.outline.support.LogBuilders;

import com.cysalor.activity.MainActivity;
import com.cysalor.object.MatchedUserInfo;

import io.realm.RealmQuery;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class MatchedUserRealmListener implements RealmChangeListener {

    public final MainActivity activity;

    public MatchedUserRealmListener (MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a (Object realmResults) {
        Realm realm = activity.realm;
        RealmQuery userQuery = LogBuilders.where(realm, realm, MatchedUserInfo.class);
        userQuery.a("isDummy", false);
        userQuery.a("isMatchRemoved", false);
        userQuery.a("isMatchRead", false);
        RealmResults results = userQuery.a();
        if (results != null && results.size() > 0)
            MainActivity.setHasUnreadMatches(activity, true);
        else
            MainActivity.setHasUnreadMatches(activity, false);

        // Badges are refreshed after the flag is set, so they read the new value.
        activity.updateTabBadges();
    }

}
