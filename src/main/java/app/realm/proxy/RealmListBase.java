/*
 * Holds the realm, the native list handle and the element class shared by the typed list adapters,
 * and declares the per-type add, set, insert, get and validateValue that each one implements. Null
 * writes go straight to the native functions on osList.c through setNull and insertNull, so
 * subclasses do not handle null themselves.
 */
package app.realm.proxy;

import io.realm.internal.OsList;
import io.realm.BaseRealm;

/**
 * Base class for typed element access on a native list.
 */
public abstract class RealmListBase<T> {

    public final BaseRealm realm;

    public final Class<T> elementClass;
    public final OsList osList;

    public RealmListBase(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.realm = realm;
        this.elementClass = clazz;
        this.osList = osList;
    }

    public abstract boolean isNullable();

    public abstract void add(Object object);

    public abstract void set(int index, Object object);

    public abstract void insert(int index, Object object);

    public abstract T get(int index);


    public void setNull(int index) {
        OsList.nativeSetNull(this.osList.c, index);
    }

    public void insertNull(int index) {
        OsList.nativeInsertNull(this.osList.c, index);
    }

    // Native size, capped at Integer.MAX_VALUE
    public final int size() {
        long rawSize = osList.b();
        // A raw size above the int range, for example 3000000000, comes back as 2147483647 instead
        // of wrapping to a negative int.
        return rawSize < Integer.MAX_VALUE ? (int) rawSize : Integer.MAX_VALUE;
    }

    public abstract void validateValue(Object value);
}
