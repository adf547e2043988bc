// Stand-in for Realm's RealmObjectSchema (the schema of one model class: its table and fields).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;
import io.realm.internal.fields.FieldDescriptor;

public class RealmObjectSchema {

    public final BaseRealm realm;
    public final RealmSchema schema;
    public final Table b;
    public final Table table;
    public final ColumnInfo columnInfo;

    public RealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table, ColumnInfo columnInfo) {
        this.realm = realm;
        this.schema = schema;
        this.b = table;
        this.table = table;
        this.columnInfo = columnInfo;
    }

    public String a() {
        return Table.getClassNameForTable(table.getName());
    }

    public FieldDescriptor a(String fieldDescription, RealmFieldType... validColumnTypes) {
        return getFieldDescriptors(fieldDescription, validColumnTypes);
    }

    public FieldDescriptor getFieldDescriptors(String fieldDescription, RealmFieldType... validColumnTypes) {
        return FieldDescriptor.a(null, table, fieldDescription, validColumnTypes);
    }

    /** Column infos read straight from a table's columns. */
    public static final class DynamicColumnIndices extends ColumnInfo {
        public DynamicColumnIndices(Table table) {
            super((int) table.getColumnCount(), false);
            for (long i = 0; i < table.getColumnCount(); i++) {
                addColumn(table.getColumnName(i), i);
            }
        }
    }
}
