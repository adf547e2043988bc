// Stand-in for Realm's RealmChangeListener (called after a commit changed what it watches).
package io.realm;

/**
 * Implementations override a(T) or onChange(T); each leads to the other.
 */
public interface RealmChangeListener<T> {

    default void a(T t) {
        onChange(t);
    }

    default void onChange(T t) {
        a(t);
    }
}
