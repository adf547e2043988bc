// Stand-in for Realm's RealmResults (a live, auto-updating result of a query; elements are managed proxies).
package io.realm;

import io.realm.internal.OsResults;

import java.util.AbstractList;
import java.util.ArrayList;

public class RealmResults<E> extends AbstractList<E> {

    public final OsResults f;

    private final BaseRealm realm;
    private final Class<E> classSpec;

    public RealmResults(BaseRealm realm, OsResults osResults, Class<E> clazz) {
        this.realm = realm;
        this.f = osResults;
        this.classSpec = clazz;
    }

    @SuppressWarnings("unchecked")
    public RealmResults(BaseRealm realm, OsResults osResults, String className) {
        // Realm's results built from a class name hold DynamicRealmObject elements; this stub
        // instead takes the model class of that simple name and returns typed proxies.
        this(realm, osResults, (Class<E>) classForName(className));
    }

    private static Class<? extends RealmModel> classForName(String className) {
        for (Class<? extends RealmModel> clazz : BaseRealm.getMediator().getModelClasses()) {
            if (clazz.getSimpleName().equals(className)) {
                return clazz;
            }
        }
        throw new IllegalArgumentException("Class '" + className + "' is not part of the schema.");
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        realm.checkIfValid();
        return (E) realm.get((Class<? extends RealmModel>) classSpec, f.getTable(), f.getRow(location));
    }

    @Override
    public int size() {
        if (!isValid()) {
            return 0;
        }
        return (int) f.size();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean f() {
        return load();
    }

    /** Results are evaluated on access, so they are always loaded. */
    public boolean load() {
        return true;
    }

    public E e() {
        return first();
    }

    public E first() {
        if (size() == 0) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public RealmResults<E> a(String fieldName, Sort sortOrder) {
        return sort(fieldName, sortOrder);
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        realm.checkIfValid();
        long columnIndex = realm.columnIndices.getColumnInfo((Class<? extends RealmModel>) classSpec).getColumnIndex(fieldName);
        if (columnIndex < 0) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
        }
        return new RealmResults<>(realm, f.sort(columnIndex, sortOrder.getValue()), classSpec);
    }

    /** A query within these results, following them as they change. */
    public RealmQuery<E> g() {
        return where();
    }

    public RealmQuery<E> where() {
        realm.checkIfValid();
        return new RealmQuery<>(realm, classSpec, () -> new ArrayList<>(f.getRows()));
    }

    public boolean d() {
        return deleteAllFromRealm();
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        if (size() > 0) {
            f.clear();
            return true;
        }
        return false;
    }

    /** Checks a listener before it is registered on f. */
    public void a(Object listener) {
        // Realm's check also refuses a thread that cannot deliver notifications, such as one
        // without a Looper; this stub checks only for null and a closed Realm.
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkIfValid();
    }

    public void a(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        a((Object) listener);
        f.a(this, listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        a(listener);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        a((Object) listener);
        f.a(this, listener);
    }

    public void removeAllChangeListeners() {
        // Realm first checks that the Realm is open and that the thread can deliver notifications,
        // which this stub skips.
        f.removeAllListeners();
    }
}
