// Stand-in for Firebase Storage's FirebaseStorage: objects are files under a local folder (system property cysalor.storage.dir, else the temp folder).
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

public class FirebaseStorage {
    static final String BUCKET = "local";
    private static FirebaseStorage instance;

    final File root = new File(System.getProperty("cysalor.storage.dir", new File(System.getProperty("java.io.tmpdir"), "cysalor-storage").getPath()));

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) instance = new FirebaseStorage();
        return instance;
    }

    public StorageReference getReference() { return reference(""); }

    /** A reference from a download URL (file:) or a gs:// URL. */
    public StorageReference getReferenceFromUrl(String url) {
        Uri uri = Uri.parse(url);
        if ("file".equals(uri.getScheme())) {
            return reference(root.toURI().relativize(new File(uri.getPath()).toURI()).getPath());
        }
        return reference(uri.getPath());
    }

    private StorageReference reference(String path) {
        return new StorageReference(new Uri.Builder().scheme("gs").authority(BUCKET).path(path).build(), this);
    }
}
