// Stand-in for Realm's RealmObject (base class of stored models; managed instances are proxies over a row).
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Set;

public abstract class RealmObject implements RealmModel {

    /** A proxy takes its realm and row from the thread's object context as it is constructed. */
    public RealmObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).k();
        }
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> proxyState = ((RealmObjectProxy) object).i();
            Row row = proxyState.row;
            return row != null && row.isAttached() && !proxyState.realm.isClosed();
        }
        return object != null;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    public final boolean isValid() {
        return RealmObject.isValid(this);
    }

    public boolean isManaged() {
        return RealmObject.isManaged(this);
    }

    public final void deleteFromRealm() {
        RealmObject.deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> proxyState = ((RealmObjectProxy) object).i();
        if (proxyState.row == null || !proxyState.row.isAttached()) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        proxyState.realm.checkIfValid();
        proxyState.realm.checkIfInTransaction();
        // Realm then gives the proxy an invalid row, so it reads as deleted; this stub leaves the
        // row as it is.
        proxyState.row.getTable().moveLastOver(proxyState.row.getIndex());
    }

    /** Called after each commit that changed or deleted this object. */
    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (!(this instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        ProxyState<?> proxyState = ((RealmObjectProxy) this).i();
        proxyState.realm.checkIfValid();
        Table table = proxyState.row.getTable();
        long rowIndex = proxyState.row.getIndex();
        E object = (E) this;
        // Realm's change set tells which fields changed and whether the object was deleted, and
        // Realm refuses listeners on a thread without a Looper; this stub passes an empty change
        // set and does not check the thread.
        proxyState.realm.sharedRealm.addChangeObserver(changes -> {
            Set<Long> changedRows = changes.get(table);
            if (!proxyState.realm.isClosed() && changedRows != null && changedRows.contains(rowIndex)) {
                listener.a(object, new ObjectChangeSet() {
                });
            }
        });
    }
}
