/*
 * Connects a managed UserLastSongSendInfo to its table row. The nested column-info class resolves
 * column indexes from the opened schema, the accessors read and write that row through proxyState,
 * and the static helpers copy, update, insert or detach whole object graphs. Every static path
 * shares an identity cache keyed by the source object, and fills it before walking the linked
 * LastSongSendDetail list, so shared or cyclic items map to one row. Proxies are only built while
 * BaseRealm's thread-local object context holds the realm, row and column info.
 */
package app.realm.proxy;

import com.cysalor.object.LastSongSendDetail;
import com.cysalor.object.UserLastSongSendInfo;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Proxy backing a managed UserLastSongSendInfo. Its primary key is userId, so insertOrUpdate and copyOrUpdate with update find the stored row by it.
 */
public class UserLastSongSendInfoRealmProxy extends UserLastSongSendInfo
    implements RealmObjectProxy, UserLastSongSendInfoRealmProxyInterface {

    /**
     * Holds column indexes looked up by name in the opened schema, so accessors do not depend on
     * field declaration order; maxColumnIndexValue sizes each OsObjectBuilder.
     */
    public static final class UserLastSongSendInfoColumnInfo extends ColumnInfo {
        public long userIdIndex;
        public long lastSongSendTimeListIndex;
        public long maxColumnIndexValue;

        public UserLastSongSendInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserLastSongSendInfo");
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.lastSongSendTimeListIndex = addColumnDetails("lastSongSendTimeList", "lastSongSendTimeList", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index of dst with the one from src; a field added to this class must
         * also be copied here, or the copy keeps a stale index.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserLastSongSendInfoColumnInfo src = (UserLastSongSendInfoColumnInfo) rawSrc;
            final UserLastSongSendInfoColumnInfo dst = (UserLastSongSendInfoColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.lastSongSendTimeListIndex = src.lastSongSendTimeListIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once at class load, this describes the table this proxy expects: two persisted
     * properties and no computed ones.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserLastSongSendInfo", 2, 0);
        // The flags mark userId as primary key and indexed but not required, which is why a null
        // userId is searched with findFirstNull instead of being refused.
        builder.addPersistedProperty("userId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedLinkProperty("lastSongSendTimeList", RealmFieldType.LIST, "LastSongSendDetail");
        return builder.build();
    }

    /**
     * Filled in by realm$injectObjectContext and dereferenced by every accessor.
     */
    public UserLastSongSendInfoColumnInfo columnInfo;
    public ProxyState<UserLastSongSendInfo> proxyState;
    /**
     * A lazily created wrapper over the row's OsList, kept so that later getter calls return the
     * same RealmList instance.
     */
    public RealmList<LastSongSendDetail> lastSongSendTimeListRealmList;

    /**
     * proxyState must already hold the injected context when this body runs; once construction is
     * finished, setters write to the row or throw instead of being ignored.
     */
    public UserLastSongSendInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call copies the context; later calls return early, so a proxy stays bound
        // to the row it was built on.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context the caller set on this thread; copy and copyOrUpdate set it just
        // before constructing a proxy and clear it right after.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserLastSongSendInfoColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<UserLastSongSendInfo>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$userId() {
        // The Realm instance is checked before the row is read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(String value) {
        // The primary key is only set while the object is being built.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'userId' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<LastSongSendDetail> realmGet$lastSongSendTimeList() {
        proxyState.realm.checkIfValid();
        // The wrapper is built on first access only; the OsList it wraps is live, so later reads
        // see row changes without being rebuilt.
        if (lastSongSendTimeListRealmList == null) {
            OsList osList = proxyState.row.getModelList(columnInfo.lastSongSendTimeListIndex);
            lastSongSendTimeListRealmList = new RealmList<LastSongSendDetail>(LastSongSendDetail.class, osList, proxyState.realm);
        }
        return lastSongSendTimeListRealmList;
    }

    @Override
    public void realmSet$lastSongSendTimeList(RealmList<LastSongSendDetail> value) {
        // While the object is being built the value is ignored; copy fills the list afterwards
        // through the managed getter.
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        // Unmanaged items are copied in first, so every item links to a row of this Realm.
        if (value != null && !value.isManaged()) {
            final Realm realm = (Realm) proxyState.realm;
            final RealmList<LastSongSendDetail> original = value;
            value = new RealmList<LastSongSendDetail>();
            // Null and already managed items are kept as they are, and only unmanaged items are
            // copied in, so a list that mixes both keeps its order.
            for (LastSongSendDetail item : original) {
                if (item == null || RealmObject.isManaged(item)) {
                    value.add(item);
                } else {
                    value.add(realm.copyToRealm(item));
                }
            }
        }
        OsList osList = proxyState.row.getModelList(columnInfo.lastSongSendTimeListIndex);
        // All current links are removed first, so the call replaces the whole list. A null value
        // leaves it empty: setting null on a list of three links leaves zero.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (LastSongSendDetail linkedObject : value) {
            // Each item is checked before its row index is linked; the link stores the row index,
            // not the Java object.
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    public static UserLastSongSendInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserLastSongSendInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object for the given one. That is the object itself when it already lives
     * in this Realm file, or the cached result when this graph already mapped it. When update is
     * set and the userId is found, the existing row is updated; otherwise a new row is made via
     * copy.
     */
    public static UserLastSongSendInfo copyOrUpdate(Realm realm, UserLastSongSendInfoColumnInfo columnInfo, UserLastSongSendInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // A managed object from another thread is rejected before any lookup. One from a
            // different file on the same thread falls through and is copied like an unmanaged
            // object.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserLastSongSendInfo) cachedRealmObject;
        }
        UserLastSongSendInfoRealmProxy realmObject = null;
        // For example, with update true and userId "u1" absent from the table, rowIndex is
        // NO_MATCH and canUpdate turns false. copy then runs, still passing update true down to
        // the linked items.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(UserLastSongSendInfo.class);
            long pkColumnIndex = columnInfo.userIdIndex;
            String value = object.realmGet$userId();
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is set only around the proxy construction and cleared in finally, so
                // a failed construction does not leave it on the thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new UserLastSongSendInfoRealmProxy();
                    // The proxy is cached before update walks the list, so a linked item that
                    // points back to this object reuses this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding only the primary key and wraps it in a proxy. It then fills the
     * list through the managed getter, copying each linked item unless the cache already maps it.
     */
    public static UserLastSongSendInfo copy(Realm realm, UserLastSongSendInfoColumnInfo columnInfo, UserLastSongSendInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.schema.getTable(UserLastSongSendInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.userIdIndex, newObject.realmGet$userId());
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.getSchema();
        // The proxy's column info comes from the refreshed schema here, not from the columnInfo
        // argument.
        schema.checkIndices();
        objectContext.set(realm, row, schema.columnIndices.getColumnInfo(UserLastSongSendInfo.class), false, Collections.<String>emptyList());
        UserLastSongSendInfoRealmProxy realmObject = new UserLastSongSendInfoRealmProxy();
        objectContext.clear();
        // Caching the new proxy before the list loop lets cyclic links resolve to it instead of
        // copying it again.
        cache.put(newObject, realmObject);

        RealmList<LastSongSendDetail> lastSongSendTimeListList = newObject.realmGet$lastSongSendTimeList();
        // A null source list leaves the new row's list empty.
        if (lastSongSendTimeListList != null) {
            RealmList<LastSongSendDetail> lastSongSendTimeListRealmList = realmObject.realmGet$lastSongSendTimeList();
            lastSongSendTimeListRealmList.clear();
            for (int i = 0; i < lastSongSendTimeListList.size(); i++) {
                LastSongSendDetail lastSongSendTimeListItem = lastSongSendTimeListList.get(i);
                LastSongSendDetail cachelastSongSendTimeList = (LastSongSendDetail) cache.get(lastSongSendTimeListItem);
                if (cachelastSongSendTimeList == null) {
                    // The caller's update flag is passed through, so linked details are merged
                    // into existing rows only when update was asked for.
                    cachelastSongSendTimeList = LastSongSendDetailRealmProxy.copyOrUpdate(realm, (LastSongSendDetailRealmProxy.LastSongSendDetailColumnInfo) realm.getSchema().columnIndices.getColumnInfo(LastSongSendDetail.class), lastSongSendTimeListItem, update, cache, flags);
                }
                lastSongSendTimeListRealmList.add(cachelastSongSendTimeList);
            }
        }
        return realmObject;
    }

    /**
     * Writes every field of newObject onto the row behind realmObject in one builder pass. The
     * list is rebuilt from managed items, and a null source list is written as an empty list,
     * which drops the stored links.
     */
    public static UserLastSongSendInfo update(Realm realm, UserLastSongSendInfoColumnInfo columnInfo, UserLastSongSendInfo realmObject, UserLastSongSendInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.schema.getTable(UserLastSongSendInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.userIdIndex, newObject.realmGet$userId());
        RealmList<LastSongSendDetail> lastSongSendTimeListList = newObject.realmGet$lastSongSendTimeList();
        RealmList<LastSongSendDetail> lastSongSendTimeListManagedList = new RealmList<LastSongSendDetail>();
        if (lastSongSendTimeListList != null) {
            for (int i = 0; i < lastSongSendTimeListList.size(); i++) {
                LastSongSendDetail lastSongSendTimeListItem = lastSongSendTimeListList.get(i);
                LastSongSendDetail cachelastSongSendTimeList = (LastSongSendDetail) cache.get(lastSongSendTimeListItem);
                if (cachelastSongSendTimeList == null) {
                    // Linked items are always copied with update true here, whatever the caller
                    // passed to copyOrUpdate.
                    cachelastSongSendTimeList = LastSongSendDetailRealmProxy.copyOrUpdate(realm, (LastSongSendDetailRealmProxy.LastSongSendDetailColumnInfo) realm.getSchema().columnIndices.getColumnInfo(LastSongSendDetail.class), lastSongSendTimeListItem, true, cache, flags);
                }
                lastSongSendTimeListManagedList.add(cachelastSongSendTimeList);
            }
        }
        builder.addObjectList(columnInfo.lastSongSendTimeListIndex, lastSongSendTimeListManagedList);
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Writes object into the table without building proxies and returns its row index, creating
     * the row when its userId is not found. A managed object from the same file returns its own
     * row index directly, without the thread check that copyOrUpdate makes.
     */
    public static long insertOrUpdate(Realm realm, UserLastSongSendInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(UserLastSongSendInfo.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        UserLastSongSendInfoColumnInfo columnInfo = (UserLastSongSendInfoColumnInfo) schema.columnIndices.getColumnInfo(UserLastSongSendInfo.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        String primaryKeyValue = object.realmGet$userId();
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex)
                : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        // Only a missing key creates a row, so a second call with the same userId rewrites that
        // row instead of adding another.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row is cached before the list is written, so a link back to this object resolves to
        // this row index instead of recursing.
        cache.put(object, rowIndex);
        OsList lastSongSendTimeListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lastSongSendTimeListIndex);
        // Stored links are cleared before re-adding, so the list ends as an exact copy of the
        // source. For example, a source list holding the same unmanaged detail twice inserts it
        // once, then takes its cached index, giving two links to one row.
        OsList.nativeRemoveAll(lastSongSendTimeListOsList.nativePtr);
        RealmList<LastSongSendDetail> lastSongSendTimeListList = object.realmGet$lastSongSendTimeList();
        if (lastSongSendTimeListList != null) {
            for (LastSongSendDetail lastSongSendTimeListItem : lastSongSendTimeListList) {
                Long cacheItemIndex = cache.get(lastSongSendTimeListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = LastSongSendDetailRealmProxy.insertOrUpdate(realm, lastSongSendTimeListItem, cache);
                }
                OsList.nativeAddRow(lastSongSendTimeListOsList.nativePtr, cacheItemIndex);
            }
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth, returning null beyond that
     * depth or for a null input. The cache keeps one copy per managed object together with the
     * shallowest depth at which it was filled.
     */
    public static UserLastSongSendInfo createDetachedCopy(UserLastSongSendInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserLastSongSendInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserLastSongSendInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at the same or a shallower depth is reused as is. For example,
            // an object first reached at depth 2 and again at depth 1 has 1 < 2, so its copy is
            // refilled and minDepth becomes 1, letting its links go one level deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserLastSongSendInfo) cachedObject.object;
            }
            unmanagedObject = (UserLastSongSendInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        // At the depth limit the list is set to null, not left empty; with maxDepth 0 the top
        // object keeps its userId but gets no list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$lastSongSendTimeList(null);
        } else {
            RealmList<LastSongSendDetail> managedlastSongSendTimeListList = realmObject.realmGet$lastSongSendTimeList();
            RealmList<LastSongSendDetail> unmanagedlastSongSendTimeListList = new RealmList<LastSongSendDetail>();
            unmanagedObject.realmSet$lastSongSendTimeList(unmanagedlastSongSendTimeListList);
            int nextDepth = currentDepth + 1;
            for (int i = 0; i < managedlastSongSendTimeListList.size(); i++) {
                // Items are copied at nextDepth, which is at most maxDepth here because
                // currentDepth is below it.
                unmanagedlastSongSendTimeListList.add(LastSongSendDetailRealmProxy.createDetachedCopy(managedlastSongSendTimeListList.get(i), nextDepth, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object, such as one whose row was deleted, prints a fixed text instead of
        // reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserLastSongSendInfo = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSongSendTimeList:");
        // The list is shown by size only, for example RealmList<LastSongSendDetail>[3] for three
        // links.
        stringBuilder.append("RealmList<LastSongSendDetail>[").append(realmGet$lastSongSendTimeList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines file path, table name and row index, the same values equals compares.
        // The index is folded to 32 bits, so row 5 contributes 5 and a row at 2^32 contributes 1.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal, so an unmanaged
        // UserLastSongSendInfo never equals a managed one.
        if (o == null || getClass() != o.getClass()) return false;
        UserLastSongSendInfoRealmProxy other = (UserLastSongSendInfoRealmProxy) o;
        String path = proxyState.realm.configuration.path;
        String otherPath = other.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Two distinct proxy instances are equal when they point at the same row of the same table
        // in the same file.
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }
}
