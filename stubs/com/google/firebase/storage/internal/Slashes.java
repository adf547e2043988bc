// Stand-in for Firebase Storage's Slashes (percent-encodes each segment of a path, keeping the slashes).
package com.google.firebase.storage.internal;

import android.net.Uri;

public class Slashes {
    public static String preserveSlashEncode(String path) {
        return Uri.encode(path, "/");
    }
}
