package app.currentuser.callbacks;

import com.cysalor.fragment.currentuserprofile.ProfilePicturesEditFragment;

import app.realm.proxy.q0;
import app.realm.proxy.x;
import app.realm.proxy.y;

/**
 * Refreshes the fragment through refreshGenresOf on every change. The change set itself is never
 * read.
 */
public class PictureDataChangeListener implements y {

    public final ProfilePicturesEditFragment fragment;

    public PictureDataChangeListener(ProfilePicturesEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object o, x changeSet) {
        q0 results = (q0) o;
        ProfilePicturesEditFragment.refreshGenresOf(fragment);
    }
}
