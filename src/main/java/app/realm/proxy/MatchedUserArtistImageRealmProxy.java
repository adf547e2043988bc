/*
 * Maps the MatchedUserArtistImage model onto a Realm table with two string columns, artistImageUrl
 * and size. The column info class finds each column's index in the schema. A proxy instance reads
 * and writes those columns through the row held in proxyState. injectObjectContext fills
 * proxyState from a thread-local context, which copyOrUpdate sets just before it constructs a
 * proxy and clears right after. The static helpers copy objects into a Realm (copyOrUpdate,
 * insert) or out of it as unmanaged copies (createDetachedCopy), and use caller-supplied maps so
 * each source object is handled once per call.
 */
package app.realm.proxy;

import com.cysalor.object.topartists.MatchedUserArtistImage;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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

public class MatchedUserArtistImageRealmProxy extends MatchedUserArtistImage
    implements RealmObjectProxy, MatchedUserArtistImageRealmProxyInterface {

    /**
     * Holds the column indices found for the MatchedUserArtistImage table; every getter, setter
     * and insert call addresses columns through these values.
     */
    public static final class MatchedUserArtistImageColumnInfo extends ColumnInfo {
        public long artistImageUrlIndex;
        public long sizeIndex;
        public long maxColumnIndexValue;

        public MatchedUserArtistImageColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 2 matches the two addColumnDetails calls below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MatchedUserArtistImage");
            // Each call looks up the named column in the object schema and returns its index, so
            // both names must match the persisted properties declared in the static block.
            this.artistImageUrlIndex = addColumnDetails("artistImageUrl", "artistImageUrl", objectSchemaInfo);
            this.sizeIndex = addColumnDetails("size", "size", objectSchemaInfo);
            // This value is passed to OsObjectBuilder in copyOrUpdate when a new row is built.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be MatchedUserArtistImageColumnInfo or these casts throw
            // ClassCastException; all three index fields are copied so dst fully mirrors src.
            final MatchedUserArtistImageColumnInfo srcInfo = (MatchedUserArtistImageColumnInfo) src;
            final MatchedUserArtistImageColumnInfo dstInfo = (MatchedUserArtistImageColumnInfo) dst;
            dstInfo.artistImageUrlIndex = srcInfo.artistImageUrlIndex;
            dstInfo.sizeIndex = srcInfo.sizeIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Both fields stay null until injectObjectContext runs, and every accessor, hashCode and
     * equals dereferences them.
     */
    public MatchedUserArtistImageColumnInfo columnInfo;
    public ProxyState<MatchedUserArtistImage> proxyState;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Builds the schema expected for the MatchedUserArtistImage table.
    static {
        // Two persisted string properties and no computed ones; the order of this array is the
        // order passed to nativeAddProperties.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("artistImageUrl",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("size",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("MatchedUserArtistImage"));
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    public MatchedUserArtistImageRealmProxy() {
        // Needs proxyState already set, so injectObjectContext must have run first. Once
        // construction is finished, setters take the checked row path instead of the
        // underConstruction branch.
        proxyState.constructionFinished();
    }

    @Override
    public void injectObjectContext() {
        // Runs at most once per instance; later calls keep the first context.
        if (proxyState != null) {
            return;
        }
        // The thread-local context must be filled by the caller before construction. Its values
        // are copied into proxyState here, so clearing the context afterwards leaves this proxy
        // intact.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContextThreadLocal.get();
        this.columnInfo = (MatchedUserArtistImageColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<MatchedUserArtistImage>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$artistImageUrl() {
        // Validates the owning Realm before the row is read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.artistImageUrlIndex);
    }

    @Override
    public void realmSet$artistImageUrl(String value) {
        // While under construction, a write is dropped unless acceptDefaultValue is true.
        // copyOrUpdate sets it to false, so any assignment made during that construction is
        // ignored and the row keeps what OsObjectBuilder wrote.
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // In this branch the row is addressed through its table and row index rather than
            // through the row's own setters.
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.artistImageUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.artistImageUrlIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, null is written with setNull and any other value with setString,
        // both only after the Realm passes validation.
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
        // Same construction rule as realmSet$artistImageUrl: the write is skipped unless
        // acceptDefaultValue is true.
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.sizeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sizeIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction, null goes to setNull and any other value goes to setString on the
        // size column.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.sizeIndex);
        } else {
            proxyState.row.setString(columnInfo.sizeIndex, value);
        }
    }

    public static MatchedUserArtistImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatchedUserArtistImageColumnInfo(schemaInfo);
    }

    public static MatchedUserArtistImage createDetachedCopy(MatchedUserArtistImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Stops descending past maxDepth; for example currentDepth 3 with maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MatchedUserArtistImage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MatchedUserArtistImage();
            // The copy is cached before its fields are filled, so a later encounter of the same
            // source reuses this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MatchedUserArtistImage)cachedObject.object;
            }
            unmanagedObject = (MatchedUserArtistImage)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both fields are plain strings, so they are copied by value and nothing here recurses
        // deeper.
        unmanagedObject.realmSet$artistImageUrl(realmObject.realmGet$artistImageUrl());
        unmanagedObject.realmSet$size(realmObject.realmGet$size());
        return unmanagedObject;
    }

    public static MatchedUserArtistImage copyOrUpdate(Realm realm, MatchedUserArtistImageColumnInfo columnInfo, MatchedUserArtistImage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by this Realm are returned unchanged.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.proxyState().realm;
                // The thread check comes before the path check, so a proxy from another thread
                // throws even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm file, so it is
                // returned without copying.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        BaseRealm.objectContextThreadLocal.get();
        // A hit returns the proxy made earlier in this call, so one unmanaged object passed twice
        // maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatchedUserArtistImage) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        MatchedUserArtistImage realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (MatchedUserArtistImage) cachedCopy;
        } else {
            Table table = realm.schema.getTable(MatchedUserArtistImage.class);
            // The builder gathers both string values with the given flags, and createNewObject
            // inserts them as one new row.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.artistImageUrlIndex, object.realmGet$artistImageUrl());
            builder.addString(columnInfo.sizeIndex, object.realmGet$size());
            UncheckedRow row = builder.createNewObject();

            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContextThreadLocal.get();
            RealmSchema schema = realm.getSchema();
            schema.checkColumnInfo();
            ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(MatchedUserArtistImage.class);
            List<String> excludeFields = Collections.emptyList();
            // These fields are set before the proxy constructor runs so injectObjectContext picks
            // up this realm, row and column info. acceptDefaultValue false makes the setters
            // ignore writes during construction.
            objectContext.realm = realm;
            objectContext.row = row;
            objectContext.columnInfo = rowColumnInfo;
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = excludeFields;
            realmObjectCopy = new MatchedUserArtistImageRealmProxy();
            // Cleared at once so these values are not carried into the next proxy built on this
            // thread.
            objectContext.clear();
            cache.put(object, (RealmObjectProxy) realmObjectCopy);
        }
        return realmObjectCopy;
    }

    /**
     * Returns the row index written. An object already managed by a Realm with the same path gets
     * its existing row index and nothing is written.
     */
    public static long insert(Realm realm, MatchedUserArtistImage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.proxyState().realm != null && proxy.proxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return proxy.proxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(MatchedUserArtistImage.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        MatchedUserArtistImageColumnInfo columnInfo = (MatchedUserArtistImageColumnInfo) schema.columnIndices.getColumnInfo(MatchedUserArtistImage.class);
        // A new empty row is created and recorded in the cache before its fields are filled.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String artistImageUrl = object.realmGet$artistImageUrl();
        long artistImageUrlIndex = columnInfo.artistImageUrlIndex;
        // A null value becomes nativeSetNull, so a missing URL is stored as null rather than as
        // text.
        if (artistImageUrl != null) {
            Table.nativeSetString(tableNativePtr, artistImageUrlIndex, rowIndex, artistImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, artistImageUrlIndex, rowIndex, false);
        }
        String size = object.realmGet$size();
        long sizeIndex = columnInfo.sizeIndex;
        if (size != null) {
            Table.nativeSetString(tableNativePtr, sizeIndex, rowIndex, size, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sizeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public String toString() {
        // A proxy whose object is no longer valid reports "Invalid object" without touching the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MatchedUserArtistImage = proxy[");
        stringBuilder.append("{artistImageUrl:");
        // A null field prints as the text null, for example MatchedUserArtistImage =
        // proxy[{artistImageUrl:null},{size:null}].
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
    public ProxyState<?> proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines Realm path, table name and row index with the 17/31 scheme, matching
        // the three values equals compares.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded into an int by xoring its high and low halves; for rowIndex 5
        // the high half is 0, so this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so a plain MatchedUserArtistImage never equals a proxy.
        if (o == null || MatchedUserArtistImageRealmProxy.class != o.getClass()) return false;

        MatchedUserArtistImageRealmProxy aMatchedUserArtistImage = (MatchedUserArtistImageRealmProxy)o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aMatchedUserArtistImage.proxyState.realm.configuration.path;
        // A null-safe path comparison: two null paths count as equal, and null against non-null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aMatchedUserArtistImage.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when they point to the same row of the same table in the same
        // file; their field values are never compared.
        if (proxyState.row.getIndex() != aMatchedUserArtistImage.proxyState.row.getIndex()) return false;

        return true;
    }

}
