package app.messages.listeners;

import android.view.View;

import com.cysalor.fragment.MessagesFragment;

import io.realm.RealmQuery;

import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;

/**
 * Listener to show/hide "no messages" text and update the
 * message list when changed
 */
public class MessagesChangeListener implements OrderedRealmCollectionChangeListener {

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    public final MessagesFragment fragment;

    /**
     * Callback
     *
     * @param element Changed results
     * @param changes Change information
     */
    @Override
    public void a(Object element, OrderedCollectionChangeSet changes) {
        // Store latest conversations
        fragment.messagingUsers = (RealmResults) element;
        // Query non-removed, non-dummy conversations by latest message
        RealmQuery query = fragment.messagingUsers.g();
        // This query is built from the new results but never run, so the list is shown from
        // messagingUsers as delivered.
        query.a("isMatchRemoved", false);
        query.a("isDummy", false);
        query.a().a("lastMessageTimeAsLong", Sort.DESCENDING);

        // The "no messages" view follows the size of the results just stored: visible at zero,
        // gone for one or more. The adapter is notified on every change, empty or not.
        if (fragment.messagingUsers.size() == 0) {
            fragment.relativeLayoutNoMessages.setVisibility(View.VISIBLE);
        } else {
            fragment.relativeLayoutNoMessages.setVisibility(View.GONE);
        }

        // Show results
        fragment.messagingUsersAdapter.c_4.b();
    }

    /**
     * Constructor
     *
     * @param fragment Calling fragment
     */
    public MessagesChangeListener(MessagesFragment fragment) {
        this.fragment = fragment;
    }
}
