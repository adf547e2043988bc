/*
 * Builds the set of object schemas for every table listed by e.f, in index order. Each table still
 * present is wrapped in a RealmTableBuilder tied to e and to this collector.
 */
package app.realm.proxy;

import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Set;
import io.realm.BaseRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmSchemaCollector extends RealmSchema {
    @Override
    public Set<RealmObjectSchema> b() {
        // The long count is narrowed to int. It also sizes the LinkedHashSet, which keeps tables
        // in index order.
        final int size = (int) e.f.size();
        final Set<RealmObjectSchema> schemas = new LinkedHashSet<RealmObjectSchema>(size);
        RealmTableBuilder schema;
        for (int i = 0; i < size; i++) {
            String tableName = e.f.getTableName(i);
            String className = Table.a(tableName);
            // Each class name is checked, with the message about null or empty names, before the
            // table is looked up.
            a(className, "Null or empty class names are not allowed");
            tableName = Table.b(className);
            // A name whose table is absent is skipped rather than added as null.
            if (!e.f.hasTable(tableName)) {
                schema = null;
            } else {
                Table table = e.f.getTable(tableName);
                schema = new RealmTableBuilder(e, this, table);
            }
            if (schema != null) {
                schemas.add(schema);
            }
        }
        return schemas;
    }
    public RealmSchemaCollector(BaseRealm realm) {
        super(realm, null);
    }
}
