// Stand-in for Realm's FieldDescriptor (resolves a field name to the column path used by a query).
package io.realm.internal.fields;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

import java.util.Arrays;

public abstract class FieldDescriptor {

    public interface SchemaProxy {
    }

    private final long[] columnIndices;
    private final long[] nativeTablePointers;

    protected FieldDescriptor(long[] columnIndices, long[] nativeTablePointers) {
        this.columnIndices = columnIndices;
        this.nativeTablePointers = nativeTablePointers;
    }

    public static FieldDescriptor a(SchemaProxy schema, Table table, String fieldDescription, RealmFieldType... validFinalColumnTypes) {
        // The whole description is looked up as a single column name, so a dotted path through
        // links, which Realm resolves, is reported as not found.
        long columnIndex = table.getColumnIndex(fieldDescription);
        if (columnIndex == Table.NO_MATCH) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldDescription + "' not found in table '" + table.getName() + "'.");
        }
        RealmFieldType type = table.getColumnType(columnIndex);
        if (validFinalColumnTypes.length > 0 && !Arrays.asList(validFinalColumnTypes).contains(type)) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldDescription + "' in table '" + table.getName() + "' is of invalid type '" + type + "'.");
        }
        return new FieldDescriptor(new long[]{columnIndex}, new long[]{0}) {
        };
    }

    public long[] b() {
        return columnIndices;
    }

    public long[] c() {
        return nativeTablePointers;
    }
}
