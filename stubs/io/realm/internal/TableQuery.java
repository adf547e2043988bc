// Stand-in for Realm's TableQuery (row conditions over one in-memory table, optionally within a given row set).
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.LongPredicate;
import java.util.function.Supplier;

public class TableQuery {

    public final long d;
    public boolean e = true;

    private final Table table;
    private final List<LongPredicate> conditions;
    private Supplier<List<Long>> baseRows;

    public TableQuery(NativeContext context, Table table, long nativeQueryPtr) {
        this.table = table;
        this.d = nativeQueryPtr;
        this.conditions = NativeContext.getReference(nativeQueryPtr);
    }

    public Table getTable() {
        return table;
    }

    /** Limits the query to the given rows (a list's or a result's rows), in their order. */
    public TableQuery restrictTo(Supplier<List<Long>> rows) {
        this.baseRows = rows;
        return this;
    }

    public TableQuery equalTo(long columnIndex, Object value) {
        conditions.add(row -> equal(table.getCell(columnIndex, row), value));
        return this;
    }

    public TableQuery notEqualTo(long columnIndex, Object value) {
        conditions.add(row -> !equal(table.getCell(columnIndex, row), value));
        return this;
    }

    public void nativeContains(long nativeQueryPtr, long[] columnIndices, long[] tablePtrs, String value, boolean caseSensitive) {
        // Only the last index of the column path is read, on this query's own table, and tablePtrs
        // is ignored. A path through links is therefore not followed, as Realm would follow it.
        long columnIndex = columnIndices[columnIndices.length - 1];
        String needle = caseSensitive ? value : value.toLowerCase(Locale.ROOT);
        NativeContext.<List<LongPredicate>>getReference(nativeQueryPtr).add(row -> {
            Object cell = table.getCell(columnIndex, row);
            if (!(cell instanceof String)) {
                return false;
            }
            String text = caseSensitive ? (String) cell : ((String) cell).toLowerCase(Locale.ROOT);
            return text.contains(needle);
        });
    }

    private static boolean equal(Object cell, Object value) {
        if (value instanceof Integer) {
            value = ((Integer) value).longValue();
        }
        return cell == null ? value == null : cell.equals(value);
    }

    /** The matching rows: the base rows (or every live row) in order, filtered by the conditions. */
    public List<Long> find() {
        // Returns every match as a list of row indices, while Realm's find returns only the index
        // of the first match.
        List<Long> candidates = baseRows != null ? baseRows.get() : table.getRowIndices();
        List<Long> result = new ArrayList<>();
        for (Long row : candidates) {
            if (!table.isValidRow(row)) {
                continue;
            }
            boolean matches = true;
            for (LongPredicate condition : conditions) {
                if (!condition.test(row)) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                result.add(row);
            }
        }
        return result;
    }
}
