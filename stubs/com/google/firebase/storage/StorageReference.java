// Stand-in for Firebase Storage's StorageReference (one object: a file under the storage folder).
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class StorageReference {
    private final Uri uri;
    private final FirebaseStorage storage;

    public StorageReference(Uri gsUri, FirebaseStorage storage) {
        this.uri = gsUri;
        this.storage = storage;
    }

    public StorageReference child(String path) {
        return new StorageReference(uri.buildUpon().appendEncodedPath(path).build(), storage);
    }

    public String getPath() { return uri.getPath(); }

    private File file() { return new File(storage.root, uri.getPath()); }

    public UploadTask putBytes(byte[] bytes) {
        UploadTask task = new UploadTask();
        File file = file();
        // The bytes are written to a local file before the method returns, so the task is already
        // complete; Firebase uploads in the background.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            task.a(e);
            return task;
        }
        StorageMetadata metadata = new StorageMetadata();
        metadata.a = getPath();
        metadata.b_4 = storage;
        metadata.c = this;
        metadata.d_4 = FirebaseStorage.BUCKET;
        UploadTask.TaskSnapshot snapshot = new UploadTask.TaskSnapshot();
        snapshot.b = metadata;
        task.a(snapshot);
        return task;
    }

    public Task<Void> delete() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // A missing object fails here with FileNotFoundException, where Firebase fails with
        // StorageException.
        if (file().delete()) source.setResult(null);
        else source.setException(new FileNotFoundException("Object does not exist at location."));
        return source.getTask();
    }

    /** A file: URI of the stored bytes. */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        File file = file();
        if (file.exists()) source.setResult(Uri.fromFile(file));
        else source.setException(new FileNotFoundException("Object does not exist at location."));
        return source.getTask();
    }
    public Task<Uri> b() { return getDownloadUrl(); }
}
