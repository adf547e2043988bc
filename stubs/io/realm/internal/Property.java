// Stand-in for Realm's Property (a column description of an object schema, held in memory).
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Encodes a field type as its RealmFieldType ordinal, with bit 64 set when nullable, rather than
 * Realm's native type codes. The column index stays -1 until OsSharedRealm.getInstance assigns the
 * property's position.
 */
public class Property {

    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;

    private static final int NULLABLE = 64;

    private final String name;
    private final int type;
    private final boolean isPrimaryKey;
    private final boolean isIndexed;
    private final String linkedClassName;
    private long columnIndex = -1;

    Property(String name, int type, boolean isPrimaryKey, boolean isIndexed, String linkedClassName) {
        this.name = name;
        this.type = type;
        this.isPrimaryKey = isPrimaryKey;
        this.isIndexed = isIndexed;
        this.linkedClassName = linkedClassName;
    }

    public static int a(RealmFieldType fieldType, boolean isRequired) {
        return convertFromRealmFieldType(fieldType, isRequired);
    }

    public static int convertFromRealmFieldType(RealmFieldType fieldType, boolean isRequired) {
        return fieldType.ordinal() | (isRequired ? 0 : NULLABLE);
    }

    public static long nativeCreatePersistedProperty(String name, int type, boolean isPrimary, boolean isIndexed) {
        return NativeContext.addReference(new Property(name, type, isPrimary, isIndexed, null));
    }

    public static long nativeCreatePersistedLinkProperty(String name, int type, String linkedClassName) {
        return NativeContext.addReference(new Property(name, type, false, false, linkedClassName));
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return RealmFieldType.values()[type & (NULLABLE - 1)];
    }

    public boolean isNullable() {
        return (type & NULLABLE) != 0;
    }

    public boolean isPrimaryKey() {
        return isPrimaryKey;
    }

    public String getLinkedObjectName() {
        return linkedClassName;
    }

    public long getColumnIndex() {
        return columnIndex;
    }

    void setColumnIndex(long columnIndex) {
        this.columnIndex = columnIndex;
    }
}
