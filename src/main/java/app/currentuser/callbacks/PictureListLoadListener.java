package app.currentuser.callbacks;

import b.m.e.n.b_2;
import b.m.e.n.c_2;
import b.m.e.n.p_2;

import com.cysalor.fragment.currentuserprofile.ProfilePicturesEditFragment;

public class PictureListLoadListener implements p_2 {

    public final ProfilePicturesEditFragment fragment;

    public PictureListLoadListener(ProfilePicturesEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2 snapshot) {
        // Nothing is added unless snapshot.a() holds and c() is positive.
        if(snapshot.a() && snapshot.c()>0L) {
            // Each child's e() string is appended to imageUrls in iteration order. c_4.b() runs
            // after every append, not once after the loop.
            for(b_2 snapshot1:snapshot.b()) {
                String url = snapshot1.e().toString();
                fragment.imageUrls.add(url);
                fragment.profilePicturesAdapter.c_4.b();
            }
        }
    }

    @Override
    public void a(c_2 error) {

    }
}
