/*
 * Backs a CurrentFragmentState object with a row holding two columns: a string primary key,
 * headerPrimary, and an int, currentFragmentOrder. Column indices are resolved once into
 * CurrentFragmentStateColumnInfo. k() then copies the realm, row, column info and flags from the
 * thread's BaseRealm.j context into proxyState, so that context must be filled before a proxy is
 * built. The accessors read and write the bound row through proxyState. copyOrUpdate, insert and
 * createDetachedCopy move data between plain objects and rows, and each uses an identity map so
 * that one source object maps to one result. The static block declares the table schema.
 */
package app.realm.proxy;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.generated.outline.support.LogBuilders;

import com.cysalor.object.notificationstates.CurrentFragmentState;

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
import io.realm.RealmObject;
import io.realm.RealmSchema;

public class CurrentFragmentStateProxy extends CurrentFragmentState implements RealmObjectProxy, CurrentFragmentStateRealmProxyInterface {

    /**
     * Holds the column index of each property, plus maxColumnIndex, which copyOrUpdate passes to
     * every OsObjectBuilder it creates.
     */
    public static final class CurrentFragmentStateColumnInfo extends ColumnInfo {
        public long headerPrimaryIndex;
        public long currentFragmentOrderIndex;
        public long maxColumnIndex;

        public CurrentFragmentStateColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the number of properties looked up below.
            super(2, true);
            // Indices are looked up by property name, so these strings must stay in step with the
            // names declared in the static schema block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CurrentFragmentState");
            this.headerPrimaryIndex = this.a("headerPrimary", "headerPrimary", objectSchemaInfo);
            this.currentFragmentOrderIndex = this.a("currentFragmentOrder", "currentFragmentOrder", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            final CurrentFragmentStateColumnInfo srcInfo = (CurrentFragmentStateColumnInfo) src;
            final CurrentFragmentStateColumnInfo dstInfo = (CurrentFragmentStateColumnInfo) dst;
            dstInfo.headerPrimaryIndex = srcInfo.headerPrimaryIndex;
            dstInfo.currentFragmentOrderIndex = srcInfo.currentFragmentOrderIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Set by k() from the thread context. Every accessor indexes the row with these values.
     */
    public CurrentFragmentStateColumnInfo columnInfo;
    public ProxyState<CurrentFragmentState> proxyState;

    public CurrentFragmentStateProxy() {
        proxyState.b();
    }

    @Override
    public void k() {
        if (proxyState != null) return;
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        columnInfo = (CurrentFragmentStateColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> i() {
        return proxyState;
    }

    @Override
    public String realmGet$headerPrimary() {
        proxyState.realm.b();
        return proxyState.row.i(columnInfo.headerPrimaryIndex);
    }

    @Override
    public void realmSet$headerPrimary(String value) {
        // The primary key is only accepted while the object is under construction.
        if (!proxyState.underConstruction) {
            throw LogBuilders.realmException(proxyState.realm, "Primary key field 'headerPrimary' cannot be changed after object was created.");
        }
    }

    @Override
    public int realmGet$currentFragmentOrder() {
        proxyState.realm.b();
        // The cast narrows the stored value to int.
        return (int) proxyState.row.h(columnInfo.currentFragmentOrderIndex);
    }

    @Override
    public void realmSet$currentFragmentOrder(int value) {
        // When proxyState.underConstruction is set, the write is skipped unless proxyState.acceptDefaultValue is also set.
        // Otherwise proxyState.realm.b() runs before the row is written.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            // During construction the value is written through the row's table at this row's
            // index, not through the row itself.
            row.c().a(columnInfo.currentFragmentOrderIndex, row.a(), value, true);
        } else {
            proxyState.realm.b();
            proxyState.row.b(columnInfo.currentFragmentOrderIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public static CurrentFragmentState createDetachedCopy(CurrentFragmentState realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CurrentFragmentState unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CurrentFragmentState();
            // Registered before its fields are filled, so later lookups of the same source get
            // this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (CurrentFragmentState) cachedObject.object;
            }
            unmanagedObject = (CurrentFragmentState) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both fields are plain values, so the copy is complete at any depth within maxDepth.
        unmanagedObject.realmSet$headerPrimary(realmObject.realmGet$headerPrimary());
        unmanagedObject.realmSet$currentFragmentOrder(realmObject.realmGet$currentFragmentOrder());
        return unmanagedObject;
    }

    /**
     * Returns a managed object for newObject. An object that is already managed, on the same c and
     * with a matching realm.d.c, is returned as is. With update set, a row found by primary key is
     * reused; otherwise a new row is built. The cache keeps one result per source object.
     */
    public static CurrentFragmentState copyOrUpdate(Realm realm, CurrentFragmentStateColumnInfo columnInfo, CurrentFragmentState newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.i().realm != null) {
                final BaseRealm otherRealm = proxy.i().realm;
                if (otherRealm.c != realm.c) {
                    // Thrown when the c values differ, as the message states, before any cache or
                    // row lookup.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // A source already handled in this call sequence returns the earlier result, so shared
        // references map to one managed object.
        if (cachedRealmObject != null) {
            return (CurrentFragmentState) cachedRealmObject;
        }

        CurrentFragmentState realmObject = null;
        if (update) {
            Table table = realm.k.b(CurrentFragmentState.class);
            long pkColumnIndex = columnInfo.headerPrimaryIndex;
            String value = newObject.realmGet$headerPrimary();
            long rowIndex;
            // A null key uses the null form of the search, since headerPrimary may hold null.
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // A result of -1 means no row holds the key. update is then cleared, so the code below
            // builds a new row instead.
            if (rowIndex != -1L) {
                try {
                    final UncheckedRow row = table.e(rowIndex);
                    final List<String> excludeFields = Collections.emptyList();
                    realmObjectContext.realm = realm;
                    realmObjectContext.row = row;
                    realmObjectContext.columnInfo = columnInfo;
                    realmObjectContext.acceptDefaultValue = false;
                    realmObjectContext.excludeFields = excludeFields;
                    realmObject = new CurrentFragmentStateProxy();
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    // The finally block makes this call run even when building the proxy throws.
                    realmObjectContext.a();
                }
            } else {
                update = false;
            }
        }

        // The update path fills a builder with both values from newObject and calls b() on it. It
        // then returns the proxy already bound to the found row.
        if (update) {
            Table table = realm.k.b(CurrentFragmentState.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.a(columnInfo.headerPrimaryIndex, newObject.realmGet$headerPrimary());
            builder.a(columnInfo.currentFragmentOrderIndex, newObject.realmGet$currentFragmentOrder());
            builder.b();
        } else {
            RealmObjectProxy cachedRealmObject2 = cache.get(newObject);
            if (cachedRealmObject2 != null) {
                realmObject = (CurrentFragmentState) cachedRealmObject2;
            } else {
                Table table = realm.k.b(CurrentFragmentState.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.a(columnInfo.headerPrimaryIndex, newObject.realmGet$headerPrimary());
                builder.a(columnInfo.currentFragmentOrderIndex, newObject.realmGet$currentFragmentOrder());

                UncheckedRow row = builder.a();

                BaseRealm.RealmObjectContext context = BaseRealm.j.get();
                RealmSchema schema = realm.getSchema();
                schema.a();
                // Column info here comes from the schema rather than from the columnInfo
                // parameter.
                ColumnInfo columnInfo2 = schema.f.a(CurrentFragmentState.class);
                final List<String> excludeFields = Collections.emptyList();

                context.realm = realm;
                context.row = row;
                context.columnInfo = columnInfo2;
                context.acceptDefaultValue = false;
                context.excludeFields = excludeFields;
                CurrentFragmentStateProxy proxyObject = new CurrentFragmentStateProxy();
                context.a();
                cache.put(newObject, proxyObject);
                realmObject = proxyObject;
            }
        }
        return realmObject;
    }

    /**
     * Writes object into the table without building a proxy and returns its row index. An object
     * already managed with a matching realm.d.c returns its own row index. Otherwise the row with
     * the same headerPrimary is reused, or created with that key, and the order column is then
     * set. Inserting two objects with the same key therefore leaves one row holding the second
     * object's order value.
     */
    public static long insert(Realm realm, CurrentFragmentState object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).i().realm != null
                && ((RealmObjectProxy) object).i().realm.d.c.equals(realm.d.c)) {
            return ((RealmObjectProxy) object).i().row.a();
        }

        Table table = realm.k.b(CurrentFragmentState.class);
        long tableNativePtr = table.c;
        RealmSchema schema = realm.k;
        schema.a();
        CurrentFragmentStateColumnInfo columnInfo = (CurrentFragmentStateColumnInfo) schema.f.a(CurrentFragmentState.class);
        long pkColumnIndex = columnInfo.headerPrimaryIndex;
        String headerPrimaryValue = object.realmGet$headerPrimary();

        long rowIndex;
        if (headerPrimaryValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, headerPrimaryValue);
        } else {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, headerPrimaryValue);
        }
        // Cached before the order is written. The map links each source object to its row index.
        cache.put(object, rowIndex);

        Table.nativeSetLong(tableNativePtr, columnInfo.currentFragmentOrderIndex, rowIndex, object.realmGet$currentFragmentOrder(), false);
        return rowIndex;
    }

    /**
     * Declares the "CurrentFragmentState" schema. headerPrimary is a string property with both
     * trailing flags true, currentFragmentOrder is an integer property with both flags false, and
     * there are no computed properties.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("headerPrimary", Property.a(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("currentFragmentOrder", Property.a(RealmFieldType.INTEGER, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("CurrentFragmentState"));
        OsObjectSchemaInfo.nativeAddProperties(info.c, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Builds a fresh index set against the given schema on every call; nothing is cached here.
     */
    public static CurrentFragmentStateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CurrentFragmentStateColumnInfo(schemaInfo);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CurrentFragmentStateProxy other = (CurrentFragmentStateProxy) o;

        String path = proxyState.realm.d.c;
        String otherPath = other.proxyState.realm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.c().c();
        String otherTableName = other.proxyState.row.c().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.a() == other.proxyState.row.a();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.d.c;
        String tableName = proxyState.row.c().c();
        long rowIndex = proxyState.row.a();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An object failing RealmObject.isValid prints "Invalid object" without reading the row.
        // Otherwise both fields are read, and a null headerPrimary is shown as "null".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = LogBuilders.newBuilder("CurrentFragmentState = proxy[", "{headerPrimary:");
        LogBuilders.append(stringBuilder, realmGet$headerPrimary() != null ? realmGet$headerPrimary() : "null", "}", ",", "{currentFragmentOrder:");
        return stringBuilder.append(realmGet$currentFragmentOrder()).append("}").append("]").toString();
    }
}
