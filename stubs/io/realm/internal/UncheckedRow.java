// Stand-in for Realm's UncheckedRow (a (table, row index) pair over the in-memory table).
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

public class UncheckedRow implements Row {

    private final Table table;
    private final long index;

    /**
     * Takes a row index and no NativeContext, so the row is not registered with any context,
     * unlike Realm, whose UncheckedRow wraps a native row pointer and adds itself to the context
     * it is given.
     */
    UncheckedRow(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    @Override public long a() { return getIndex(); }
    @Override public long getIndex() { return index; }
    @Override public long getRowKey() { return index; }
    @Override public Table c() { return getTable(); }
    @Override public Table getTable() { return table; }

    @Override
    public boolean isAttached() {
        return table.isValidRow(index);
    }

    @Override public String i(long columnIndex) { return getString(columnIndex); }

    @Override
    public String getString(long columnIndex) {
        return (String) table.getCell(columnIndex, index);
    }

    @Override public void b(long columnIndex) { setNull(columnIndex); }

    @Override
    public void setNull(long columnIndex) {
        table.setCell(columnIndex, index, null);
    }

    @Override public void a(long columnIndex, String value) { setString(columnIndex, value); }

    @Override
    public void setString(long columnIndex, String value) {
        table.setString(columnIndex, index, value, false);
    }

    @Override public long h(long columnIndex) { return getLong(columnIndex); }

    @Override
    public long getLong(long columnIndex) {
        Object value = table.getCell(columnIndex, index);
        return value == null ? 0 : (Long) value;
    }

    @Override public void b(long columnIndex, long value) { setLong(columnIndex, value); }

    @Override
    public void setLong(long columnIndex, long value) {
        table.setLong(columnIndex, index, value, false);
    }

    @Override public boolean e(long columnIndex) { return getBoolean(columnIndex); }

    @Override
    public boolean getBoolean(long columnIndex) {
        Object value = table.getCell(columnIndex, index);
        return value != null && (Boolean) value;
    }

    @Override public void a(long columnIndex, boolean value) { setBoolean(columnIndex, value); }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        table.setBoolean(columnIndex, index, value, false);
    }

    @Override public boolean l(long columnIndex) { return isNull(columnIndex); }

    @Override
    public boolean isNull(long columnIndex) {
        return table.getCell(columnIndex, index) == null;
    }

    @Override public Date k(long columnIndex) { return getDate(columnIndex); }

    @Override
    public Date getDate(long columnIndex) {
        Date value = (Date) table.getCell(columnIndex, index);
        return value == null ? null : new Date(value.getTime());
    }

    @Override public void a(long columnIndex, Date value) { setDate(columnIndex, value); }

    @Override
    public void setDate(long columnIndex, Date value) {
        table.setDate(columnIndex, index, value, false);
    }

    @Override public double d(long columnIndex) { return getDouble(columnIndex); }

    @Override
    public double getDouble(long columnIndex) {
        Object value = table.getCell(columnIndex, index);
        return value == null ? 0 : (Double) value;
    }

    @Override public void a(long columnIndex, double value) { setDouble(columnIndex, value); }

    @Override
    public void setDouble(long columnIndex, double value) {
        table.setDouble(columnIndex, index, value, false);
    }

    @Override public OsList j(long columnIndex) { return getModelList(columnIndex); }

    @Override
    public OsList getModelList(long columnIndex) {
        return new OsList(this, columnIndex);
    }

    @Override
    public OsList getLinkList(long columnIndex) {
        return getModelList(columnIndex);
    }

    @Override public OsList a(long columnIndex, RealmFieldType fieldType) { return getValueList(columnIndex, fieldType); }

    @Override
    public OsList getValueList(long columnIndex, RealmFieldType fieldType) {
        return new OsList(this, columnIndex);
    }
}
