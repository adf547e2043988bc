// Stand-in for Firebase Storage's StorageMetadata (a: path, b_4: storage, c: reference, d_4: bucket).
package com.google.firebase.storage;

public class StorageMetadata {
    public String a;
    public FirebaseStorage b_4;
    public StorageReference c;
    public String d_4;
}
