package app.callbacks;

import b.c.c.a.a;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.activity.ChatActivity;
import com.cysalor.object.MatchedUserInfo;

import io.realm.RealmQuery;

import app.realm.proxy.l0;
import app.realm.proxy.o0;
import app.realm.proxy.v_2;

public class ChatMatchRemovedListener implements o0<l0> {
    public final ChatActivity activity;

    public ChatMatchRemovedListener(ChatActivity activity) {
        this.activity = activity;
    }

    /**
     * On any change, looks up the other chat user's MatchedUserInfo by userId. If it exists, is
     * valid and is marked as removed, a warning is shown and the chat closes.
     */
    @Override
    public void a(l0 realmModel, v_2 changeSet) {
        RealmQuery<MatchedUserInfo> query = a.a(activity.realm, activity.realm, MatchedUserInfo.class);
        query.a("userId", activity.otherUserId);
        MatchedUserInfo matchedUserInfo = query.b();

        // The isValid check skips objects that are deleted or belong to a closed realm.
        if (matchedUserInfo != null && matchedUserInfo.isValid()) {
            if (matchedUserInfo.isMatchRemoved()) {
                AppHelper.showWarningSnackbar(activity.relativeLayoutChatRootView, R.string.match_removed_warning, activity);

                activity.finish();
            }
        }
    }
}
