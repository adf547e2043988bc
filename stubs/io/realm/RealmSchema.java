// Stand-in for Realm's RealmSchema (the tables and column infos of a Realm's model classes).
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class RealmSchema {

    public final BaseRealm e;
    public final ColumnIndices f;
    public final ColumnIndices columnIndices;

    public RealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        this.e = realm;
        this.f = columnIndices;
        this.columnIndices = columnIndices;
    }

    public static void a(String str, String error) {
        if (str == null || str.isEmpty()) {
            throw new IllegalArgumentException(error);
        }
    }

    public void a() {
        checkIndices();
    }

    public void checkColumnIndices() {
        checkIndices();
    }

    public void checkColumnInfo() {
        checkIndices();
    }

    public void verify() {
        checkIndices();
    }

    public void checkIndices() {
        if (columnIndices == null) {
            throw new IllegalStateException("Attempt to use column index before set.");
        }
    }

    public Table b(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        Class<?> modelClass = clazz;
        while (RealmObjectProxy.class.isAssignableFrom(modelClass)) {
            modelClass = modelClass.getSuperclass();
        }
        return e.sharedRealm.getTable(Table.getTableNameForClass(modelClass.getSimpleName()));
    }

    public Table c(String className) {
        return e.sharedRealm.getTable(Table.getTableNameForClass(className));
    }

    public RealmObjectSchema a(Class<? extends RealmModel> clazz) {
        checkIndices();
        return new RealmObjectSchema(e, this, getTable(clazz), columnIndices.getColumnInfo(clazz));
    }

    /**
     * Builds a schema for every table the shared Realm holds and skips none, unlike Realm, whose
     * getAll leaves out tables that are not model tables.
     */
    public Set<RealmObjectSchema> b() {
        Set<RealmObjectSchema> schemas = new LinkedHashSet<>();
        for (int i = 0; i < e.sharedRealm.size(); i++) {
            Table table = e.sharedRealm.getTable(e.sharedRealm.getTableName(i));
            schemas.add(new RealmObjectSchema(e, this, table, new RealmObjectSchema.DynamicColumnIndices(table)));
        }
        return schemas;
    }
}
