// Stand-in for Firebase Storage's UploadTask (the upload is written before the task is returned).
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    /** b is the uploaded object's metadata. */
    public static class TaskSnapshot {
        public StorageMetadata b;
    }
}
