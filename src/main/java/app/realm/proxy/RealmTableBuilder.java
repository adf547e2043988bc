package app.realm.proxy;

import app.realm.proxy.internal.fields.FieldDescriptor;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

public class RealmTableBuilder extends RealmClassSchema {

    public RealmTableBuilder(BaseRealm realm, RealmSchema schema, Table table) {
        super(realm, schema, table, new RealmClassSchema.TableInfo(table));
    }

    @Override
    public FieldDescriptor getFieldDescriptors(String fieldName, RealmFieldType... types) {
        return FieldDescriptor.a(new RealmSchemaHolder(schema), table, fieldName, types);
    }
}
