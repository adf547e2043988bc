// Stand-in for Realm's Row interface (one row of a table, read and written by column index).
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/**
 * Declares no float, byte-array or link accessors and no column-name lookup, unlike Realm's Row,
 * which has them.
 */
public interface Row {
    long a();
    long getIndex();
    long getRowKey();
    Table c();
    Table getTable();
    boolean isAttached();
    String i(long columnIndex);
    String getString(long columnIndex);
    void b(long columnIndex);
    void setNull(long columnIndex);
    void a(long columnIndex, String value);
    void setString(long columnIndex, String value);
    long h(long columnIndex);
    long getLong(long columnIndex);
    void b(long columnIndex, long value);
    void setLong(long columnIndex, long value);
    boolean e(long columnIndex);
    boolean getBoolean(long columnIndex);
    void a(long columnIndex, boolean value);
    void setBoolean(long columnIndex, boolean value);
    boolean l(long columnIndex);
    boolean isNull(long columnIndex);
    Date k(long columnIndex);
    Date getDate(long columnIndex);
    void a(long columnIndex, Date value);
    void setDate(long columnIndex, Date value);
    double d(long columnIndex);
    double getDouble(long columnIndex);
    void a(long columnIndex, double value);
    void setDouble(long columnIndex, double value);
    OsList j(long columnIndex);
    OsList getModelList(long columnIndex);
    OsList getLinkList(long columnIndex);
    OsList a(long columnIndex, RealmFieldType fieldType);
    OsList getValueList(long columnIndex, RealmFieldType fieldType);
}
