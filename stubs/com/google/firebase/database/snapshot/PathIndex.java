// Stand-in for Firebase Realtime Database's PathIndex (orderByChild: order children by the value at a path).
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;

public class PathIndex {
    public final Path path;

    public PathIndex(Path path) {
        this.path = path;
    }
}
