/*
 * Maps a MatchedUserArtist onto a row of the MatchedUserArtist table, which has seven columns
 * whose keys MatchedUserArtistColumnInfo resolves from the schema. Each accessor checks the realm
 * and then reads or writes the bound row, and setters called while proxyState.underConstruction is
 * set write only when acceptDefaultValue is also set. copyOrUpdate and copy build a new row from a
 * source object, bind a fresh proxy to it through the thread's shared objectContext, and copy
 * image items through MatchedUserArtistImageRealmProxy, with the cache map holding one copy per
 * source object. insertOrUpdate writes a row without building a proxy, and createDetachedCopy
 * works the other way, building unmanaged objects down to a depth limit.
 */
package app.realm.proxy;

import com.cysalor.object.topartists.MatchedUserArtist;
import com.cysalor.object.topartists.MatchedUserArtistImage;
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
 * Proxy backing a managed MatchedUserArtist. The type has no primary key, so rows are matched by row identity only, never by value.
 */
public class MatchedUserArtistRealmProxy extends MatchedUserArtist
    implements RealmObjectProxy, MatchedUserArtistRealmProxyInterface {

    /**
     * Holds the column key of each of the seven persisted properties, plus maxColumnIndexValue,
     * which copy passes to OsObjectBuilder.
     */
    public static final class MatchedUserArtistColumnInfo extends ColumnInfo {
        public long artistImageUrlIndex;
        public long imageIndex;
        public long isArtistAlreadyAddedToFavoriteIndex;
        public long isArtistInTop10FavoritesIndex;
        public long isArtistSelectedIndex;
        public long isCommonArtistIndex;
        public long nameIndex;
        public long maxColumnIndexValue;

        /**
         * The 7 passed to super matches the seven addColumnDetails calls below, and each key is
         * looked up by property name in the MatchedUserArtist object schema.
         */
        public MatchedUserArtistColumnInfo(OsSchemaInfo schemaInfo) {
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MatchedUserArtist");
            this.artistImageUrlIndex = addColumnDetails("artistImageUrl", "artistImageUrl", objectSchemaInfo);
            this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
            this.isArtistAlreadyAddedToFavoriteIndex = addColumnDetails("isArtistAlreadyAddedToFavorite", "isArtistAlreadyAddedToFavorite", objectSchemaInfo);
            this.isArtistInTop10FavoritesIndex = addColumnDetails("isArtistInTop10Favorites", "isArtistInTop10Favorites", objectSchemaInfo);
            this.isArtistSelectedIndex = addColumnDetails("isArtistSelected", "isArtistSelected", objectSchemaInfo);
            this.isCommonArtistIndex = addColumnDetails("isCommonArtist", "isCommonArtist", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every key field from src to dst, maxColumnIndexValue included; both arguments
         * must be MatchedUserArtistColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MatchedUserArtistColumnInfo src = (MatchedUserArtistColumnInfo) rawSrc;
            final MatchedUserArtistColumnInfo dst = (MatchedUserArtistColumnInfo) rawDst;
            dst.artistImageUrlIndex = src.artistImageUrlIndex;
            dst.imageIndex = src.imageIndex;
            dst.isArtistAlreadyAddedToFavoriteIndex = src.isArtistAlreadyAddedToFavoriteIndex;
            dst.isArtistInTop10FavoritesIndex = src.isArtistInTop10FavoritesIndex;
            dst.isArtistSelectedIndex = src.isArtistSelectedIndex;
            dst.isCommonArtistIndex = src.isCommonArtistIndex;
            dst.nameIndex = src.nameIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads, from the property list in createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The Builder arguments give seven persisted and zero computed properties. The last flag of
     * addPersistedProperty marks a column as required, so the two strings are nullable and the
     * four booleans are not. image is a list of links to MatchedUserArtistImage rows.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MatchedUserArtist", 7, 0);
        builder.addPersistedProperty("artistImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("image", RealmFieldType.LIST, "MatchedUserArtistImage");
        builder.addPersistedProperty("isArtistAlreadyAddedToFavorite", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isArtistInTop10Favorites", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isArtistSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isCommonArtist", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Column keys used by every accessor, set from the thread's objectContext in
     * realm$injectObjectContext.
     */
    public MatchedUserArtistColumnInfo columnInfo;
    /**
     * The realm, row and construction flags of this proxy; null until realm$injectObjectContext
     * fills it.
     */
    public ProxyState<MatchedUserArtist> proxyState;
    /**
     * Wrapper for the image link list, created on the first realmGet$image call and reused after
     * that.
     */
    public RealmList<MatchedUserArtistImage> imageRealmList;

    /**
     * proxyState must already be set when this body runs. copy fills the thread's objectContext
     * right before new and clears it right after, so realm$injectObjectContext has the realm, row
     * and column info to read.
     */
    public MatchedUserArtistRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy, because an existing proxyState makes it return. It copies
     * realm, row, column info and flags from the thread-local objectContext, so that context must
     * be filled before the proxy is created.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MatchedUserArtistColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<MatchedUserArtist>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Exposes the state that copyOrUpdate, insertOrUpdate and realmSet$image read to find an
     * object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The column is nullable, so this can return null; checkIfValid runs before the row is
     * touched.
     */
    @Override
    public String realmGet$artistImageUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.artistImageUrlIndex);
    }

    /**
     * While under construction, the value is written through the table with the trailing flag set
     * to true, and only when acceptDefaultValue is true; otherwise the call does nothing. In both
     * paths a null value goes to setNull instead of setString.
     */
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
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.artistImageUrlIndex);
        } else {
            proxyState.row.setString(columnInfo.artistImageUrlIndex, value);
        }
    }

    /**
     * The wrapper is built on the first call and kept in imageRealmList, so later calls return the
     * same list, bound to the row's link column.
     */
    @Override
    public RealmList<MatchedUserArtistImage> realmGet$image() {
        proxyState.realm.checkIfValid();
        if (imageRealmList == null) {
            OsList osList = proxyState.row.getModelList(columnInfo.imageIndex);
            imageRealmList = new RealmList<MatchedUserArtistImage>(MatchedUserArtistImage.class, osList, proxyState.realm);
        }
        return imageRealmList;
    }

    /**
     * While under construction, list values are ignored entirely, unlike the scalar setters.
     * Otherwise all stored links are removed first, so passing null leaves an empty list, and each
     * item of value is then linked by its row index.
     */
    @Override
    public void realmSet$image(RealmList<MatchedUserArtistImage> value) {
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        // Unmanaged items are copied in first, so every item links to a row of this Realm.
        if (value != null && !value.isManaged()) {
            final Realm realm = (Realm) proxyState.realm;
            final RealmList<MatchedUserArtistImage> original = value;
            value = new RealmList<MatchedUserArtistImage>();
            // Null items and items that are already managed are kept as they are; only unmanaged
            // items go through copyToRealm.
            for (MatchedUserArtistImage item : original) {
                if (item == null || RealmObject.isManaged(item)) {
                    value.add(item);
                } else {
                    value.add(realm.copyToRealm(item));
                }
            }
        }
        // The old links are cleared before the new ones are added, so value replaces the list
        // rather than extending it.
        OsList osList = proxyState.row.getModelList(columnInfo.imageIndex);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (MatchedUserArtistImage linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    @Override
    public boolean realmGet$isArtistAlreadyAddedToFavorite() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isArtistAlreadyAddedToFavoriteIndex);
    }

    /**
     * Follows the same steps as the other three flag setters. While under construction, the value
     * is written with the trailing flag true, and only if acceptDefaultValue is set; otherwise it
     * is written to the row after checkIfValid.
     */
    @Override
    public void realmSet$isArtistAlreadyAddedToFavorite(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isArtistAlreadyAddedToFavoriteIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isArtistAlreadyAddedToFavoriteIndex, value);
    }

    @Override
    public boolean realmGet$isArtistInTop10Favorites() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isArtistInTop10FavoritesIndex);
    }

    @Override
    public void realmSet$isArtistInTop10Favorites(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isArtistInTop10FavoritesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isArtistInTop10FavoritesIndex, value);
    }

    @Override
    public boolean realmGet$isArtistSelected() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isArtistSelectedIndex);
    }

    @Override
    public void realmSet$isArtistSelected(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isArtistSelectedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isArtistSelectedIndex, value);
    }

    @Override
    public boolean realmGet$isCommonArtist() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isCommonArtistIndex);
    }

    @Override
    public void realmSet$isCommonArtist(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isCommonArtistIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isCommonArtistIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    /**
     * Mirrors realmSet$artistImageUrl: a null value clears the cell with setNull in both the
     * construction path and the direct path.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
        } else {
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Resolves this type's column keys from the given OsSchemaInfo through the
     * MatchedUserArtistColumnInfo constructor.
     */
    public static MatchedUserArtistColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatchedUserArtistColumnInfo(schemaInfo);
    }

    /**
     * An object that is already managed by a realm on this thread at the same path is returned
     * unchanged, and one from another thread throws. A cached copy is reused before any new row is
     * made. The type has no primary key, so there is nothing to update, and update only reaches
     * the image items copied in copy.
     */
    public static MatchedUserArtist copyOrUpdate(Realm realm, MatchedUserArtistColumnInfo columnInfo, MatchedUserArtist object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (MatchedUserArtist) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new row: the scalar fields go into the builder, and createNewObject writes
     * them in one step. The proxy is bound to that row through objectContext, which is cleared
     * right after construction so that a later proxy does not pick up this row.
     */
    public static MatchedUserArtist copy(Realm realm, MatchedUserArtistColumnInfo columnInfo, MatchedUserArtist newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.schema.getTable(MatchedUserArtist.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.artistImageUrlIndex, newObject.realmGet$artistImageUrl());
        builder.addBoolean(columnInfo.isArtistAlreadyAddedToFavoriteIndex, newObject.realmGet$isArtistAlreadyAddedToFavorite());
        builder.addBoolean(columnInfo.isArtistInTop10FavoritesIndex, newObject.realmGet$isArtistInTop10Favorites());
        builder.addBoolean(columnInfo.isArtistSelectedIndex, newObject.realmGet$isArtistSelected());
        builder.addBoolean(columnInfo.isCommonArtistIndex, newObject.realmGet$isCommonArtist());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.getSchema();
        schema.checkIndices();
        objectContext.set(realm, row, schema.columnIndices.getColumnInfo(MatchedUserArtist.class), false, Collections.<String>emptyList());
        MatchedUserArtistRealmProxy realmObject = new MatchedUserArtistRealmProxy();
        objectContext.clear();
        // The copy is cached before the images are copied, so any lookup of newObject during the
        // image copy finds this copy.
        cache.put(newObject, realmObject);

        // A null source list leaves the new row's link list as created; otherwise the list is
        // cleared and refilled in source order.
        RealmList<MatchedUserArtistImage> imageList = newObject.realmGet$image();
        if (imageList != null) {
            RealmList<MatchedUserArtistImage> imageRealmList = realmObject.realmGet$image();
            imageRealmList.clear();
            for (int i = 0; i < imageList.size(); i++) {
                MatchedUserArtistImage imageItem = imageList.get(i);
                // Items already present in the cache are linked directly; the others go through
                // MatchedUserArtistImageRealmProxy.copyOrUpdate, using the column info from this
                // realm's schema.
                MatchedUserArtistImage cacheimage = (MatchedUserArtistImage) cache.get(imageItem);
                if (cacheimage == null) {
                    cacheimage = MatchedUserArtistImageRealmProxy.copyOrUpdate(realm, (MatchedUserArtistImageRealmProxy.MatchedUserArtistImageColumnInfo) realm.getSchema().columnIndices.getColumnInfo(MatchedUserArtistImage.class), imageItem, update, cache, flags);
                }
                imageRealmList.add(cacheimage);
            }
        }
        return realmObject;
    }

    /**
     * No lookup by value happens because there is no primary key, so each call that gets past the
     * first check adds a new row. An object already stored in a realm at the same path returns its
     * existing row index instead.
     */
    public static long insertOrUpdate(Realm realm, MatchedUserArtist object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(MatchedUserArtist.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        MatchedUserArtistColumnInfo columnInfo = (MatchedUserArtistColumnInfo) schema.columnIndices.getColumnInfo(MatchedUserArtist.class);
        long rowIndex = OsObject.createRow(table);
        // The object is mapped to its new row index before the images are written.
        cache.put(object, rowIndex);
        String realmGet$artistImageUrl = object.realmGet$artistImageUrl();
        if (realmGet$artistImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistImageUrlIndex, rowIndex, realmGet$artistImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistImageUrlIndex, rowIndex, false);
        }
        // The link list on the new row is cleared before linking. Images not yet in the cache are
        // written with MatchedUserArtistImageRealmProxy.insert and linked by the row index that
        // call returns.
        OsList imageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageIndex);
        OsList.nativeRemoveAll(imageOsList.nativePtr);
        RealmList<MatchedUserArtistImage> imageList = object.realmGet$image();
        if (imageList != null) {
            for (MatchedUserArtistImage imageItem : imageList) {
                Long cacheItemIndex = cache.get(imageItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = MatchedUserArtistImageRealmProxy.insert(realm, imageItem, cache);
                }
                OsList.nativeAddRow(imageOsList.nativePtr, cacheItemIndex);
            }
        }
        // The four flags are primitive and written as they are; only the two strings need a null
        // branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isArtistAlreadyAddedToFavoriteIndex, rowIndex, object.realmGet$isArtistAlreadyAddedToFavorite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isArtistInTop10FavoritesIndex, rowIndex, object.realmGet$isArtistInTop10Favorites(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isArtistSelectedIndex, rowIndex, object.realmGet$isArtistSelected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommonArtistIndex, rowIndex, object.realmGet$isCommonArtist(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns null for a null object or when currentDepth exceeds maxDepth. A cached copy made at
     * the same or a shallower depth is returned as is, while one made deeper is refilled and its
     * minDepth lowered to currentDepth.
     */
    public static MatchedUserArtist createDetachedCopy(MatchedUserArtist realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MatchedUserArtist unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MatchedUserArtist();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (MatchedUserArtist) cachedObject.object;
            }
            unmanagedObject = (MatchedUserArtist) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$artistImageUrl(realmObject.realmGet$artistImageUrl());
        // At the depth limit, image is set to null instead of being copied; below it, each item is
        // detached at currentDepth + 1. For example, with maxDepth 1, a call at depth 0 copies the
        // images at depth 1, while a call at depth 1 leaves image null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$image(null);
        } else {
            RealmList<MatchedUserArtistImage> managedimageList = realmObject.realmGet$image();
            RealmList<MatchedUserArtistImage> unmanagedimageList = new RealmList<MatchedUserArtistImage>();
            unmanagedObject.realmSet$image(unmanagedimageList);
            int nextDepth = currentDepth + 1;
            for (int i = 0; i < managedimageList.size(); i++) {
                unmanagedimageList.add(MatchedUserArtistImageRealmProxy.createDetachedCopy(managedimageList.get(i), nextDepth, maxDepth, cache));
            }
        }
        unmanagedObject.realmSet$isArtistAlreadyAddedToFavorite(realmObject.realmGet$isArtistAlreadyAddedToFavorite());
        unmanagedObject.realmSet$isArtistInTop10Favorites(realmObject.realmGet$isArtistInTop10Favorites());
        unmanagedObject.realmSet$isArtistSelected(realmObject.realmGet$isArtistSelected());
        unmanagedObject.realmSet$isCommonArtist(realmObject.realmGet$isCommonArtist());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        return unmanagedObject;
    }

    /**
     * Invalid objects are reported without reading the row. The image list appears only by its
     * size, for example RealmList<MatchedUserArtistImage>[3], not by its items.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MatchedUserArtist = proxy[");
        stringBuilder.append("{artistImageUrl:");
        stringBuilder.append(realmGet$artistImageUrl() != null ? realmGet$artistImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append("RealmList<MatchedUserArtistImage>[").append(realmGet$image().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isArtistAlreadyAddedToFavorite:");
        stringBuilder.append(realmGet$isArtistAlreadyAddedToFavorite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isArtistInTop10Favorites:");
        stringBuilder.append(realmGet$isArtistInTop10Favorites());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isArtistSelected:");
        stringBuilder.append(realmGet$isArtistSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCommonArtist:");
        stringBuilder.append(realmGet$isCommonArtist());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the row index, the same three values that equals
     * compares, so equal proxies get equal hashes. The row index is folded as (int)(rowIndex ^
     * (rowIndex >>> 32)); for index 5 the shift gives 0, so the term is 5.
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
     * The classes must match exactly, so a plain MatchedUserArtist never equals a proxy. Two
     * proxies are equal only when the realm path, table name and row index all match; field values
     * are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MatchedUserArtistRealmProxy other = (MatchedUserArtistRealmProxy) o;
        String path = proxyState.realm.configuration.path;
        String otherPath = other.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }
}
