// Stand-in for FirebaseUI's ClassSnapshotParser (a snapshot's value as the given class).
package com.firebase.ui.database;

import com.google.firebase.database.DataSnapshot;

public class ClassSnapshotParser<T> implements SnapshotParser<T> {
    private final Class<T> type;

    public ClassSnapshotParser(Class<T> type) {
        this.type = type;
    }

    public T parseSnapshot(DataSnapshot snapshot) {
        return snapshot.getValue(type);
    }
}
