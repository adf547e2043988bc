/*
 * Maps the Artist model onto a Realm table named "Artist". A static schema lists its six columns,
 * and ArtistColumnInfo stores the index each column has in an opened schema. The instance getters
 * and setters read and write the bound row through columnInfo and proxyState; k() fills both from
 * the RealmObjectContext, which copyOrUpdate sets up before it constructs a proxy. The static
 * copyOrUpdate and insertOrUpdate move an Artist into a Realm and pass each linked ArtistImage to
 * ArtistImageRealmProxy. createDetachedCopy builds plain Artist objects down to a depth limit, and
 * equals and hashCode compare realm path, table and row rather than field values.
 */
package app.realm.proxy;

import com.cysalor.object.topartists.Artist;
import com.cysalor.object.topartists.ArtistImage;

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
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")

public class ArtistRealmProxy extends Artist
        implements RealmObjectProxy, ArtistRealmInterface {
    /**
     * Built once in the static block below. The count 6 passed to the builder matches the six
     * properties added there, and "name" serves as the primary key in copyOrUpdate and
     * insertOrUpdate.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indices for the realm this proxy is bound to. k() sets it, and every getter and
     * setter reads its indices, so a new column needs a field here and in ArtistColumnInfo.
     */
    public ArtistColumnInfo columnInfo;
    /**
     * Holds the bound realm, the row and the construction flags. It stays null until k() runs, and
     * k() returns early once it is set, so the binding happens only once per proxy.
     */
    public ProxyState<Artist> proxyState;
    /**
     * Created lazily by realmGet$image, so repeated calls return the same RealmList instance
     * instead of wrapping the native list again.
     */
    public RealmList<ArtistImage> imageList;

    static {
        // The type name "Artist" must match the name that ArtistColumnInfo looks up, or that
        // lookup cannot find these columns.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Artist", 6, 0);
        builder.a("name", RealmFieldType.STRING, true, true, false);
        // The only link column; it holds a list of "ArtistImage" objects, and those are copied
        // through ArtistImageRealmProxy.
        builder.a("image", RealmFieldType.LIST, "ArtistImage");
        builder.a("artistImageUrl", RealmFieldType.STRING, false, false, false);
        builder.a("isArtistSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isArtistAlreadyAddedToFavorite", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isArtistInTop10Favorites", RealmFieldType.BOOLEAN, false, false, true);

        expectedObjectSchemaInfo = builder.a();
    }

    /**
     * Resolves each column by its name in a given schema and keeps the resulting index. copy lets
     * an existing instance take over another instance's indices.
     */
    public static final class ArtistColumnInfo extends ColumnInfo {
        public long nameIndex;
        public long imageIndex;
        public long artistImageUrlIndex;
        public long isArtistSelectedIndex;
        public long isArtistAlreadyAddedToFavoriteIndex;
        public long isArtistInTop10FavoritesIndex;
        public long maxColumnIndexValue;

        public ArtistColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six addColumnDetails calls below.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Artist");
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
            this.artistImageUrlIndex = addColumnDetails("artistImageUrl", "artistImageUrl", objectSchemaInfo);
            this.isArtistSelectedIndex = addColumnDetails("isArtistSelected", "isArtistSelected", objectSchemaInfo);
            this.isArtistAlreadyAddedToFavoriteIndex = addColumnDetails("isArtistAlreadyAddedToFavorite", "isArtistAlreadyAddedToFavorite", objectSchemaInfo);
            this.isArtistInTop10FavoritesIndex = addColumnDetails("isArtistInTop10Favorites", "isArtistInTop10Favorites", objectSchemaInfo);
            // This value is passed to every OsObjectBuilder that copyOrUpdate creates for this
            // table.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ArtistColumnInfo src = (ArtistColumnInfo) rawSrc;
            final ArtistColumnInfo dst = (ArtistColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.imageIndex = src.imageIndex;
            dst.artistImageUrlIndex = src.artistImageUrlIndex;
            dst.isArtistSelectedIndex = src.isArtistSelectedIndex;
            dst.isArtistAlreadyAddedToFavoriteIndex = src.isArtistAlreadyAddedToFavoriteIndex;
            dst.isArtistInTop10FavoritesIndex = src.isArtistInTop10FavoritesIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    public static ArtistColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ArtistColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public ArtistRealmProxy() {
        proxyState.b();
    }

    @Override
    public void k() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        this.columnInfo = (ArtistColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<Artist>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.realm.b();
        // No value is cached, so each call reads the column at nameIndex from the row again.
        return proxyState.row.i(columnInfo.nameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<ArtistImage> realmGet$image() {
        proxyState.realm.b();
        // use the cached value if available
        if (imageList != null) {
            return imageList;
        } else {
            OsList osList = proxyState.row.j(columnInfo.imageIndex);
            imageList = new RealmList<ArtistImage>(ArtistImage.class, osList, proxyState.realm);
            return imageList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$artistImageUrl() {
        proxyState.realm.b();
        return proxyState.row.i(columnInfo.artistImageUrlIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isArtistSelected() {
        proxyState.realm.b();
        return (boolean) proxyState.row.e(columnInfo.isArtistSelectedIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isArtistAlreadyAddedToFavorite() {
        proxyState.realm.b();
        return (boolean) proxyState.row.e(columnInfo.isArtistAlreadyAddedToFavoriteIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isArtistInTop10Favorites() {
        proxyState.realm.b();
        return (boolean) proxyState.row.e(columnInfo.isArtistInTop10FavoritesIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // name is the primary key. With proxyState.underConstruction set the call does nothing; otherwise it
        // throws, so the key cannot change once the object exists.
        if (proxyState.underConstruction) {
        } else {
            proxyState.realm.b();
            throw new io.realm.exceptions.RealmException("Primary key field 'name' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$image(RealmList<ArtistImage> value) {
        // While underConstruction is set, the setter leaves the list alone when acceptDefaultValue
        // is false or when "image" appears in excludeFields.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            // A list named in proxyState.excludeFields is left untouched by this setter.
            if (proxyState.excludeFields.contains("image")) {
                return;
            }
            // Rebuilds the list. Null items and items that RealmObject.isManaged accepts are kept
            // as they are, and every other item is replaced by the object that realm.a returns for
            // it.
            if (value != null && !value.e()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<ArtistImage> original = value;
                value = new RealmList<ArtistImage>();
                for (ArtistImage item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        // Both the construction path and the normal path end up here and write into the native
        // list.
        proxyState.realm.b();
        OsList osList = proxyState.row.j(columnInfo.imageIndex);
        // A null list, or one whose size differs from the stored list, clears the stored list and
        // appends each item. Equal sizes overwrite the stored list slot by slot. For example, 3
        // items against 3 stored entries give three slot writes and no removal, while 2 items
        // against 3 give a clear followed by two appends, and null leaves the list empty.
        if (value == null || value.size() != osList.b()) {
            OsList.nativeRemoveAll(osList.c);
            if (value == null) {
                return;
            }
            for (RealmModel linkedObject : value) {
                proxyState.a((ArtistImage) linkedObject);
                // Each item is cast to RealmObjectProxy, and the value from its own proxy state's
                // row is appended.
                OsList.nativeAddRow(osList.c, ((RealmObjectProxy) linkedObject).i().row.a());
            }
        } else {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ArtistImage linkedObject = value.get(i);
                proxyState.a((ArtistImage) linkedObject);
                osList.a(i, ((RealmObjectProxy) linkedObject).i().row.a());
            }
        }
    }

    @Override
    public void realmSet$artistImageUrl(String value) {
        // While underConstruction is set, the value is ignored when acceptDefaultValue is false.
        // Otherwise it is written through proxyState.row.c(), and the method returns before the
        // proxyState.realm.b() call that the normal path makes first.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (value == null) {
                proxyState.row.c().a(columnInfo.artistImageUrlIndex, proxyState.row.a(), true);
            } else {
                proxyState.row.c().a(columnInfo.artistImageUrlIndex, proxyState.row.a(), value, true);
            }
            return;
        }
        proxyState.realm.b();
        // Null is stored through row.b rather than passed to row.a, so the column holds null
        // rather than a string.
        if (value == null) {
            proxyState.row.b(columnInfo.artistImageUrlIndex);
        } else {
            proxyState.row.a(columnInfo.artistImageUrlIndex, value);
        }
    }

    @Override
    public void realmSet$isArtistSelected(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            // Uses the same construction rule as realmSet$artistImageUrl: skip the value unless
            // acceptDefaultValue is set, and write through proxyState.row.c() instead of the row.
            proxyState.row.c().a(columnInfo.isArtistSelectedIndex, proxyState.row.a(), value, true);
            return;
        }
        proxyState.realm.b();
        proxyState.row.a(columnInfo.isArtistSelectedIndex, value);
    }

    @Override
    public void realmSet$isArtistAlreadyAddedToFavorite(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            proxyState.row.c().a(columnInfo.isArtistAlreadyAddedToFavoriteIndex, proxyState.row.a(), value, true);
            return;
        }
        proxyState.realm.b();
        proxyState.row.a(columnInfo.isArtistAlreadyAddedToFavoriteIndex, value);
    }

    @Override
    public void realmSet$isArtistInTop10Favorites(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            proxyState.row.c().a(columnInfo.isArtistInTop10FavoritesIndex, proxyState.row.a(), value, true);
            return;
        }
        proxyState.realm.b();
        proxyState.row.a(columnInfo.isArtistInTop10FavoritesIndex, value);
    }

    /**
     * Returns the managed Artist for object. It returns object itself if it already belongs to
     * this realm's path, returns a proxy found in cache, overwrites the row whose name matches
     * when update is set and such a row exists, and otherwise creates a new row. Every proxy
     * created here goes into cache before images are copied, so an image that leads back to this
     * artist gets the same proxy.
     */
    public static Artist copyOrUpdate(Realm realm, ArtistColumnInfo columnInfo, Artist object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose realm has a different c value from the target realm is rejected; the
        // exception message describes this case as a Realm instance from another thread.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().realm != null && ((RealmObjectProxy)object).i().realm.c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy whose realm has the same path string (d.c) as the target is already stored there
        // and is returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().realm != null && ((RealmObjectProxy)object).i().realm.d.c.equals(realm.d.c)) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Artist) cachedRealmObject;
        }

        Artist realmObject = null;
        boolean canUpdate = update;
        // Looks up a row by primary key, using a separate lookup for a null name. A result of -1
        // means no row matched, and the code then falls through to the insert branch.
        if (canUpdate) {
            Table table = realm.k.b(Artist.class);
            long pkColumnIndex = columnInfo.nameIndex;
            String value = object.realmGet$name();
            long rowIndex = -1L;
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally block runs objectContext.a() even if constructing the proxy throws.
                try {
                    UncheckedRow existingRow = table.e(rowIndex);
                    objectContext.realm = realm;
                    objectContext.row = existingRow;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.<String> emptyList();
                    realmObject = new ArtistRealmProxy();
                    // The proxy is cached before any field is written, so a reference back to this
                    // object during the image copy resolves to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // A row with this primary key exists: overwrite it with the new values
            Table table = realm.k.b(Artist.class);
            // Collects every column value, name included, and applies them together with
            // builder.b().
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.a(columnInfo.nameIndex, object.realmGet$name());

            RealmList<ArtistImage> imageList = object.realmGet$image();
            if (imageList != null) {
                RealmList<ArtistImage> imageManagedCopy = new RealmList<ArtistImage>();
                for (int i = 0; i < imageList.size(); i++) {
                    ArtistImage imageItem = imageList.get(i);
                    // An image already copied in this call is reused from cache; any other image
                    // goes through ArtistImageRealmProxy.copyOrUpdate with update true.
                    ArtistImage cacheimage = (ArtistImage) cache.get(imageItem);
                    if (cacheimage == null) {
                        RealmSchema realmSchema = realm.k;
                        realmSchema.a();
                        cacheimage = ArtistImageRealmProxy.copyOrUpdate(realm, (ArtistImageRealmProxy.ArtistImageColumnInfo) realmSchema.f.a(ArtistImage.class), imageItem, true, cache, flags);
                    }
                    imageManagedCopy.add(cacheimage);
                }
                builder.a(columnInfo.imageIndex, imageManagedCopy);
            } else {
                // A null source list still writes an empty list, so the stored images are replaced
                // instead of kept.
                builder.a(columnInfo.imageIndex, new RealmList<ArtistImage>());
            }

            builder.a(columnInfo.artistImageUrlIndex, object.realmGet$artistImageUrl());
            builder.a(columnInfo.isArtistSelectedIndex, object.realmGet$isArtistSelected());
            builder.a(columnInfo.isArtistAlreadyAddedToFavoriteIndex, object.realmGet$isArtistAlreadyAddedToFavorite());
            builder.a(columnInfo.isArtistInTop10FavoritesIndex, object.realmGet$isArtistInTop10Favorites());

            builder.b();
        } else {
            RealmObjectProxy cachedNewObject = cache.get(object);
            if (cachedNewObject != null) {
                realmObject = (Artist) cachedNewObject;
            } else {
                Table table = realm.k.b(Artist.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

                // The image column is left out here, because links are added only after the row
                // and its proxy exist.
                builder.a(columnInfo.nameIndex, object.realmGet$name());
                builder.a(columnInfo.artistImageUrlIndex, object.realmGet$artistImageUrl());
                builder.a(columnInfo.isArtistSelectedIndex, object.realmGet$isArtistSelected());
                builder.a(columnInfo.isArtistAlreadyAddedToFavoriteIndex, object.realmGet$isArtistAlreadyAddedToFavorite());
                builder.a(columnInfo.isArtistInTop10FavoritesIndex, object.realmGet$isArtistInTop10Favorites());

                // builder.a() creates the row and returns it, and the new proxy below is bound to
                // that row.
                UncheckedRow row = builder.a();

                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
                RealmSchema realmSchema = realm.o();
                realmSchema.a();
                ColumnInfo columnInfo2 = realmSchema.f.a(Artist.class);
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = columnInfo2;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = Collections.<String> emptyList();
                ArtistRealmProxy newProxy = new ArtistRealmProxy();
                realmObject = newProxy;
                newObjectContext.a();
                // The proxy is cached before the image loop for the same reason as in the update
                // branch.
                cache.put(object, newProxy);

                // The image list is filled in after the row exists
                RealmList<ArtistImage> imageList = object.realmGet$image();
                if (imageList != null) {
                    RealmList<ArtistImage> imageRealmList = newProxy.realmGet$image();
                    // The list of a fresh row is cleared before the images are added, so only the
                    // source items end up in it.
                    imageRealmList.clear();
                    for (int i = 0; i < imageList.size(); i++) {
                        ArtistImage imageItem = imageList.get(i);
                        ArtistImage cacheimage = (ArtistImage) cache.get(imageItem);
                        if (cacheimage == null) {
                            RealmSchema imageSchema = realm.k;
                            imageSchema.a();
                            // Unlike the update branch, this call passes the caller's update flag
                            // on to each image.
                            cacheimage = ArtistImageRealmProxy.copyOrUpdate(realm, (ArtistImageRealmProxy.ArtistImageColumnInfo) imageSchema.f.a(ArtistImage.class), imageItem, update, cache, flags);
                        }
                        imageRealmList.add(cacheimage);
                    }
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object straight through native table calls and returns the row value instead of a
     * proxy. When no row has the same name, a new row is created with that key. The cache maps
     * each source object to its row, so an object reached twice is written once.
     */
    public static long insertOrUpdate(Realm realm, Artist object, Map<RealmModel,Long> cache) {
        // An object already stored under this realm's path is not written again, and the value
        // from its own row is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i().realm != null && ((RealmObjectProxy)object).i().realm.d.c.equals(realm.d.c)) {
            return ((RealmObjectProxy)object).i().row.a();
        }
        Table table = realm.k.b(Artist.class);
        long tableNativePtr = table.c;
        RealmSchema realmSchema = realm.k;
        realmSchema.a();
        ArtistColumnInfo columnInfo = (ArtistColumnInfo) realmSchema.f.a(Artist.class);
        long pkColumnIndex = columnInfo.nameIndex;
        String primaryKeyValue = object.realmGet$name();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this key, so a new row is created with primaryKeyValue as its key.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the image loop, so an image that leads back to this artist finds the row
        // and does not start a second insert.
        cache.put(object, rowIndex);

        OsList imageOsList = new OsList(table.e(rowIndex), columnInfo.imageIndex);
        RealmList<ArtistImage> imageList = object.realmGet$image();
        // Uses the same rule as realmSet$image: equal sizes overwrite in place, and any other
        // case, including a null list, clears the stored list and then appends each image's row.
        if (imageList != null && imageList.size() == imageOsList.b()) {
            int objectCount = imageList.size();
            for (int i = 0; i < objectCount; i++) {
                ArtistImage imageItem = imageList.get(i);
                Long cacheItemIndeximage = cache.get(imageItem);
                if (cacheItemIndeximage == null) {
                    cacheItemIndeximage = ArtistImageRealmProxy.insertOrUpdate(realm, imageItem, cache);
                }
                imageOsList.a(i, cacheItemIndeximage);
            }
        } else {
            OsList.nativeRemoveAll(imageOsList.c);
            if (imageList != null) {
                for (ArtistImage imageItem : imageList) {
                    Long cacheItemIndeximage = cache.get(imageItem);
                    if (cacheItemIndeximage == null) {
                        cacheItemIndeximage = ArtistImageRealmProxy.insertOrUpdate(realm, imageItem, cache);
                    }
                    OsList.nativeAddRow(imageOsList.c, cacheItemIndeximage);
                }
            }
        }

        // A null URL is written as null rather than skipped, so any stored value is overwritten.
        String realmGet$artistImageUrl = object.realmGet$artistImageUrl();
        if (realmGet$artistImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistImageUrlIndex, rowIndex, realmGet$artistImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistImageUrlIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isArtistSelectedIndex, rowIndex, object.realmGet$isArtistSelected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isArtistAlreadyAddedToFavoriteIndex, rowIndex, object.realmGet$isArtistAlreadyAddedToFavorite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isArtistInTop10FavoritesIndex, rowIndex, object.realmGet$isArtistInTop10Favorites(), false);
        return rowIndex;
    }

    /**
     * Copies a managed Artist into plain objects. currentDepth counts link hops from the starting
     * object, and links are cut off at maxDepth. The cache records the shallowest depth at which
     * each object has been copied, so an object reached twice is copied once.
     */
    public static Artist createDetachedCopy(Artist realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object, or one reached past maxDepth, copies to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Artist unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Artist();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same depth or shallower is reused. If it is now
            // reached at a shallower depth, the same instance is refilled and minDepth is lowered.
            // For example, with maxDepth 2, an artist first reached at depth 2 gets a null image
            // list; reached again at depth 1, it is refilled and its images are copied at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (Artist) cachedObject.object;
            } else {
                unmanagedObject = (Artist) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // Deep copy of image
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$image(null);
        } else {
            RealmList<ArtistImage> managedimageList = realmObject.realmGet$image();
            RealmList<ArtistImage> unmanagedimageList = new RealmList<ArtistImage>();
            // The empty list is attached first and then filled, with each image copied one level
            // deeper.
            unmanagedObject.realmSet$image(unmanagedimageList);
            int nextDepth = currentDepth + 1;
            int size = managedimageList.size();
            for (int i = 0; i < size; i++) {
                ArtistImage item = ArtistImageRealmProxy.createDetachedCopy(managedimageList.get(i), nextDepth, maxDepth, cache);
                unmanagedimageList.add(item);
            }
        }

        unmanagedObject.realmSet$artistImageUrl(realmObject.realmGet$artistImageUrl());
        unmanagedObject.realmSet$isArtistSelected(realmObject.realmGet$isArtistSelected());
        unmanagedObject.realmSet$isArtistAlreadyAddedToFavorite(realmObject.realmGet$isArtistAlreadyAddedToFavorite());
        unmanagedObject.realmSet$isArtistInTop10Favorites(realmObject.realmGet$isArtistInTop10Favorites());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Artist = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append("RealmList<ArtistImage>[").append(realmGet$image().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artistImageUrl:");
        stringBuilder.append(realmGet$artistImageUrl() != null ? realmGet$artistImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isArtistSelected:");
        stringBuilder.append(realmGet$isArtistSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isArtistAlreadyAddedToFavorite:");
        stringBuilder.append(realmGet$isArtistAlreadyAddedToFavorite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isArtistInTop10Favorites:");
        stringBuilder.append(realmGet$isArtistInTop10Favorites());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> i() {
        return proxyState;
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class check means a plain Artist, or any other class, is never equal to a
        // proxy, even when its fields match.
        if (ArtistRealmProxy.class != o.getClass()) return false;

        ArtistRealmProxy aArtist = (ArtistRealmProxy)o;

        String path = proxyState.realm.d.c;
        String otherPath = aArtist.proxyState.realm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.c().c();
        String otherTableName = aArtist.proxyState.row.c().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies with the same path and table name are equal only when their rows give the
        // same value. Field contents are never compared.
        if (proxyState.row.a() != aArtist.proxyState.row.a()) return false;

        return true;
    }
}
