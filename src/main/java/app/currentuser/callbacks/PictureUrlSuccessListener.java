/*
 * Runs after a Storage upload task succeeds. From the snapshot's metadata it works out a
 * StorageReference, then passes a PictureUploadSuccessListener and a PictureUrlFailureListener to
 * a() on the Task<Uri> from that reference's b(). Both listeners are bound back to this object, so
 * they reach the same fragment.
 */
package app.currentuser.callbacks;

import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.storage.internal.Slashes;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;

import com.cysalor.fragment.currentuserprofile.ProfilePicturesEditFragment;

public class PictureUrlSuccessListener implements OnSuccessListener {

    public final ProfilePicturesEditFragment fragment;

    @Override
    public void onSuccess(Object o) {
        StorageMetadata dup = ((com.google.firebase.storage.UploadTask.TaskSnapshot) o).b;
        StorageReference url_call;
        // When c is set or b_4 is null, c is used as it is; otherwise a reference is assembled
        // from d_4 and a.
        if (dup.c != null || dup.b_4 == null) {
            url_call = dup.c;
        } else {
            String host = dup.d_4;
            String file_path = dup.a;
            if (file_path == null) {
                file_path = "";
            }
            // A null path is first turned into an empty string, so a missing host or path leaves
            // url_call null.
            if (TextUtils.isEmpty(host) || TextUtils.isEmpty(file_path)) {
                url_call = null;
            } else {
                String scheme = "gs";
                // The URI gets scheme gs, authority d_4 and the path from a, encoded by
                // Slashes.preserveSlashEncode.
                Uri uri = new Uri.Builder().scheme(scheme).authority(host).encodedPath(Slashes.preserveSlashEncode(file_path)).build();
                url_call = new StorageReference(uri,dup.b_4);
            }
        }

        com.google.android.gms.tasks.Task<Uri> downloadUrl = url_call.b();
        downloadUrl.a(new PictureUploadSuccessListener(this));
        downloadUrl.a(new PictureUrlFailureListener(this));
    }

    public PictureUrlSuccessListener(ProfilePicturesEditFragment fragment) {
        this.fragment = fragment;
    }
}
