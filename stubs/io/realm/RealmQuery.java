// Stand-in for Realm's RealmQuery (conditions on one model class, over its table or over a list's or result's rows).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.List;
import java.util.function.Supplier;

public class RealmQuery<E> {

    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final TableQuery query;
    private final ColumnInfo columnInfo;

    @SuppressWarnings("unchecked")
    public RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getSchema().getTable((Class<? extends RealmModel>) clazz);
        this.query = new TableQuery(table.d, table, table.nativeWhere(table.c));
        this.columnInfo = realm.columnIndices.getColumnInfo((Class<? extends RealmModel>) clazz);
    }

    /** A query within the given rows of the class's table, kept in their order. */
    RealmQuery(BaseRealm realm, Class<E> clazz, Supplier<List<Long>> rows) {
        this(realm, clazz);
        query.restrictTo(rows);
    }

    public static boolean a(Class<?> clazz) {
        return RealmModel.class.isAssignableFrom(clazz);
    }

    private long column(String fieldName) {
        // The name is looked up only among this class's own columns, so a dotted path through a
        // link works only if the column info holds that exact name, whereas Realm resolves such
        // paths across linked classes.
        long columnIndex = columnInfo.getColumnIndex(fieldName);
        if (columnIndex < 0) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in class " + clazz.getSimpleName());
        }
        return columnIndex;
    }

    public RealmQuery<E> a(String fieldName, String value) {
        return equalTo(fieldName, value);
    }

    public RealmQuery<E> a(String fieldName, Boolean value) {
        return equalTo(fieldName, value);
    }

    public RealmQuery<E> b(String fieldName, String value) {
        return notEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        realm.checkIfValid();
        query.equalTo(column(fieldName), value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        realm.checkIfValid();
        query.equalTo(column(fieldName), value);
        return this;
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        realm.checkIfValid();
        query.notEqualTo(column(fieldName), value);
        return this;
    }

    public RealmResults<E> a() {
        return findAll();
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, OsResults.createFromQuery(realm.sharedRealm, query, new DescriptorOrdering()), clazz);
    }

    public E b() {
        return findFirst();
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        realm.checkIfValid();
        List<Long> rows = query.find();
        if (rows.isEmpty()) {
            return null;
        }
        return (E) realm.get((Class<? extends RealmModel>) clazz, table, rows.get(0));
    }
}
