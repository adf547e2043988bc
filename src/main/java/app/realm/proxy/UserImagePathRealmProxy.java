/*
 * Stores a UserImagePath in a Realm table with two columns: an optional string imagePath and a
 * required int order. UserImagePathColumnInfo resolves the column keys from the live schema. The
 * accessors read and write the proxy's row through proxyState, which realm$injectObjectContext
 * fills from the thread-local object context. copy sets that context just before it builds a proxy
 * and clears it right after. copyOrUpdate and insertOrUpdate share a cache map, so one source
 * object maps to one row, and createDetachedCopy goes back to an unmanaged object.
 */
package app.realm.proxy;

import com.cysalor.object.UserImagePath;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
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
 * Proxy backing a managed UserImagePath. The type has no primary key, so rows are matched by row identity only, never by value.
 */
public class UserImagePathRealmProxy extends UserImagePath
    implements RealmObjectProxy, UserImagePathRealmProxyInterface {

    /**
     * Keys are looked up by column name, so the accessors do not depend on column order in the
     * file.
     */
    public static final class UserImagePathColumnInfo extends ColumnInfo {
        public long imagePathIndex;
        public long orderIndex;
        public long maxColumnIndexValue;

        public UserImagePathColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 must match the two columns resolved below and the two properties declared in
            // createExpectedObjectSchemaInfo.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserImagePath");
            this.imagePathIndex = addColumnDetails("imagePath", "imagePath", objectSchemaInfo);
            this.orderIndex = addColumnDetails("order", "order", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Each key field must be copied here, including any column added later, or the destination
         * keeps a stale key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserImagePathColumnInfo src = (UserImagePathColumnInfo) rawSrc;
            final UserImagePathColumnInfo dst = (UserImagePathColumnInfo) rawDst;
            dst.imagePathIndex = src.imagePathIndex;
            dst.orderIndex = src.orderIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The trailing flags are primary key, indexed and required. imagePath is optional and order is
     * required, which fits its primitive int accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserImagePath", 2, 0);
        builder.addPersistedProperty("imagePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Both fields stay null until realm$injectObjectContext sets them, and every accessor reads
     * through them.
     */
    public UserImagePathColumnInfo columnInfo;
    public ProxyState<UserImagePath> proxyState;

    public UserImagePathRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Only the first call has an effect. It takes the realm, row, column info and default-value
     * settings from the thread-local context, so that context must be filled before a proxy is
     * constructed, as copy does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserImagePathColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<UserImagePath>(this);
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
    public String realmGet$imagePath() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.imagePathIndex);
    }

    @Override
    public void realmSet$imagePath(String value) {
        // During construction a value is written only when acceptDefaultValue is set. copy clears
        // that setting, so constructor defaults cannot overwrite the values the builder already
        // stored.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // A null value goes through setNull, so the column holds null rather than a string.
            if (value == null) {
                row.getTable().setNull(columnInfo.imagePathIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imagePathIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.imagePathIndex);
        } else {
            proxyState.row.setString(columnInfo.imagePathIndex, value);
        }
    }

    @Override
    public int realmGet$order() {
        proxyState.realm.checkIfValid();
        // The column holds a 64-bit value and the cast keeps the low 32 bits, so a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.row.getLong(columnInfo.orderIndex);
    }

    @Override
    public void realmSet$order(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.orderIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.orderIndex, value);
    }

    public static UserImagePathColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserImagePathColumnInfo(schemaInfo);
    }

    /**
     * Throws if the object's Realm has a different thread id. It returns the object itself if its
     * Realm has the same path, and it returns a cached copy if there is one. Only otherwise does
     * it create a new row through copy.
     */
    public static UserImagePath copyOrUpdate(Realm realm, UserImagePathColumnInfo columnInfo, UserImagePath object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserImagePath) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes both columns in one builder call, then wraps the new row in a proxy while the context
     * is filled.
     */
    public static UserImagePath copy(Realm realm, UserImagePathColumnInfo columnInfo, UserImagePath newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.schema.getTable(UserImagePath.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.imagePathIndex, newObject.realmGet$imagePath());
        builder.addInteger(columnInfo.orderIndex, newObject.realmGet$order());
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.getSchema();
        schema.checkIndices();
        // With acceptDefaultValue false, setter calls made during construction skip their writes.
        objectContext.set(realm, row, schema.columnIndices.getColumnInfo(UserImagePath.class), false, Collections.<String>emptyList());
        UserImagePathRealmProxy realmObject = new UserImagePathRealmProxy();
        // Cleared right away, so the next proxy built on this thread does not pick up this row.
        objectContext.clear();
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes through the native table without making a proxy and returns the row key. The type has
     * no key to look up, so each call for an object that is not already in this Realm adds a new
     * row, even if an equal row exists.
     */
    public static long insertOrUpdate(Realm realm, UserImagePath object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(UserImagePath.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        UserImagePathColumnInfo columnInfo = (UserImagePathColumnInfo) schema.columnIndices.getColumnInfo(UserImagePath.class);
        // The row key is cached before the fields are written, so callers that check the map first
        // can link to this row instead of inserting it again.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$imagePath = object.realmGet$imagePath();
        if (realmGet$imagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagePathIndex, rowIndex, realmGet$imagePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagePathIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, object.realmGet$order(), false);
        return rowIndex;
    }

    /**
     * Returns null past maxDepth. A cached copy is returned unless this visit is shallower than
     * the one that made it. For example, a copy cached at minDepth 2 and reached again at depth 1
     * gets its fields refilled, and minDepth becomes 1.
     */
    public static UserImagePath createDetachedCopy(UserImagePath realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserImagePath unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserImagePath();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (UserImagePath) cachedObject.object;
            }
            unmanagedObject = (UserImagePath) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$imagePath(realmObject.realmGet$imagePath());
        unmanagedObject.realmSet$order(realmObject.realmGet$order());
        return unmanagedObject;
    }

    /**
     * An invalid row is not read. Otherwise the output looks like UserImagePath =
     * proxy[{imagePath:a.png},{order:3}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserImagePath = proxy[");
        stringBuilder.append("{imagePath:");
        stringBuilder.append(realmGet$imagePath() != null ? realmGet$imagePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the same three values as equals, so equal proxies hash alike. The row key is folded
     * with its high half, so key 5 adds 5 and key 1L << 32 adds 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Field values are not compared. Two proxies are equal exactly when they have the same class
     * and point at the same row of the same table in a Realm with the same path.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserImagePathRealmProxy other = (UserImagePathRealmProxy) o;
        String path = proxyState.realm.configuration.path;
        String otherPath = other.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }
}
