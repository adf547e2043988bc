/*
 * Loads stored picture URLs into ProfilePicturesEditFragment when a Firebase value event arrives.
 * Each child's e() value is turned into a string and appended to the fragment's imageUrls list,
 * and each append is followed by one call on the adapter. The error callback does nothing.
 */
package app.currentuser.callbacks;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.cysalor.fragment.currentuserprofile.ProfilePicturesEditFragment;

public class PictureListLoadListener implements ValueEventListener {

    public final ProfilePicturesEditFragment fragment;

    public PictureListLoadListener(ProfilePicturesEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(DataSnapshot snapshot) {
        // Children are read only when a() holds and c() is above zero; otherwise imageUrls is left
        // as it was.
        if(snapshot.a() && snapshot.c()>0L) {
            for(DataSnapshot snapshot1:snapshot.b()) {
                String url = snapshot1.e().toString();
                // URLs are appended rather than replaced, so a later event adds its children after
                // those already in imageUrls.
                fragment.imageUrls.add(url);
                fragment.profilePicturesAdapter.c_4.b();
            }
        }
    }

    @Override
    public void a(DatabaseError error) {

    }
}
