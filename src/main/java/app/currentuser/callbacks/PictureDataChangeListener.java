/*
 * Listens for changes to a Realm ordered collection. On each notification it asks
 * ProfilePicturesEditFragment to refresh the fragment's genres through the static refreshGenresOf
 * helper.
 */
package app.currentuser.callbacks;

import com.cysalor.fragment.currentuserprofile.ProfilePicturesEditFragment;

import io.realm.RealmResults;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;

public class PictureDataChangeListener implements OrderedRealmCollectionChangeListener {

    public final ProfilePicturesEditFragment fragment;

    public PictureDataChangeListener(ProfilePicturesEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object o, OrderedCollectionChangeSet changeSet) {
        RealmResults results = (RealmResults) o;
        // The change set is never inspected, so every notification triggers the same full refresh,
        // whichever rows changed.
        ProfilePicturesEditFragment.refreshGenresOf(fragment);
    }
}
