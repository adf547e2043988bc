/*
 * Closes the chat once the matched user's record in Realm says the match was removed. Every change
 * event on the watched object triggers a fresh query for the MatchedUserInfo whose userId equals
 * the activity's matchedUserId. A missing or invalid record, or one whose match is not removed,
 * leaves the chat open.
 */
package app.callbacks;

import app.generated.outline.support.LogBuilders;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.activity.ChatActivity;
import com.cysalor.object.MatchedUserInfo;

import io.realm.RealmQuery;

import io.realm.RealmModel;
import io.realm.RealmObjectChangeListener;
import io.realm.ObjectChangeSet;

public class ChatMatchRemovedListener implements RealmObjectChangeListener<RealmModel> {
    public final ChatActivity activity;

    public ChatMatchRemovedListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(RealmModel realmModel, ObjectChangeSet changeSet) {
        RealmQuery<MatchedUserInfo> query = LogBuilders.where(activity.realm, activity.realm, MatchedUserInfo.class);
        query.a("userId", activity.matchedUserId);
        MatchedUserInfo matchedUserInfo = query.b();

        if (matchedUserInfo != null && matchedUserInfo.isValid()) {
            if (matchedUserInfo.isMatchRemoved()) {
                AppHelper.showWarningSnackbar(activity.relativeLayoutChatRootView, R.string.match_removed_warning, activity);

                activity.finish();
            }
        }
    }
}
