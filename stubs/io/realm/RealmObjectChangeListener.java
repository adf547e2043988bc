// Stand-in for Realm's RealmObjectChangeListener (called after a commit changed or deleted the object).
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {

    void a(T t, ObjectChangeSet changeSet);
}
