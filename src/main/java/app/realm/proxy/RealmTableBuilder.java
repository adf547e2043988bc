/*
 * Extends RealmObjectSchema for one table and builds its column indices from that table through
 * DynamicColumnIndices. A field lookup wraps the inherited schema in a RealmSchemaHolder and
 * passes it to FieldDescriptor.a with the table, field name and accepted types.
 */
package app.realm.proxy;

import io.realm.internal.fields.FieldDescriptor;

import io.realm.RealmFieldType;
import io.realm.internal.Table;
import io.realm.BaseRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmTableBuilder extends RealmObjectSchema {

    public RealmTableBuilder(BaseRealm realm, RealmSchema schema, Table table) {
        super(realm, schema, table, new RealmObjectSchema.DynamicColumnIndices(table));
    }

    @Override
    public FieldDescriptor getFieldDescriptors(String fieldName, RealmFieldType... types) {
        return FieldDescriptor.a(new RealmSchemaHolder(schema), table, fieldName, types);
    }
}
