// Stand-in for Realm's RealmList (an ArrayList while unmanaged; a view on a row's list cell once managed).
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsResults;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.core.DescriptorOrdering;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {

    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;

    public RealmList() {
        this.unmanagedList = new ArrayList<>();
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanagedList = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean e() {
        return isManaged();
    }

    public boolean isManaged() {
        return realm != null;
    }

    public boolean isValid() {
        if (realm == null) {
            return true;
        }
        return !realm.isClosed() && osList.isValid();
    }

    private boolean isModelList() {
        return RealmModel.class.isAssignableFrom(clazz);
    }

    /** The rows a managed link list points at, in list order. */
    private List<Long> linkedRows() {
        List<Long> rows = new ArrayList<>();
        if (osList.isValid()) {
            for (long i = 0; i < osList.size(); i++) {
                rows.add(osList.getRowIndex(i));
            }
        }
        return rows;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        realm.checkIfValid();
        if (isModelList()) {
            return (E) realm.get((Class<? extends RealmModel>) clazz, osList.getTargetTable(), osList.getRowIndex(location));
        }
        Object value = osList.getValue(location);
        if (value instanceof Long && clazz == Integer.class) {
            value = ((Long) value).intValue();
        }
        return (E) value;
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        realm.checkIfValid();
        return osList.isValid() ? (int) osList.size() : 0;
    }

    /** For a link list: the row of the element, copying an unmanaged element into the Realm first. */
    @SuppressWarnings("unchecked")
    private Object toCell(E element) {
        if (!isModelList()) {
            // Only Integer elements are widened to the long that the list cell holds, and get
            // narrows them back; Short and Byte elements pass through unchanged, whereas Realm
            // converts those as well.
            if (element instanceof Integer) {
                return ((Integer) element).longValue();
            }
            return element;
        }
        if (element == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        RealmModel object = (RealmModel) element;
        if (!RealmObject.isManaged(object)) {
            // An unmanaged element is always copied with copyToRealmOrUpdate, whereas Realm uses
            // copyToRealm for a class without a primary key, where copyToRealmOrUpdate would
            // throw.
            object = ((Realm) realm).copyToRealmOrUpdate(object);
        } else {
            ProxyState<?> proxyState = ((RealmObjectProxy) object).i();
            proxyState.realm.checkIfValid();
            if (!proxyState.realm.configuration.path.equals(realm.configuration.path)) {
                throw new IllegalArgumentException("Cannot copy an object from another Realm instance.");
            }
        }
        return ((RealmObjectProxy) object).i().row.getIndex();
    }

    @Override
    public void add(int location, E element) {
        if (!isManaged()) {
            unmanagedList.add(location, element);
        } else {
            realm.checkIfValid();
            Object cell = toCell(element);
            if (isModelList()) {
                osList.insertRow(location, (Long) cell);
            } else {
                osList.insertValue(location, cell);
            }
        }
        modCount++;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E set(int location, E element) {
        if (!isManaged()) {
            return unmanagedList.set(location, element);
        }
        realm.checkIfValid();
        E old = get(location);
        Object cell = toCell(element);
        if (isModelList()) {
            osList.setRow(location, (Long) cell);
        } else {
            osList.setValue(location, cell);
        }
        return old;
    }

    @Override
    public E remove(int location) {
        if (!isManaged()) {
            modCount++;
            return unmanagedList.remove(location);
        }
        realm.checkIfValid();
        E removed = get(location);
        osList.remove(location);
        modCount++;
        return removed;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
        } else {
            realm.checkIfValid();
            osList.removeAll();
        }
        modCount++;
    }

    /** A query over the objects of this list, following the list as it changes. */
    public RealmQuery<E> f() {
        return where();
    }

    public RealmQuery<E> where() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        realm.checkIfValid();
        return new RealmQuery<>(realm, clazz, this::linkedRows);
    }

    public RealmResults<E> a(String fieldName, Sort sortOrder) {
        return sort(fieldName, sortOrder);
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        realm.checkIfValid();
        Table table = osList.getTargetTable();
        long columnIndex = realm.columnIndices.getColumnInfo((Class<? extends RealmModel>) clazz).getColumnIndex(fieldName);
        if (columnIndex < 0) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
        }
        io.realm.internal.TableQuery query = new io.realm.internal.TableQuery(table.d, table, table.nativeWhere(table.c)).restrictTo(this::linkedRows);
        DescriptorOrdering ordering = new DescriptorOrdering().appendSort(columnIndex, sortOrder.getValue());
        return new RealmResults<>(realm, new OsResults(realm.sharedRealm, query, ordering), clazz);
    }
}
