/*
 * Finishes a picture upload once its download Uri arrives. It closes the AppHelper dialog and puts
 * the URL into the first adapter slot still marked "default". It then lets the adapter update that
 * position and saves the whole image list through the fragment's static saveImagesOf helper. The
 * fragment is reached through the PictureUrlSuccessListener held in state.
 */
package app.currentuser.callbacks;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;

import app.util.AppHelper;

import com.cysalor.adapter.ProfilePicturesEditFragmentAdapter;
import com.cysalor.fragment.currentuserprofile.ProfilePicturesEditFragment;

public class PictureUploadSuccessListener implements OnSuccessListener {

    public final PictureUrlSuccessListener state;

    public PictureUploadSuccessListener(PictureUrlSuccessListener listener) {
        this.state = listener;
    }

    @Override
    public void onSuccess(Object o) {
        Uri uri = (Uri) o;
        AppHelper.dismissDialog();
        String url = uri.toString();
        ProfilePicturesEditFragmentAdapter adapter = state.fragment.profilePicturesAdapter;
        // the first free slot is marked "default"
        int index = adapter.picturePaths.indexOf("default");
        // If no slot holds "default", indexOf gives -1 and set throws IndexOutOfBoundsException,
        // so a free slot has to exist when the upload completes.
        adapter.picturePaths.set(index,url);
        adapter.c(index);
        // Saving comes after the slot is replaced, so the saved list already contains the new URL.
        ProfilePicturesEditFragment.saveImagesOf(state.fragment);
    }
}
