/*
 * Maps the SpotifyArtist model onto a Realm table with the columns name, images and
 * artistImageUrl, with name used as the primary key column. Each managed instance reads and writes
 * its row through proxyState and the column indices held in SpotifyArtistColumnInfo. The static
 * methods copy, insert or detach whole object graphs and recurse into SpotifyArtistImageRealmProxy
 * for the images list, passing one identity cache through every level so each source object is
 * handled once. A new proxy takes its realm, row and column info from the thread-local BaseRealm.j
 * context, so callers must fill that context before constructing one.
 */
package app.realm.proxy;

import app.generated.outline.support.LogBuilders;

import com.cysalor.object.spotify.SpotifyArtist;
import com.cysalor.object.spotify.SpotifyArtistImage;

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
import java.util.Map;
import java.util.Set;

public class SpotifyArtistRealmProxy extends com.cysalor.object.spotify.SpotifyArtist
        implements RealmObjectProxy, SpotifyArtistRealmProxyInterface {

    /**
     * Holds the column indices resolved from the stored "SpotifyArtist" schema, so that accessors
     * never look a column up by name.
     */
    public static final class SpotifyArtistColumnInfo extends ColumnInfo {
        public long nameIndex;
        public long imagesIndex;
        public long artistImageUrlIndex;
        public long maxColumnIndex;

        /**
         * The super call passes 3, which matches the three columns resolved below; maxColumnIndex
         * is read from the schema after those lookups and sizes the OsObjectBuilder in
         * copyOrUpdate.
         */
        public SpotifyArtistColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SpotifyArtist");
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.imagesIndex = a("images", "images", objectSchemaInfo);
            this.artistImageUrlIndex = a("artistImageUrl", "artistImageUrl", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        /**
         * Copies every index from one column info into another, including maxColumnIndex; both
         * arguments must be SpotifyArtistColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SpotifyArtistColumnInfo src = (SpotifyArtistColumnInfo) rawSrc;
            final SpotifyArtistColumnInfo dst = (SpotifyArtistColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.imagesIndex = src.imagesIndex;
            dst.artistImageUrlIndex = src.artistImageUrlIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and describes the three columns as the schema declares them.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public SpotifyArtistColumnInfo columnInfo;
    public ProxyState<SpotifyArtist> proxyState;
    /**
     * Caches the list wrapper that realmGet$images creates on first use, so later calls return the
     * same instance.
     */
    public RealmList<SpotifyArtistImage> images;

    public SpotifyArtistRealmProxy() {
        proxyState.b();
    }

    /**
     * Sets up proxyState only once, since any later call returns at the null check. It copies
     * realm, row, column info and the default-value and exclusion settings from the thread-local
     * context, which callers such as copyOrUpdate fill before creating the proxy and clear
     * afterwards.
     */
    @Override
    public void k() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        columnInfo = (SpotifyArtistColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.realm.b();
        return proxyState.row.i(columnInfo.nameIndex);
    }

    /**
     * The name column is the primary key, so every assignment made outside construction throws;
     * during construction the call does nothing and leaves the value already written by the object
     * builder.
     */
    @Override
    public void realmSet$name(String value) {
        if (!proxyState.underConstruction) {
            throw LogBuilders.realmException(proxyState.realm, "Primary key field 'name' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<SpotifyArtistImage> realmGet$images() {
        proxyState.realm.b();
        if (images != null) {
            return images;
        }
        OsList osList = proxyState.row.j(columnInfo.imagesIndex);
        images = new RealmList<>(SpotifyArtistImage.class, osList, proxyState.realm);
        return images;
    }

    @Override
    public void realmSet$images(RealmList<SpotifyArtistImage> value) {
        // While the object is under construction the list is written only if default values are
        // accepted and "images" is not in excludeFields. Non-null items that are not yet managed
        // are passed through realm.a into a fresh list, while null and managed items are kept as
        // they are.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("images")) {
                return;
            }
            if (value != null && !value.e()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<SpotifyArtistImage> original = value;
                value = new RealmList<>();
                for (SpotifyArtistImage item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.realm.b();
        OsList osList = proxyState.row.j(columnInfo.imagesIndex);

        // When the new list is as long as the number osList.b() returns, each slot is overwritten
        // in place by its index. Otherwise the stored list is emptied and rebuilt by appending.
        // For example, three stored links and two new items take the rebuild path.
        if (value != null && value.size() == osList.b()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                // Passes each item to proxyState.a before its row index is read through the
                // RealmObjectProxy cast, so every item must be a Realm proxy at this point.
                proxyState.a(linkedObject);
                osList.a(i, ((RealmObjectProxy) linkedObject).i().row.a());
            }
        } else {
            OsList.nativeRemoveAll(osList.c);
            // A null value leaves the list empty after the removal above instead of failing.
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.c, ((RealmObjectProxy) linkedObject).i().row.a());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$artistImageUrl() {
        proxyState.realm.b();
        return proxyState.row.i(columnInfo.artistImageUrlIndex);
    }

    @Override
    public void realmSet$artistImageUrl(String value) {
        // During construction the write happens only when default values are accepted, and it goes
        // straight to the row's table, with a separate call when the value is null. Outside
        // construction the null case and the non-null case also use separate row calls.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.c().a(columnInfo.artistImageUrlIndex, row.a(), true);
            } else {
                row.c().a(columnInfo.artistImageUrlIndex, row.a(), value, true);
            }
        } else {
            proxyState.realm.b();
            if (value == null) {
                proxyState.row.b(columnInfo.artistImageUrlIndex);
            } else {
                proxyState.row.a(columnInfo.artistImageUrlIndex, value);
            }
        }
    }

    /**
     * The name entry is given flags true, true, false, unlike artistImageUrl, which gets false,
     * false, false; images is a list of links to the SpotifyArtistImage table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SpotifyArtist", 3, 0);
        builder.a("name", RealmFieldType.STRING, true, true, false);
        builder.a("images", RealmFieldType.LIST, "SpotifyArtistImage");
        builder.a("artistImageUrl", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static SpotifyArtistColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SpotifyArtistColumnInfo(schemaInfo);
    }

    /**
     * Returns an object already in this realm as it is, returns a cached copy when one exists, and
     * otherwise either overwrites the row whose name matches (only when update is true) or creates
     * a new row. Objects from another thread's realm are rejected with an
     * IllegalArgumentException.
     */
    public static SpotifyArtist copyOrUpdate(Realm realm, SpotifyArtistColumnInfo columnInfo, SpotifyArtist object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.i().realm != null) {
                final BaseRealm otherRealm = proxy.i().realm;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // d.c is the same value that hashCode and equals use to tell realms apart, so a
                // match means the object already lives in this realm.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SpotifyArtist) cachedRealmObject;
        }

        SpotifyArtistRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.k.b(SpotifyArtist.class);
            long pkColumnIndex = columnInfo.nameIndex;
            String value = object.realmGet$name();
            long rowIndex = -1L;
            // A null primary key is looked up with the null-only overload. A result of -1 means no
            // row matches; for example, an update of name "A" with no "A" row falls back to
            // creating one.
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is cleared in the finally block so its row and column info cannot
                // carry over into the next proxy built on this thread, even if construction
                // throws.
                try {
                    objectContext.realm = realm;
                    objectContext.row = table.e(rowIndex);
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.emptyList();
                    realmObject = new SpotifyArtistRealmProxy();
                    // The proxy is cached before any fields are written, so a list that leads back
                    // to this object reuses it instead of recursing forever.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        SpotifyArtist result = realmObject;
        if (canUpdate) {
            // Existing row with the same primary key: overwrite its fields
            Table table = realm.k.b(SpotifyArtist.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            builder.a(columnInfo.nameIndex, object.realmGet$name());
            RealmList<SpotifyArtistImage> imagesList = object.realmGet$images();
            // Every image is resolved through the shared cache or copied with update set to true.
            // A null source list is still written, as an empty list.
            if (imagesList != null) {
                RealmList<SpotifyArtistImage> imagesManagedCopy = new RealmList<>();
                for (int i = 0; i < imagesList.size(); i++) {
                    SpotifyArtistImage imagesItem = imagesList.get(i);
                    SpotifyArtistImage cacheimages = (SpotifyArtistImage) cache.get(imagesItem);
                    if (cacheimages == null) {
                        RealmSchema schema = realm.k;
                        schema.a();
                        cacheimages = SpotifyArtistImageRealmProxy.copyOrUpdate(realm, (SpotifyArtistImageRealmProxy.SpotifyArtistImageColumnInfo) schema.f.a(SpotifyArtistImage.class), imagesItem, true, cache, flags);
                    }
                    imagesManagedCopy.add(cacheimages);
                }
                builder.a(columnInfo.imagesIndex, imagesManagedCopy);
            } else {
                LogBuilders.addEmptyList(builder, columnInfo.imagesIndex);
            }
            builder.a(columnInfo.artistImageUrlIndex, object.realmGet$artistImageUrl());
            builder.b();
        } else {
            // No row to update: create a new managed copy
            RealmObjectProxy cachedCopy = cache.get(object);
            // Checks the cache again, because a nested copy may have cached this object since the
            // first check.
            if (cachedCopy != null) {
                result = (SpotifyArtist) cachedCopy;
            } else {
                Table table = realm.k.b(SpotifyArtist.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                // The new row gets only the scalar columns; images are linked after the proxy
                // exists, because they go through that proxy's managed list.
                builder.a(columnInfo.nameIndex, object.realmGet$name());
                builder.a(columnInfo.artistImageUrlIndex, object.realmGet$artistImageUrl());

                UncheckedRow row = builder.a();
                BaseRealm.RealmObjectContext copyContext = BaseRealm.j.get();
                RealmSchema schema = realm.o();
                schema.a();
                ColumnInfo copyColumnInfo = schema.f.a(SpotifyArtist.class);
                copyContext.realm = realm;
                copyContext.row = row;
                copyContext.columnInfo = copyColumnInfo;
                copyContext.acceptDefaultValue = false;
                copyContext.excludeFields = Collections.emptyList();
                SpotifyArtistRealmProxy copiedObject = new SpotifyArtistRealmProxy();
                result = copiedObject;
                copyContext.a();
                // Caching the new copy before the images are copied lets any cycle that returns to
                // this object find it.
                cache.put(object, copiedObject);

                RealmList<SpotifyArtistImage> array = object.realmGet$images();
                if (array != null) {
                    RealmList<SpotifyArtistImage> images = copiedObject.realmGet$images();
                    // The clear call makes the managed list match the source exactly. Each image
                    // is resolved through the cache or copied with the caller's update flag.
                    images.clear();
                    for (int i = 0; i < array.size(); i++) {
                        SpotifyArtistImage item = array.get(i);
                        SpotifyArtistImage cacheitem = (SpotifyArtistImage) cache.get(item);
                        if (cacheitem == null) {
                            RealmSchema imageSchema = realm.k;
                            imageSchema.a();
                            cacheitem = SpotifyArtistImageRealmProxy.copyOrUpdate(realm, (SpotifyArtistImageRealmProxy.SpotifyArtistImageColumnInfo) imageSchema.f.a(SpotifyArtistImage.class), item, update, cache, flags);
                        }
                        images.add(cacheitem);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the existing row index for an object already in this realm. Otherwise a row whose
     * name matches is reused, or one is created with that key, and its list and URL columns are
     * then overwritten from the object.
     */
    public static long insert(Realm realm, SpotifyArtist object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.i().realm != null && proxy.i().realm.d.c.equals(realm.d.c)) {
                return proxy.i().row.a();
            }
        }
        Table table = realm.k.b(SpotifyArtist.class);
        long tableNativePtr = table.c;
        RealmSchema schema = realm.k;
        schema.a();
        SpotifyArtistColumnInfo columnInfo = (SpotifyArtistColumnInfo) schema.f.a(SpotifyArtist.class);
        long pkColumnIndex = columnInfo.nameIndex;
        String primaryKeyValue = object.realmGet$name();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Records the row before the images are inserted, so image graphs that refer back to this
        // artist resolve to this row.
        cache.put(object, rowIndex);
        OsList osList = new OsList(table.e(rowIndex), columnInfo.imagesIndex);
        RealmList<SpotifyArtistImage> imagesList = object.realmGet$images();
        // Uses the same rule as realmSet$images: if the lengths match, the links are replaced in
        // place, and otherwise the list is cleared and refilled. Each image's row comes from the
        // cache or from SpotifyArtistImageRealmProxy.insertOrUpdate.
        if (imagesList != null && imagesList.size() == osList.b()) {
            int objectCount = imagesList.size();
            for (int i = 0; i < objectCount; i++) {
                SpotifyArtistImage imagesItem = imagesList.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = SpotifyArtistImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                osList.a(i, cacheItemIndeximages);
            }
        } else {
            OsList.nativeRemoveAll(osList.c);
            if (imagesList != null) {
                for (SpotifyArtistImage imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = SpotifyArtistImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    OsList.nativeAddRow(osList.c, cacheItemIndeximages);
                }
            }
        }
        String realmGet$artistImageUrl = object.realmGet$artistImageUrl();
        // A null URL is stored as an explicit null, so an older value on a reused row does not
        // survive.
        if (realmGet$artistImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistImageUrlIndex, rowIndex, realmGet$artistImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistImageUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links and returns null past that depth.
     * For example, with maxDepth 1 and currentDepth 0 the images are copied at depth 1, and those
     * images stop there.
     */
    public static SpotifyArtist createDetachedCopy(SpotifyArtist realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SpotifyArtist unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SpotifyArtist();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SpotifyArtist) cachedObject.object;
            } else {
                unmanagedObject = (SpotifyArtist) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        // At the depth limit the list is set to null rather than copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$images(null);
        } else {
            RealmList<SpotifyArtistImage> managedimagesList = realmObject.realmGet$images();
            RealmList<SpotifyArtistImage> unmanagedimagesList = new RealmList<SpotifyArtistImage>();
            unmanagedObject.realmSet$images(unmanagedimagesList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                SpotifyArtistImage item = SpotifyArtistImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }
        unmanagedObject.realmSet$artistImageUrl(realmObject.realmGet$artistImageUrl());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when the object is no longer valid; otherwise it lists the fields
     * and shows the images list only by its element count.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = LogBuilders.newBuilder("SpotifyArtist = proxy[", "{name:");
        LogBuilders.append(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{images:");
        return stringBuilder.append("RealmList<SpotifyArtistImage>[").append(realmGet$images().size()).append("]").append("}")
                .append(",").append("{artistImageUrl:")
                .append(realmGet$artistImageUrl() != null ? realmGet$artistImageUrl() : "null").append("}").append("]")
                .toString();
    }

    @Override
    public ProxyState<?> i() {
        return proxyState;
    }

    /**
     * Combines the realm's d.c, the table name and the row index using the 17/31 scheme; the index
     * is folded to an int by XOR with its upper 32 bits, so row 5 contributes 5. This must stay in
     * step with equals.
     */
    @Override
    public int hashCode() {
        ProxyState<SpotifyArtist> proxyState = this.proxyState;
        String realmName = proxyState.realm.d.c;
        String tableName = proxyState.row.c().c();
        long rowIndex = proxyState.row.a();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, the same realm d.c, the same table
     * name and the same row value; both must have proxyState set.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || SpotifyArtistRealmProxy.class != obj.getClass()) return false;
        SpotifyArtistRealmProxy otherObj = (SpotifyArtistRealmProxy) obj;
        String otherRealmName = otherObj.proxyState.realm.d.c;
        String otherTableName = otherObj.proxyState.row.c().c();
        long otherObjKey = otherObj.proxyState.row.a();

        String path = proxyState.realm.d.c;
        String tableName = proxyState.row.c().c();
        long objKey = proxyState.row.a();
        if ((path != null ? !path.equals(otherRealmName) : otherRealmName != null)) return false;
        if ((tableName != null ? !tableName.equals(otherTableName) : otherTableName != null))
            return false;
        if (objKey != otherObjKey) return false;
        return true;
    }


}
