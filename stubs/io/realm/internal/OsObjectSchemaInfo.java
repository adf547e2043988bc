// Stand-in for Realm's OsObjectSchemaInfo (the expected schema of one model class, held in memory).
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a class name and a Java list of Property objects instead of a native schema, and an
 * instance made from a pointer shares the registered object's list. Computed properties are
 * dropped: nativeAddProperties ignores computedPropertyPtrs, and the Builder ignores both capacity
 * arguments. Column indices stay -1 until OsSharedRealm.getInstance numbers the properties on
 * first open of a path.
 */
public class OsObjectSchemaInfo {

    public final long c;
    public final long nativePtr;

    private final String className;
    private final List<Property> properties;

    private OsObjectSchemaInfo(String className) {
        this.className = className;
        this.properties = new ArrayList<>();
        this.c = 0;
        this.nativePtr = 0;
    }

    public OsObjectSchemaInfo(long nativePtr) {
        OsObjectSchemaInfo core = NativeContext.getReference(nativePtr);
        this.className = core.className;
        this.properties = core.properties;
        this.c = nativePtr;
        this.nativePtr = nativePtr;
    }

    public static long nativeCreateRealmObjectSchema(String className) {
        return NativeContext.addReference(new OsObjectSchemaInfo(className));
    }

    public static void nativeAddProperties(long nativePtr, long[] persistedPropertyPtrs, long[] computedPropertyPtrs) {
        OsObjectSchemaInfo core = NativeContext.getReference(nativePtr);
        for (long propertyPtr : persistedPropertyPtrs) {
            core.properties.add(NativeContext.<Property>getReference(propertyPtr));
        }
    }

    public String getClassName() {
        return className;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public Property getProperty(String propertyName) {
        for (Property property : properties) {
            if (property.getName().equals(propertyName)) {
                return property;
            }
        }
        throw new IllegalStateException("Property '" + propertyName + "' cannot be found in class '" + className + "'");
    }

    public long a() {
        return getMaxColumnIndex();
    }

    public long getMaxColumnIndex() {
        long max = -1;
        for (Property property : properties) {
            max = Math.max(max, property.getColumnIndex());
        }
        return max;
    }

    public static class Builder {
        private final OsObjectSchemaInfo info;

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.info = new OsObjectSchemaInfo(className);
        }

        public Builder a(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return addPersistedProperty(name, type, isPrimaryKey, isIndexed, isRequired);
        }

        public Builder a(String name, RealmFieldType type, String linkedClassName) {
            return addPersistedLinkProperty(name, type, linkedClassName);
        }

        public Builder a(String name, RealmFieldType type, boolean isRequired) {
            return addPersistedValueListProperty(name, type, isRequired);
        }

        public OsObjectSchemaInfo a() {
            return build();
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            info.properties.add(new Property(name, Property.convertFromRealmFieldType(type, isRequired), isPrimaryKey, isIndexed, null));
            return this;
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type, boolean isRequired) {
            info.properties.add(new Property(name, Property.convertFromRealmFieldType(type, isRequired), false, false, null));
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            info.properties.add(new Property(name, Property.convertFromRealmFieldType(type, false), false, false, linkedClassName));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(NativeContext.addReference(info));
        }
    }
}
