// Stand-in for Firebase Realtime Database's DataSnapshot (a copy of the data at a location or query).
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.snapshot.IndexedNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    public final IndexedNode a_4;
    private final DatabaseReference ref;
    private final Object value;

    public DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
        a_4 = new IndexedNode(value);
    }

    public boolean exists() { return value != null; }
    public boolean a() { return exists(); }

    public DataSnapshot child(String path) {
        Object child = value;
        for (String key : new Path(path)) {
            child = child instanceof Map ? ((Map<String, Object>) child).get(key) : null;
        }
        return new DataSnapshot(ref.child(path), child);
    }
    public DataSnapshot a(String path) { return child(path); }

    public boolean hasChild(String path) { return child(path).exists(); }
    public boolean b(String path) { return hasChild(path); }

    /** The children in the query's order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> child : ((Map<String, Object>) value).entrySet()) {
                children.add(new DataSnapshot(ref.child(child.getKey()), child.getValue()));
            }
        }
        return children;
    }
    public Iterable<DataSnapshot> b() { return getChildren(); }

    public long getChildrenCount() { return value instanceof Map ? ((Map<?, ?>) value).size() : 0; }
    public long c() { return getChildrenCount(); }

    public String getKey() { return ref.getKey(); }
    public String d() { return getKey(); }

    /** Long, Double, String, Boolean, or a Map of the children; null when nothing is there. */
    public Object getValue() { return value; }
    /**
     * Never gives a List here, even for keys 0, 1, 2, which Firebase returns as a List.
     */
    public Object e() { return getValue(); }

    public <T> T getValue(Class<T> type) { return CustomClassMapper.a(value, type); }

    public DatabaseReference getRef() { return ref; }
}
