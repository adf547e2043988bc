// Stand-in for Realm's ColumnIndices (the ColumnInfo of every model class of a Realm).
package io.realm.internal;

import io.realm.RealmModel;

import java.util.Map;

public final class ColumnIndices {

    private final Map<Class<? extends RealmModel>, ColumnInfo> classToColumnInfoMap;

    public ColumnIndices(Map<Class<? extends RealmModel>, ColumnInfo> classToColumnInfoMap) {
        this.classToColumnInfoMap = classToColumnInfoMap;
    }

    public ColumnInfo a(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz);
    }

    @SuppressWarnings("unchecked")
    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        Class<?> modelClass = clazz;
        // A proxy class stands for the model class it extends.
        while (RealmObjectProxy.class.isAssignableFrom(modelClass)) {
            modelClass = modelClass.getSuperclass();
        }
        ColumnInfo columnInfo = classToColumnInfoMap.get(modelClass);
        if (columnInfo == null) {
            throw new IllegalStateException("No validated schema information found for " + clazz.getName());
        }
        return columnInfo;
    }
}
