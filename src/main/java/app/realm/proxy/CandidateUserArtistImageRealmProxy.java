/*
 * Maps the two string fields of the CandidateUserArtistImage model, artistImageUrl and size, onto
 * columns of a Realm table row. The nested column-info class resolves each field's column index by
 * name from the schema. Proxy instances read and write those columns through a ProxyState that
 * realm$injectObjectContext fills from the thread-local object context. Static helpers describe
 * the expected native schema, put unmanaged objects into a Realm through copyOrUpdate or insert,
 * and build unmanaged snapshots with createDetachedCopy. equals and hashCode identify an object by
 * Realm path, table name and row index, not by its field values.
 */
package app.realm.proxy;

import com.cysalor.object.topartists.CandidateUserArtistImage;

import io.realm.internal.ColumnInfo;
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

public class CandidateUserArtistImageRealmProxy extends CandidateUserArtistImage implements RealmObjectProxy, CandidateUserArtistImageProxyInterface {

    /**
     * Holds the column index of each property, looked up by name in the "CandidateUserArtistImage"
     * object schema; copyOrUpdate passes maxColumnIndexValue to OsObjectBuilder.
     */
    public static final class CandidateUserArtistImageColumnInfo extends ColumnInfo {
        public long artistImageUrlIndex;
        public long sizeIndex;
        public long maxColumnIndexValue;

        public CandidateUserArtistImageColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 here matches the two addColumnDetails calls below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CandidateUserArtistImage");
            this.artistImageUrlIndex = addColumnDetails("artistImageUrl", "artistImageUrl", objectSchemaInfo);
            this.sizeIndex = addColumnDetails("size", "size", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            CandidateUserArtistImageColumnInfo src = (CandidateUserArtistImageColumnInfo) rawSrc;
            CandidateUserArtistImageColumnInfo dst = (CandidateUserArtistImageColumnInfo) rawDst;
            dst.artistImageUrlIndex = src.artistImageUrlIndex;
            dst.sizeIndex = src.sizeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    public CandidateUserArtistImageColumnInfo columnInfo;
    public ProxyState<CandidateUserArtistImage> proxyState;

    public CandidateUserArtistImageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (CandidateUserArtistImageColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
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
        // The validity check runs before the read, so a Realm that can no longer be used fails
        // here instead of returning a value; a null column comes back as null.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.artistImageUrlIndex);
    }

    @Override
    public void realmSet$artistImageUrl(String value) {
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
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.artistImageUrlIndex);
            } else {
                proxyState.row.setString(columnInfo.artistImageUrlIndex, value);
            }
        }
    }

    @Override
    public String realmGet$size() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.sizeIndex);
    }

    @Override
    public void realmSet$size(String value) {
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
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.sizeIndex);
            } else {
                proxyState.row.setString(columnInfo.sizeIndex, value);
            }
        }
    }

    // Builds the native schema with the two nullable string columns of this model.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[2];
        // There are no computed properties, so this array stays empty; the order of the persisted
        // entries does not fix column indices, which the column-info class looks up by name.
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("artistImageUrl", Property.convertFromRealmFieldType(RealmFieldType.STRING, false),
                false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("size", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("CandidateUserArtistImage"));
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    public static CandidateUserArtistImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CandidateUserArtistImageColumnInfo(schemaInfo);
    }

    // Returns the object itself when it is already managed by the same Realm, otherwise a managed copy.
    public static CandidateUserArtistImage copyOrUpdate(Realm realm, CandidateUserArtistImageColumnInfo columnInfo, CandidateUserArtistImage object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The thread check comes before the path check, so an object from another thread throws
        // even when it belongs to the same file; an object managed by a different Realm file is
        // not returned as is but copied below.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made during the current operation, so
        // one unmanaged instance reached twice yields a single row instead of two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CandidateUserArtistImage) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        CandidateUserArtistImage realmObject;
        if (cachedCopy != null) {
            realmObject = (CandidateUserArtistImage) cachedCopy;
        } else {
            Table table = realm.schema.getTable(CandidateUserArtistImage.class);
            // The builder collects both field values, and createNewObject inserts one row holding
            // them.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.artistImageUrlIndex, object.realmGet$artistImageUrl());
            builder.addString(columnInfo.sizeIndex, object.realmGet$size());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmSchema schema = realm.getSchema();
            schema.checkColumnIndices();
            ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(CandidateUserArtistImage.class);
            List<String> excludedColumns = Collections.emptyList();
            // The values are staged in the thread-local context so that the proxy constructor's
            // injection binds to the new row; acceptDefaultValue is false so that setter calls
            // made during construction return without overwriting the copied values.
            newObjectContext.realm = realm;
            newObjectContext.row = row;
            newObjectContext.columnInfo = newColumnInfo;
            newObjectContext.acceptDefaultValue = false;
            newObjectContext.excludeFields = excludedColumns;
            CandidateUserArtistImageRealmProxy managedObject = new CandidateUserArtistImageRealmProxy();
            // Clearing after construction keeps a later proxy from binding to this row.
            newObjectContext.clear();
            cache.put(object, managedObject);
            realmObject = managedObject;
        }
        return realmObject;
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    public static long insert(Realm realm, CandidateUserArtistImage object, Map<RealmModel, Long> cache) {
        // An object already managed by the same Realm file gets no new row; its existing row index
        // is returned. Unlike copyOrUpdate, this path makes no thread check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(CandidateUserArtistImage.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema realmSchema = realm.schema;
        realmSchema.checkColumnIndices();
        CandidateUserArtistImageColumnInfo columnInfo = (CandidateUserArtistImageColumnInfo) realmSchema.columnIndices.getColumnInfo(CandidateUserArtistImage.class);
        // The row is created empty and recorded in the cache before its fields are written; the
        // trailing false passed to the native setters below marks the writes as ordinary values,
        // not defaults.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        CandidateUserArtistImageColumnInfo candidateUserArtistImageColumnInfo = columnInfo;
        String realmGet$artistImageUrl = object.realmGet$artistImageUrl();
        // A null field is stored as an explicit null, so a row never keeps a leftover value.
        if (realmGet$artistImageUrl != null) {
            Table.nativeSetString(tableNativePtr, candidateUserArtistImageColumnInfo.artistImageUrlIndex, rowIndex, realmGet$artistImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, candidateUserArtistImageColumnInfo.artistImageUrlIndex, rowIndex, false);
        }
        CandidateUserArtistImageColumnInfo sizeColumnInfo = columnInfo;
        String realmGet$size = object.realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetString(tableNativePtr, sizeColumnInfo.sizeIndex, rowIndex, realmGet$size, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sizeColumnInfo.sizeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static CandidateUserArtistImage createDetachedCopy(CandidateUserArtistImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        CandidateUserArtistImage unmanagedObject;
        // Past the depth limit nothing is copied; for example, currentDepth 3 with maxDepth 2
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new CandidateUserArtistImage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is returned as is. If it
            // is now reached at a shallower depth, for example cached minDepth 2 and currentDepth
            // 1, the same instance is reused, minDepth drops to 1 and its fields are copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (CandidateUserArtistImage)cachedObject.object;
            }
            unmanagedObject = (CandidateUserArtistImage)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$artistImageUrl(realmObject.realmGet$artistImageUrl());
        unmanagedObject.realmSet$size(realmObject.realmGet$size());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object, or one whose Realm is closed, prints as "Invalid object" instead of
        // its fields; null fields print as "null".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = LogBuilders.newBuilder("CandidateUserArtistImage = proxy[", "{artistImageUrl:");
        stringBuilder.append(((CandidateUserArtistImageProxyInterface)this).realmGet$artistImageUrl() != null ? ((CandidateUserArtistImageProxyInterface)this).realmGet$artistImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(((CandidateUserArtistImageProxyInterface)this).realmGet$size() != null ? ((CandidateUserArtistImageProxyInterface)this).realmGet$size() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines path, table name and row index with the 17 and 31 scheme; the index is folded
        // to an int by XORing its high and low 32 bits, so index 5 contributes 5. It uses the same
        // three parts as equals, which keeps equal proxies at equal hashes.
        String realmName = this.proxyState.realm.configuration.path;
        String tableName = this.proxyState.row.getTable().getName();
        long index = this.proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        return result = 31 * result + (int)(index ^ index >>> 32);
    }

    @Override
    public boolean equals(Object o) {
        String otherTableName;
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // The class must match exactly, so a plain CandidateUserArtistImage never equals a proxy,
        // even with the same field values.
        if (CandidateUserArtistImageRealmProxy.class != o.getClass()) {
            return false;
        }
        CandidateUserArtistImageRealmProxy aCandidateUserArtistImage = (CandidateUserArtistImageRealmProxy)o;
        String realmName = this.proxyState.realm.configuration.path;
        String otherRealmName = aCandidateUserArtistImage.proxyState.realm.configuration.path;
        if (realmName == null ? otherRealmName != null : !realmName.equals(otherRealmName)) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        // otherTableName is assigned inside the condition on both branches, so it is read only
        // after the other row's table name has been fetched.
        if (tableName == null ? (otherTableName = aCandidateUserArtistImage.proxyState.row.getTable().getName()) != null : !tableName.equals(otherTableName = aCandidateUserArtistImage.proxyState.row.getTable().getName())) {
            return false;
        }
        // Two proxies are equal when they share path, table and row index; field contents are not
        // compared.
        return this.proxyState.row.getIndex() == aCandidateUserArtistImage.proxyState.row.getIndex();
    }
}
