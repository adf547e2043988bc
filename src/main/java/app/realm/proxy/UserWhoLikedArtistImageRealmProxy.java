/*
 * Connects a managed UserWhoLikedArtistImage to its table row. The column-info class resolves the
 * two string columns from the opened schema, the accessors read and write them through proxyState,
 * and the static helpers copy, insert or detach objects. With no primary key, every copy or insert
 * of an object not already in this file creates a new row, so copying one unmanaged object in two
 * separate calls gives two rows. A per-call cache maps each source object to its result, and
 * proxies are only built while BaseRealm's thread-local object context is set.
 */
package app.realm.proxy;

import com.cysalor.object.topartists.UserWhoLikedArtistImage;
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
 * Proxy backing a managed UserWhoLikedArtistImage. The type has no primary key, so rows are matched by row identity only, never by value.
 */
public class UserWhoLikedArtistImageRealmProxy extends UserWhoLikedArtistImage
    implements RealmObjectProxy, UserWhoLikedArtistImageRealmProxyInterface {

    /**
     * Column indexes are looked up by name in the opened schema; maxColumnIndexValue sizes the
     * OsObjectBuilder used in copy.
     */
    public static final class UserWhoLikedArtistImageColumnInfo extends ColumnInfo {
        public long artistImageUrlIndex;
        public long sizeIndex;
        public long maxColumnIndexValue;

        public UserWhoLikedArtistImageColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserWhoLikedArtistImage");
            this.artistImageUrlIndex = addColumnDetails("artistImageUrl", "artistImageUrl", objectSchemaInfo);
            this.sizeIndex = addColumnDetails("size", "size", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index from src to dst; a new field must be added here too, or dst keeps a
         * stale index.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserWhoLikedArtistImageColumnInfo src = (UserWhoLikedArtistImageColumnInfo) rawSrc;
            final UserWhoLikedArtistImageColumnInfo dst = (UserWhoLikedArtistImageColumnInfo) rawDst;
            dst.artistImageUrlIndex = src.artistImageUrlIndex;
            dst.sizeIndex = src.sizeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserWhoLikedArtistImage", 2, 0);
        // Neither column is primary key, indexed or required, so both accept null, matching the
        // setNull branches in the setters and in insert.
        builder.addPersistedProperty("artistImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("size", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Both fields are set by realm$injectObjectContext and read by every accessor.
     */
    public UserWhoLikedArtistImageColumnInfo columnInfo;
    public ProxyState<UserWhoLikedArtistImage> proxyState;

    /**
     * Relies on proxyState having been injected before this body runs; after it, setters write
     * straight to the row.
     */
    public UserWhoLikedArtistImageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so the proxy keeps the context it was first given.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserWhoLikedArtistImageColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<UserWhoLikedArtistImage>(this);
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
    public String realmGet$artistImageUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.artistImageUrlIndex);
    }

    @Override
    public void realmSet$artistImageUrl(String value) {
        // During construction a value is written only when acceptDefaultValue is set, and then
        // through the table with the default flag true. copy builds proxies with that flag false,
        // so there the call is ignored.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.artistImageUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.artistImageUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction the Realm instance is checked, then null and non-null values take
        // separate row calls.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.artistImageUrlIndex);
        } else {
            proxyState.row.setString(columnInfo.artistImageUrlIndex, value);
        }
    }

    @Override
    public String realmGet$size() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.sizeIndex);
    }

    @Override
    public void realmSet$size(String value) {
        // The same construction rule as artistImageUrl applies: the value is ignored unless
        // acceptDefaultValue is set, and otherwise written as a default.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.sizeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sizeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.sizeIndex);
        } else {
            proxyState.row.setString(columnInfo.sizeIndex, value);
        }
    }

    public static UserWhoLikedArtistImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserWhoLikedArtistImageColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when this file already manages it, or the cached result when this
     * call already copied it; otherwise it makes a new row. The update flag finds nothing here,
     * because there is no key to locate an existing row by.
     */
    public static UserWhoLikedArtistImage copyOrUpdate(Realm realm, UserWhoLikedArtistImageColumnInfo columnInfo, UserWhoLikedArtistImage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // Objects managed on another thread are rejected; objects from another file on this
            // thread are copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserWhoLikedArtistImage) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Both strings go into the builder before the row is created, so the new row holds them from
     * the start. The proxy is then built under the thread's object context, which is cleared right
     * after.
     */
    public static UserWhoLikedArtistImage copy(Realm realm, UserWhoLikedArtistImageColumnInfo columnInfo, UserWhoLikedArtistImage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.schema.getTable(UserWhoLikedArtistImage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.artistImageUrlIndex, newObject.realmGet$artistImageUrl());
        builder.addString(columnInfo.sizeIndex, newObject.realmGet$size());
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.getSchema();
        schema.checkIndices();
        objectContext.set(realm, row, schema.columnIndices.getColumnInfo(UserWhoLikedArtistImage.class), false, Collections.<String>emptyList());
        UserWhoLikedArtistImageRealmProxy realmObject = new UserWhoLikedArtistImageRealmProxy();
        objectContext.clear();
        // The source object is cached, so another reference to it within the same call maps to
        // this proxy instead of a second row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object as a new row and returns its index. Only a managed object of the same file is
     * skipped, returning its existing row index, so repeated calls with one unmanaged object each
     * add a row.
     */
    public static long insert(Realm realm, UserWhoLikedArtistImage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(UserWhoLikedArtistImage.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        UserWhoLikedArtistImageColumnInfo columnInfo = (UserWhoLikedArtistImageColumnInfo) schema.columnIndices.getColumnInfo(UserWhoLikedArtistImage.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the columns are written, so other references to this
        // object in the same pass reuse it.
        cache.put(object, rowIndex);
        String realmGet$artistImageUrl = object.realmGet$artistImageUrl();
        if (realmGet$artistImageUrl != null) {
            // A null value takes nativeSetNull because the column allows null; the last argument
            // is false here, unlike the true the setters pass during construction.
            Table.nativeSetString(tableNativePtr, columnInfo.artistImageUrlIndex, rowIndex, realmGet$artistImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistImageUrlIndex, rowIndex, false);
        }
        String realmGet$size = object.realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sizeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Copies both strings into a new unmanaged object. With no links to follow, depth only decides
     * whether a copy is made: it returns null when currentDepth exceeds maxDepth, for example
     * depth 3 with maxDepth 2.
     */
    public static UserWhoLikedArtistImage createDetachedCopy(UserWhoLikedArtistImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserWhoLikedArtistImage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserWhoLikedArtistImage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is returned as is; a
            // shallower visit refills the existing copy and lowers its minDepth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserWhoLikedArtistImage) cachedObject.object;
            }
            unmanagedObject = (UserWhoLikedArtistImage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$artistImageUrl(realmObject.realmGet$artistImageUrl());
        unmanagedObject.realmSet$size(realmObject.realmGet$size());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserWhoLikedArtistImage = proxy[");
        stringBuilder.append("{artistImageUrl:");
        // Null strings are printed as the word null.
        stringBuilder.append(realmGet$artistImageUrl() != null ? realmGet$artistImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size() != null ? realmGet$size() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines file path, table name and the row index folded to 32 bits, the same three
        // values equals compares, so equal proxies hash alike.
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
        // Only proxies of this exact class compare equal, so an unmanaged UserWhoLikedArtistImage
        // never equals one.
        if (o == null || getClass() != o.getClass()) return false;
        UserWhoLikedArtistImageRealmProxy other = (UserWhoLikedArtistImageRealmProxy) o;
        String path = proxyState.realm.configuration.path;
        String otherPath = other.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Two distinct proxies on the same row of the same table and file are equal.
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }
}
