// Stand-in for Realm's ColumnInfo (a model's field name to column index map).
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each field's column index in a plain map, ignoring the mutable flag, and the four copy
 * methods have empty bodies that copy nothing, unlike Realm's, which copy column details into the
 * destination.
 */
public abstract class ColumnInfo {

    private final Map<String, Long> indices;

    public ColumnInfo(int mapSize, boolean mutable) {
        this.indices = new HashMap<>(mapSize);
    }

    public final long a(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(javaName, internalName, objectSchemaInfo);
    }

    public final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        long columnIndex = objectSchemaInfo.getProperty(internalName).getColumnIndex();
        indices.put(javaName, columnIndex);
        return columnIndex;
    }

    protected final void addColumn(String javaName, long columnIndex) {
        indices.put(javaName, columnIndex);
    }

    /** The column of a field, or -1 when the model has no such field. */
    public long getColumnIndex(String javaName) {
        Long columnIndex = indices.get(javaName);
        return columnIndex == null ? -1 : columnIndex;
    }

    public void a(ColumnInfo src, ColumnInfo dst) {
    }

    public void copy(ColumnInfo src, ColumnInfo dst) {
    }

    public void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
    }

    public void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
    }
}
