/*
 * Collection listener for the messages screen. It stores the changed results in
 * fragment.matchedUsers, toggles the no-matches layout and then calls b() on
 * matchedUsersAdapter.c_4. The change set argument is never read.
 */
package app.messages.listeners;

import android.view.View;

import com.cysalor.fragment.MessagesFragment;

import io.realm.RealmQuery;

public class MessagesRealmListener implements io.realm.OrderedRealmCollectionChangeListener {

    public final MessagesFragment fragment;

    public MessagesRealmListener(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object element, io.realm.OrderedCollectionChangeSet changeSet) {

        final io.realm.RealmResults associatedUsers
                = (io.realm.RealmResults) element;

        final RealmQuery matchesQuery = associatedUsers.g();
        matchesQuery.a("isMessaging", Boolean.FALSE);
        matchesQuery.a("isMatchRemoved", Boolean.FALSE);
        matchesQuery.a("isDummy", Boolean.FALSE);
        matchesQuery.a().a("matchTimeAsLong", io.realm.Sort.DESCENDING);

        fragment.matchedUsers = associatedUsers;

        // Visibility is set on every change: 0 results shows relativeLayoutNoMatches, and 1 or
        // more hides it.
        if (fragment.matchedUsers.size() == 0)
            fragment.relativeLayoutNoMatches.setVisibility(View.VISIBLE);
        else
            fragment.relativeLayoutNoMatches.setVisibility(View.GONE);

        fragment.matchedUsersAdapter.c_4.b();

    }

}
