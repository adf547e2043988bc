/*
 * Maps CurrentMessagingState objects onto a database table keyed by the messagingWithUserId
 * string, with one boolean isChatScreenOpen column. The static copyOrUpdate and insertOrUpdate
 * methods move objects into a Realm, reusing or creating the row for the primary key, while
 * createDetachedCopy goes the other way and builds plain objects from managed ones. A proxy reads
 * and writes its row through a ProxyState that bindProxyState fills from the thread's shared
 * BaseRealm.objectContext, which callers set just before creating a proxy and clear afterwards.
 * ColumnInfo holds the column indices resolved by property name, and the static block builds the
 * two-property native schema.
 */
package app.realm.proxy;

import com.cysalor.object.notificationstates.CurrentMessagingState;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.generated.outline.support.LogBuilders;
import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmSchema;
import io.realm.RealmObject;

/**
 * Extends the model class so a proxy can stand in wherever a CurrentMessagingState is expected,
 * while RealmObjectProxy exposes its ProxyState to the framework.
 */
public class MessagingStateProxy extends CurrentMessagingState
    implements RealmObjectProxy, CurrentMessagingStateRealmProxyInterface {

    // Updates the stored row with the same primary key when asked to and one exists, otherwise copies the object in.
    public static CurrentMessagingState copyOrUpdate(Realm realm, ColumnInfo columnInfo, CurrentMessagingState object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object from another thread is rejected before anything is copied, and one
        // already managed by a Realm at the same file path is returned unchanged; an object whose
        // ProxyState has no Realm falls through and is copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy existing = (RealmObjectProxy) object;
            if (existing.getProxyState().realm != null) {
                BaseRealm otherRealm = existing.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in the same copy run maps to its proxy in cache, so
        // repeated references to it return that proxy instead of creating another row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CurrentMessagingState) cachedRealmObject;
        }

        CurrentMessagingState realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(CurrentMessagingState.class);
            long pkColumnIndex = columnInfo.messagingWithUserIdIndex;
            String value = object.realmGet$messagingWithUserId();
            long rowIndex;
            // Null and non-null key values go through different lookup overloads on the primary
            // key column.
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // A result of -1 means no matching row, so the method falls back to the insert branch
            // below.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.e(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The thread-local context is filled so the proxy created next can bind to
                    // this row; the finally block clears it even if construction throws, so the
                    // next proxy never sees a stale row.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new MessagingStateProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Both columns, including the unchanged primary key, are passed to a builder sized by
        // maxColumnIndex and carrying the caller's import flags.
        if (canUpdate) {
            Table table = realm.schema.getTable(CurrentMessagingState.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            // Add all non-"object reference" fields
            builder.a(columnInfo.messagingWithUserIdIndex, object.realmGet$messagingWithUserId());
            builder.a(columnInfo.isChatScreenOpenIndex, object.realmGet$isChatScreenOpen());
            builder.b();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (CurrentMessagingState) cachedCopy;
            } else {
                Table table = realm.schema.getTable(CurrentMessagingState.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

                // Add all non-"object reference" fields
                builder.a(columnInfo.messagingWithUserIdIndex, object.realmGet$messagingWithUserId());
                builder.a(columnInfo.isChatScreenOpenIndex, object.realmGet$isChatScreenOpen());

                // The new row is wrapped in a proxy through the same context handoff as above, but
                // with the ColumnInfo registered in the schema rather than the one passed in;
                // verify() runs before columnIndices is read, and the context is cleared right
                // after construction.
                UncheckedRow uncheckedRow = builder.a();
                BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                RealmSchema realmSchema = realm.getSchema();
                realmSchema.verify();
                io.realm.internal.ColumnInfo columnInfoCached = realmSchema.columnIndices.getColumnInfo(CurrentMessagingState.class);
                List<String> excludeFields = Collections.emptyList();
                copyContext.realm = realm;
                copyContext.row = uncheckedRow;
                copyContext.columnInfo = columnInfoCached;
                copyContext.acceptDefaultValue = false;
                copyContext.excludeFields = excludeFields;
                MessagingStateProxy realmObjectCopy = new MessagingStateProxy();
                copyContext.clear();
                // Recording the copy keyed by the input object lets later references to the same
                // object in this run reuse it.
                cache.put(object, realmObjectCopy);
                realmObject = realmObjectCopy;
            }
        }
        return realmObject;
    }

    /**
     * Writes the object without building a proxy and returns its row key. A managed object from
     * the same path just returns its own key; otherwise the row holding the primary key is
     * searched for and, when the search gives -1, created with that key, so calling twice with the
     * same key updates one row.
     */
    public static long insertOrUpdate(Realm realm, CurrentMessagingState object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.getProxyState().row.getRowKey();
            }
        }
        Table table = realm.schema.getTable(CurrentMessagingState.class);
        long tableNativePtr = table.c;
        RealmSchema schema = realm.schema;
        schema.verify();
        ColumnInfo columnInfo = (ColumnInfo) schema.columnIndices.getColumnInfo(CurrentMessagingState.class);
        long pkColumnIndex = columnInfo.messagingWithUserIdIndex;
        String primaryKeyValue = object.realmGet$messagingWithUserId();
        long rowKey;
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowKey);
        // Only the boolean column is written here, because the string column already holds the
        // key, either found by it or set when the row was created.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChatScreenOpenIndex, rowKey, object.realmGet$isChatScreenOpen(), false);
        return rowKey;
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * Holds the column indices for the CurrentMessagingState table, resolved by property name from
     * the schema so that reads and writes do not depend on column order.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {

        public long messagingWithUserIdIndex;
        public long isChatScreenOpenIndex;
        public long maxColumnIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CurrentMessagingState");
            this.messagingWithUserIdIndex = addColumnDetails("messagingWithUserId", "messagingWithUserId", objectSchemaInfo);
            this.isChatScreenOpenIndex = addColumnDetails("isChatScreenOpen", "isChatScreenOpen", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        /**
         * Copies all three indices field by field; both arguments must be this ColumnInfo type, or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copyColumnInfo(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.messagingWithUserIdIndex = src.messagingWithUserIdIndex;
            dst.isChatScreenOpenIndex = src.isChatScreenOpenIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Both fields stay null until bindProxyState runs, and every accessor below dereferences them,
     * so a proxy must be bound before its values are read or written.
     */
    public ColumnInfo columnInfo;
    public ProxyState<CurrentMessagingState> proxyState;

    public MessagingStateProxy() {
        proxyState.markConstructed();
    }


    /**
     * Binds only once: a later call returns early and keeps the first binding. It copies the
     * Realm, row, ColumnInfo, default-value flag and excluded fields from the thread's current
     * object context, so it must run while that context is still filled, before clear().
     */
    @Override
    public void bindProxyState() {
        if (proxyState != null)
            return;
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<CurrentMessagingState>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Each getter checks that the owning Realm is still valid before reading this row's column.
     */
    @Override
    public boolean realmGet$isChatScreenOpen() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isChatScreenOpenIndex);
    }

    @Override
    public String realmGet$messagingWithUserId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.messagingWithUserIdIndex);
    }

    /**
     * During construction the value is written only when acceptDefaultValue is set, by passing
     * column, row key, value and true to the row's table, and is otherwise dropped; after
     * construction the Realm is checked and the value goes straight to the row.
     */
    @Override
    public void realmSet$isChatScreenOpen(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().a(columnInfo.isChatScreenOpenIndex, row.getRowKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.isChatScreenOpenIndex, value);
        }
    }

    /**
     * Outside construction any change to the primary key throws the exception built by
     * LogBuilders.realmException, so a key can only be set when the row is created.
     */
    @Override
    public void realmSet$messagingWithUserId(String value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }
        throw LogBuilders.realmException(proxyState.realm, "Primary key field 'messagingWithUserId' cannot be changed after object was created.");
    }

    /**
     * Builds an unmanaged CurrentMessagingState holding the same two values, or returns null for
     * null input or when currentDepth exceeds maxDepth. The cache keeps one copy per source object
     * with the smallest depth it was reached at: an object cached at depth 2 and reached again at
     * depth 1 has its fields rewritten and minDepth lowered to 1, while reaching it again at depth
     * 3 returns the cached copy as is.
     */
    public static CurrentMessagingState createDetachedCopy(CurrentMessagingState realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CurrentMessagingState standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new CurrentMessagingState();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CurrentMessagingState)cachedObject.object;
            } else {
                standaloneObject = (CurrentMessagingState) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        standaloneObject.realmSet$messagingWithUserId(realmObject.realmGet$messagingWithUserId());
        standaloneObject.realmSet$isChatScreenOpen(realmObject.realmGet$isChatScreenOpen());
        return standaloneObject;
    }

    public static final OsObjectSchemaInfo schemaInfo;

    // Native schema: the primary key is indexed, the flag is required.
    static {
        // The arrays are sized for exactly two persisted properties and no computed ones.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("messagingWithUserId", Property.a(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("isChatScreenOpen", Property.a(RealmFieldType.BOOLEAN, true), false, false);
        // The schema name matches the one ColumnInfo looks up, which is how the indices resolved
        // there line up with these properties.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("CurrentMessagingState"));
        OsObjectSchemaInfo.nativeAddProperties(info.c, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * An invalid object prints a fixed placeholder instead of reading columns, and a null key
     * prints as the text null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = LogBuilders.newBuilder("CurrentMessagingState = proxy[", "{messagingWithUserId:");
        LogBuilders.append(stringBuilder, realmGet$messagingWithUserId() != null ? realmGet$messagingWithUserId() : "null", "}", ",",
                "{isChatScreenOpen:");
        return stringBuilder.append(realmGet$isChatScreenOpen()).append("}").append("]").toString();
    }

    /**
     * Combines the Realm path, the tableName string and the row key with the usual 31-multiplier
     * scheme, so equal proxies hash alike; the long key is folded to an int by XOR of its high and
     * low halves, so key 5 contributes 5 and key 4294967296 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().c();
        long rowIndex = proxyState.row.getRowKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are exactly this class and share Realm path, tableName
     * and row key; any other class never matches, and both proxies must be bound since their
     * ProxyState is dereferenced.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<?> otherClass = o.getClass();
        if (MessagingStateProxy.class != otherClass) return false;

        MessagingStateProxy otherObj = (MessagingStateProxy)o;

        String path = proxyState.realm.configuration.path;
        String otherPath = otherObj.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().c();
        String otherTableName = otherObj.proxyState.row.getTable().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getRowKey() != otherObj.proxyState.row.getRowKey()) {
            return false;
        }

        return true;
    }
}
