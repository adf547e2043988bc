// Stand-in for Realm's Table (one class_<Model> table of the in-memory store: typed cells, rows by stable index).
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.LongPredicate;

public class Table {

    public static final long NO_MATCH = -1;
    private static final String TABLE_PREFIX = "class_";

    public final long c;
    public final long nativePtr;
    public final long nativeTableRefPtr;
    public final NativeContext d;

    private final OsSharedRealm sharedRealm;
    private final String name;
    private final List<Property> columns;
    // A deleted row stays as null, so row indices held by rows, lists and proxies never move.
    ArrayList<Object[]> rows = new ArrayList<>();

    Table(OsSharedRealm sharedRealm, String name, List<Property> columns) {
        this.sharedRealm = sharedRealm;
        this.name = name;
        this.columns = columns;
        this.d = NativeContext.dummyContext;
        this.nativePtr = NativeContext.addReference(this);
        this.c = nativePtr;
        this.nativeTableRefPtr = nativePtr;
    }

    public static String a(String tableName) {
        return getClassNameForTable(tableName);
    }

    public static String b(String className) {
        return getTableNameForClass(className);
    }

    public static String getClassNameForTable(String tableName) {
        if (tableName == null || !tableName.startsWith(TABLE_PREFIX)) {
            return tableName;
        }
        return tableName.substring(TABLE_PREFIX.length());
    }

    public static String getTableNameForClass(String className) {
        return className == null ? null : TABLE_PREFIX + className;
    }

    /** Tables of this store are never immutable; writes are checked against the write transaction. */
    public void a() {
        sharedRealm.checkInTransaction();
    }

    public String c() {
        return getName();
    }

    public String getName() {
        return name;
    }

    public OsSharedRealm getSharedRealm() {
        return sharedRealm;
    }

    // ---- columns

    public long getColumnCount() {
        return columns.size();
    }

    public long getColumnIndex(String columnName) {
        // A null name gives NO_MATCH here, while Realm's getColumnIndex throws
        // IllegalArgumentException for a null column name.
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).getName().equals(columnName)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public String getColumnName(long columnIndex) {
        return columns.get((int) columnIndex).getName();
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columns.get((int) columnIndex).getType();
    }

    public long getPrimaryKeyColumnIndex() {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).isPrimaryKey()) {
                return i;
            }
        }
        return NO_MATCH;
    }

    /** The table a LIST column links to. */
    public Table getLinkTarget(long columnIndex) {
        return sharedRealm.getTable(getTableNameForClass(columns.get((int) columnIndex).getLinkedObjectName()));
    }

    // ---- rows

    public long size() {
        long count = 0;
        for (Object[] row : rows) {
            if (row != null) {
                count++;
            }
        }
        return count;
    }

    public boolean isValidRow(long rowIndex) {
        return rowIndex >= 0 && rowIndex < rows.size() && rows.get((int) rowIndex) != null;
    }

    /** Indices of the live rows, in insertion order. */
    public List<Long> getRowIndices() {
        List<Long> result = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) != null) {
                result.add((long) i);
            }
        }
        return result;
    }

    long addEmptyRow() {
        sharedRealm.checkInTransaction();
        Object[] cells = new Object[columns.size()];
        for (int i = 0; i < cells.length; i++) {
            Property column = columns.get(i);
            switch (column.getType()) {
                case LIST:
                case INTEGER_LIST:
                case BOOLEAN_LIST:
                case STRING_LIST:
                case BINARY_LIST:
                case DATE_LIST:
                case FLOAT_LIST:
                case DOUBLE_LIST:
                    cells[i] = new ArrayList<Object>();
                    break;
                case INTEGER:
                    cells[i] = column.isNullable() ? null : (Object) 0L;
                    break;
                case BOOLEAN:
                    cells[i] = column.isNullable() ? null : (Object) Boolean.FALSE;
                    break;
                case DOUBLE:
                case FLOAT:
                    cells[i] = column.isNullable() ? null : (Object) 0d;
                    break;
                // A non-nullable STRING column also starts as null here, while Realm gives such a
                // column an empty string.
                default:
                    cells[i] = null;
            }
        }
        rows.add(cells);
        long rowIndex = rows.size() - 1;
        sharedRealm.rowChanged(this, rowIndex);
        return rowIndex;
    }

    /** Deletes a row and takes it out of every link list that points at it. */
    public void moveLastOver(long rowIndex) {
        sharedRealm.checkInTransaction();
        if (!isValidRow(rowIndex)) {
            return;
        }
        // Realm's moveLastOver moves the table's last row into the freed slot. Here the slot is
        // only emptied, so no other row changes its index.
        rows.set((int) rowIndex, null);
        sharedRealm.rowChanged(this, rowIndex);
        sharedRealm.removeLinksTo(this, rowIndex);
    }

    public void clear() {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) != null) {
                moveLastOver(i);
            }
        }
    }

    Object[] getRowCells(long rowIndex) {
        if (!isValidRow(rowIndex)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return rows.get((int) rowIndex);
    }

    public Object getCell(long columnIndex, long rowIndex) {
        return getRowCells(rowIndex)[(int) columnIndex];
    }

    public void setCell(long columnIndex, long rowIndex, Object value) {
        sharedRealm.checkInTransaction();
        Object[] cells = getRowCells(rowIndex);
        Property column = columns.get((int) columnIndex);
        if (value == null && !column.isNullable()) {
            throw new IllegalArgumentException("Trying to set a non-nullable field '" + column.getName() + "' to null.");
        }
        if (value != null && column.isPrimaryKey() && !value.equals(cells[(int) columnIndex])) {
            long existing = findFirst(columnIndex, value);
            if (existing != NO_MATCH && existing != rowIndex) {
                throw new io.realm.exceptions.RealmException("Primary key value already exists: " + value);
            }
        }
        if (value instanceof Integer) {
            value = ((Integer) value).longValue();
        } else if (value instanceof Float) {
            value = ((Float) value).doubleValue();
        }
        cells[(int) columnIndex] = value;
        sharedRealm.rowChanged(this, rowIndex);
    }

    @SuppressWarnings("unchecked")
    List<Object> getListCell(long columnIndex, long rowIndex) {
        return (List<Object>) getCell(columnIndex, rowIndex);
    }

    long findFirst(long columnIndex, Object value) {
        for (int i = 0; i < rows.size(); i++) {
            Object[] cells = rows.get(i);
            if (cells != null && (value == null ? cells[(int) columnIndex] == null : value.equals(cells[(int) columnIndex]))) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public long a(long columnIndex) {
        return findFirstNull(columnIndex);
    }

    public long a(long columnIndex, String value) {
        return findFirstString(columnIndex, value);
    }

    public long findFirstNull(long columnIndex) {
        return findFirst(columnIndex, null);
    }

    public long findFirstString(long columnIndex, String value) {
        if (value == null) {
            throw new IllegalArgumentException("null is not supported");
        }
        return findFirst(columnIndex, value);
    }

    public UncheckedRow e(long rowIndex) {
        return getUncheckedRow(rowIndex);
    }

    public UncheckedRow getUncheckedRow(long rowIndex) {
        return new UncheckedRow(this, rowIndex);
    }

    // ---- setters with the isDefault flag (the flag only matters for sync, so it is not stored)

    public void a(long columnIndex, long rowIndex, boolean isDefault) {
        setNull(columnIndex, rowIndex, isDefault);
    }

    public void a(long columnIndex, long rowIndex, String value, boolean isDefault) {
        setString(columnIndex, rowIndex, value, isDefault);
    }

    public void a(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        setBoolean(columnIndex, rowIndex, value, isDefault);
    }

    public void a(long columnIndex, long rowIndex, long value, boolean isDefault) {
        setLong(columnIndex, rowIndex, value, isDefault);
    }

    public void a(long columnIndex, long rowIndex, double value, boolean isDefault) {
        setDouble(columnIndex, rowIndex, value, isDefault);
    }

    public void a(long columnIndex, long rowIndex, Date value, boolean isDefault) {
        setDate(columnIndex, rowIndex, value, isDefault);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        setCell(columnIndex, rowIndex, null);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        if (value == null) {
            throw new IllegalArgumentException("null is not supported");
        }
        setCell(columnIndex, rowIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        setCell(columnIndex, rowIndex, value);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        setCell(columnIndex, rowIndex, value);
    }

    public void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault) {
        setCell(columnIndex, rowIndex, value);
    }

    public void setDate(long columnIndex, long rowIndex, Date value, boolean isDefault) {
        if (value == null) {
            throw new IllegalArgumentException("Null Date is not allowed.");
        }
        setCell(columnIndex, rowIndex, new Date(value.getTime()));
    }

    // ---- entry points keyed by the table pointer

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        return NativeContext.<Table>getReference(nativeTablePtr).findFirstNull(columnIndex);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        return NativeContext.<Table>getReference(nativeTablePtr).findFirstString(columnIndex, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        NativeContext.<Table>getReference(nativeTablePtr).setBoolean(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnIndex, long rowIndex, double value, boolean isDefault) {
        NativeContext.<Table>getReference(nativeTablePtr).setDouble(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        NativeContext.<Table>getReference(nativeTablePtr).setLong(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        NativeContext.<Table>getReference(nativeTablePtr).setNull(columnIndex, rowIndex, isDefault);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        NativeContext.<Table>getReference(nativeTablePtr).setString(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetTimestamp(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        NativeContext.<Table>getReference(nativeTablePtr).setDate(columnIndex, rowIndex, new Date(value), isDefault);
    }

    public static void nativeClear(long nativeTablePtr, boolean partialRealm) {
        NativeContext.<Table>getReference(nativeTablePtr).clear();
    }

    /** Starts a query on the table: the returned pointer names its list of row conditions. */
    public long nativeWhere(long nativeTablePtr) {
        return NativeContext.addReference(new ArrayList<LongPredicate>());
    }
}
