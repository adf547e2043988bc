// Stand-in for Realm's OsList (a list cell of one row: row indices for link lists, values for value lists).
package io.realm.internal;

import java.util.List;

/**
 * Keeps each list cell as a Java List inside its Table, found by row and column, instead of in
 * native storage. Every write first calls checkInTransaction and then marks the owning row as
 * changed, which is how list edits reach change observers and advance the modification count. Each
 * instance is registered in NativeContext, so the static native entry points below find it by
 * pointer.
 */
public class OsList {

    public final long c;
    public final long nativePtr;

    private final Table table;
    private final long rowIndex;
    private final long columnIndex;

    public OsList(UncheckedRow row, long columnIndex) {
        this.table = row.getTable();
        this.rowIndex = row.getIndex();
        this.columnIndex = columnIndex;
        this.nativePtr = NativeContext.addReference(this);
        this.c = nativePtr;
    }

    private List<Object> cells() {
        return table.getListCell(columnIndex, rowIndex);
    }

    private List<Object> cellsForWrite() {
        table.getSharedRealm().checkInTransaction();
        table.getSharedRealm().rowChanged(table, rowIndex);
        return cells();
    }

    public boolean isValid() {
        return table.isValidRow(rowIndex);
    }

    /** The table the rows of a link list live in. */
    public Table getTargetTable() {
        return table.getLinkTarget(columnIndex);
    }

    public long b() {
        return size();
    }

    public long size() {
        return cells().size();
    }

    public Object a(long index) {
        return getValue(index);
    }

    public Object getValue(long index) {
        // Indices are cast to int and passed to List, so a bad index raises Java's
        // IndexOutOfBoundsException here.
        return cells().get((int) index);
    }

    public long getRowIndex(long index) {
        return (Long) cells().get((int) index);
    }

    public void a(long index, long targetRowIndex) {
        setRow(index, targetRowIndex);
    }

    public void setRow(long index, long targetRowIndex) {
        cellsForWrite().set((int) index, targetRowIndex);
    }

    public void addRow(long targetRowIndex) {
        cellsForWrite().add(targetRowIndex);
    }

    public void insertRow(long index, long targetRowIndex) {
        cellsForWrite().add((int) index, targetRowIndex);
    }

    public void setValue(long index, Object value) {
        cellsForWrite().set((int) index, value);
    }

    public void addValue(Object value) {
        cellsForWrite().add(value);
    }

    public void insertValue(long index, Object value) {
        cellsForWrite().add((int) index, value);
    }

    public void remove(long index) {
        cellsForWrite().remove((int) index);
    }

    public void removeAll() {
        cellsForWrite().clear();
    }

    /** Drops every entry that points at the given row (used when that row is deleted). */
    static void removeTarget(List<Object> cells, long targetRowIndex) {
        cells.removeIf(value -> value instanceof Long && (Long) value == targetRowIndex);
    }

    // ---- entry points keyed by the list pointer

    public static void nativeRemoveAll(long nativePtr) {
        NativeContext.<OsList>getReference(nativePtr).removeAll();
    }

    public static void nativeAddRow(long nativePtr, long targetRowIndex) {
        NativeContext.<OsList>getReference(nativePtr).addRow(targetRowIndex);
    }

    public static void nativeAddNull(long nativePtr) {
        NativeContext.<OsList>getReference(nativePtr).addValue(null);
    }

    public static void nativeAddString(long nativePtr, String value) {
        NativeContext.<OsList>getReference(nativePtr).addValue(value);
    }

    public static void nativeAddLong(long nativePtr, long value) {
        NativeContext.<OsList>getReference(nativePtr).addValue(value);
    }

    public static void nativeInsertLong(long nativePtr, long index, long value) {
        NativeContext.<OsList>getReference(nativePtr).insertValue(index, value);
    }

    public static void nativeInsertNull(long nativePtr, long index) {
        NativeContext.<OsList>getReference(nativePtr).insertValue(index, null);
    }

    public static void nativeInsertString(long nativePtr, long index, String value) {
        NativeContext.<OsList>getReference(nativePtr).insertValue(index, value);
    }

    public static void nativeSetLong(long nativePtr, long index, long value) {
        NativeContext.<OsList>getReference(nativePtr).setValue(index, value);
    }

    public static void nativeSetNull(long nativePtr, long index) {
        NativeContext.<OsList>getReference(nativePtr).setValue(index, null);
    }

    public static void nativeSetString(long nativePtr, long index, String value) {
        NativeContext.<OsList>getReference(nativePtr).setValue(index, value);
    }
}
