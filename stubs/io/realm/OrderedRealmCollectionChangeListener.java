// Stand-in for Realm's OrderedRealmCollectionChangeListener (collection listener with the change set).
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {

    void a(T t, OrderedCollectionChangeSet changeSet);
}
