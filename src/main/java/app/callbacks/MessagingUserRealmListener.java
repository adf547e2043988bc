package app.callbacks;

import app.common.LogBuilders;

import com.cysalor.activity.MainActivity;
import com.cysalor.object.MessagingUserInfo;

import io.realm.RealmQuery;

import app.realm.proxy.e0;
import app.realm.proxy.i0;
import app.realm.proxy.z;

public class MessagingUserRealmListener implements i0 {

    public final MainActivity activity;

    public MessagingUserRealmListener (MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Recomputes the unread-messages flag from realm on each call, ignoring realmResults.
     */
    @Override
    public void a (Object realmResults) {
        e0 realm = activity.realm;
        RealmQuery userQuery = LogBuilders.createQuery(realm, realm, MessagingUserInfo.class);
        userQuery.a("isLastMessageRead", false);
        userQuery.a("isDummy", false);
        userQuery.a("isMatchRemoved", false);
        z results = userQuery.a();
        // Unread means last message unread, not a dummy and match not removed; badges refresh
        // after the flag is set.
        if (results != null && results.size() > 0)
            MainActivity.setHasUnreadMessages(activity, true);
        else
            MainActivity.setHasUnreadMessages(activity, false);

        activity.updateTabBadges();
    }

}
