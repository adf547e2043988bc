// Stand-in for Firebase Realtime Database's Path (the keys from the root to a node).
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Path implements Iterable<String> {
    private final List<String> keys;

    public Path(String path) {
        keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) keys.add(key);
        }
    }

    private Path(List<String> keys) {
        this.keys = keys;
    }

    public int size() { return keys.size(); }

    public Path child(Path child) {
        List<String> all = new ArrayList<>(keys);
        all.addAll(child.keys);
        return new Path(all);
    }

    /** The last key, or null at the root. */
    public String getBack() { return keys.isEmpty() ? null : keys.get(keys.size() - 1); }

    public String get(int index) { return keys.get(index); }

    public Iterator<String> iterator() { return keys.iterator(); }
}
