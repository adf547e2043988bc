/*
 * Backs the UserImages model with a row in a Realm database table, so that reading or writing a
 * field goes straight to the stored row. realm$injectObjectContext binds each new proxy to a
 * realm, a row and column indexes, which it reads from the per-thread object context.
 * copyOrUpdate, update, insertOrUpdate and createDetachedCopy move data between unmanaged
 * UserImages objects and the stored rows. They call matching static methods on
 * UserImagePathRealmProxy for the list items, and they share an identity cache so that objects met
 * more than once, or in cycles, map to one result. UserImagesColumnInfo holds the column indexes
 * that every accessor uses, so it must match the table's schema.
 */
package app.realm.proxy;

import com.cysalor.object.UserImagePath;
import com.cysalor.object.UserImages;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import app.generated.outline.support.LogBuilders;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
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
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;

public  class UserImagesRealmProxy
    extends UserImages
    implements RealmObjectProxy, UserImagesRealmInterface
{
    /**
     * Built once when the class loads and describes the table this proxy needs: a nullable string
     * primary key "userId" and a list linking to "UserImagePath".
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext and used by every accessor to find the column of each field
     * in the row.
     */
    public UserImagesColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and that method sets it only once; it carries the
     * realm, the row and the construction flags.
     */
    public ProxyState<UserImages> proxyState;
    /**
     * Holds the wrapper over the native link list so that repeated getter calls return the same
     * RealmList instance instead of building a new one each time.
     */
    public RealmList<UserImagePath> userProfileImagesCache;

    public UserImagesRealmProxy()
    {
        // Once this runs, underConstruction is false, so any later call to realmSet$userId throws.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() 
    {
        // Makes the method idempotent: the first call binds the proxy, and later calls leave the
        // existing binding in place.
        if (proxyState != null)
        {
            return;
        }
        
        // The calling code fills this per-thread context just before it constructs the proxy and
        // clears it afterwards, so the fields copied here belong to that one construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (UserImagesColumnInfo) objectContext.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }


/**
* @return the userId
 */
    @Override
    public   String realmGet$userId()
    {
        // Fails if the realm is closed or used from the wrong thread, before the row is read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userIdIndex);
    }

    @Override
    public   void realmSet$userId( String value)
    {
        // During construction the value is dropped, because copyOrUpdate writes the key through
        // the object builder; after construction, every call throws, whatever the value.
        if(!proxyState.underConstruction) {
            // The primary key is ignored while the object is under construction and cannot change afterwards.
            throw LogBuilders.realmException(proxyState.realm, "Primary key field 'userId' cannot be changed after object was created.");
        }
    }

/**
* @return the userProfileImages
 */
    @Override
    public   RealmList<UserImagePath> realmGet$userProfileImages()
    {
        // The validity check runs even when the cached list is returned, so a closed realm still
        // fails here.
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (userProfileImagesCache != null) {
            return userProfileImagesCache;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.userProfileImagesIndex);
            userProfileImagesCache = new RealmList<UserImagePath>(UserImagePath.class, osList, proxyState.realm);
            return userProfileImagesCache;
        }
    }

/**
    * @param value a new value to set for the userProfileImages
 */
    @Override
    public   void realmSet$userProfileImages( RealmList<UserImagePath> value)
    {
        // While under construction, a list is stored only if defaults are accepted and the field
        // is not excluded; the copy paths in this class set acceptDefaultValue to false, so for
        // them this branch returns at once.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("userProfileImages")) {
                return;
            }
            // An unmanaged list is rebuilt so that it holds only managed items: null and managed
            // entries are kept as they are, and each unmanaged entry is replaced by its
            // copyToRealm result.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<UserImagePath> original = value;
                value = new RealmList<UserImagePath>();
                for (UserImagePath item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getModelList(columnInfo.userProfileImagesIndex);
        // For lists of equal length, set each element in place.
        if (value != null && value.size() == links.size()) {
            for (int i = 0; i < value.size(); i++) {
                UserImagePath linkedObject = value.get(i);
                // Each item must be a valid object of this realm, because its row index is written
                // as the link target.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, (((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex()));
            }
            return;
        }

        // Otherwise we have to clear the link list and add elements again.
        OsList.nativeRemoveAll(links.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            UserImagePath linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(links.nativePtr, ((RealmObjectProxy)linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Called with the realm's schema to resolve the column indexes of the "UserImages" table.
     */
    public static UserImagesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserImagesColumnInfo(schemaInfo);
    }


    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Two persisted properties and no computed ones; the sizes of these arrays must match what
        // is filled in below.
        final long[] persistedProperties = new long[2];
        final long[] computedProperties = new long[0];
        // userId: primary key, indexed, not required
        persistedProperties[0] = Property.nativeCreatePersistedProperty("userId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
        // Declared as a non-nullable list of links to the "UserImagePath" table, so that table
        // must exist in the same schema.
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("userProfileImages", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "UserImagePath");
        final OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("UserImages"));
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Returns a managed UserImages for object, either the object itself, a cached result, an
     * existing row updated from object (when update is true and a row with the same userId exists)
     * or a newly created row.
     */
    public static UserImages copyOrUpdate(Realm realm, UserImagesColumnInfo columnInfo, UserImages object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy that already belongs to a realm at the same canonical path is returned
            // unchanged; one from a realm on another thread is rejected, because realm objects are
            // confined to their thread.
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed proxies, so an object that appears twice,
        // or refers back to itself through a list, gets one managed counterpart.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserImages) cachedRealmObject;
        } else {
            UserImages realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.schema.getTable(UserImages.class);
                long pkColumnIndex = columnInfo.userIdIndex;
                String value = object.realmGet$userId();
                long rowIndex;
                // A null key is looked up with findFirstNull, because userId is declared nullable;
                // findFirst returns -1 when no row matches.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        UncheckedRow row = table.getUncheckedRow(rowIndex);
                        // An update-path proxy gets acceptDefaultValue false, so list setters
                        // called during its construction do nothing.
                        List<String> excludeFields = Collections.<String> emptyList();
                        objectContext.realm = realm;
                        objectContext.row = row;
                        objectContext.columnInfo = columnInfo;
                        objectContext.acceptDefaultValue = false;
                        objectContext.excludeFields = excludeFields;
                        realmObject = new UserImagesRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Clearing in finally stops a failed construction from leaving stale realm
                        // and row values in the per-thread context for the next proxy.
                        objectContext.clear();
                    }
                } else {
                    // No matching row means this call creates a new object even though an update
                    // was asked for.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                // We could not find the object or canUpdate == false;
                // Create a new managed object and return it.
                RealmObjectProxy cachedRealmObject1 = cache.get(object);
                if (cachedRealmObject1 != null) {
                    return (UserImages) cachedRealmObject1;
                } else {
                    final Table table = realm.schema.getTable(UserImages.class);
                    // maxColumnIndex sizes the builder; only the scalar field is set before the
                    // row is created.
                    final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

                    // Add all non-"object reference" fields
                    builder.addString(columnInfo.userIdIndex, object.realmGet$userId());

                    // Create the underlying object and cache it before setting any object/objectlist references
                    // This will allow us to break any circular dependencies by using the object cache.
                    UncheckedRow row = builder.createNewObject();
                    // The proxy for the new row is built with the realm's own registered column
                    // info, not the columnInfo argument, through the same per-thread context
                    // pattern.
                    final BaseRealm.RealmObjectContext objectContext1 = BaseRealm.objectContext.get();
                    final RealmSchema realmSchema = realm.getSchema();
                    realmSchema.checkIndices();
                    final ColumnInfo columnInfo1 = realmSchema.columnIndices.getColumnInfo(UserImages.class);
                    List<String> excludeFields = Collections.<String> emptyList();
                    objectContext1.realm = realm;
                    objectContext1.row = row;
                    objectContext1.columnInfo = columnInfo1;
                    objectContext1.acceptDefaultValue = false;
                    objectContext1.excludeFields = excludeFields;
                    realmObject = new UserImagesRealmProxy();
                    objectContext1.clear();
                    // Caching the proxy before the list is walked lets a list item that links back
                    // to this object find it in the cache instead of recursing without end.
                    cache.put(object, (RealmObjectProxy) realmObject);

                    // Finally add all fields that reference other Realm Objects, either directly or through a list
                    UserImages realmObjectSource = (UserImages) object;
                    RealmList<UserImagePath> userProfileImagesList = realmObjectSource.realmGet$userProfileImages();
                    if (userProfileImagesList != null) {
                        RealmList<UserImagePath> userProfileImagesManagedList = realmObject.realmGet$userProfileImages();
                        // The new row's list is emptied before the items are appended in source
                        // order.
                        userProfileImagesManagedList.clear();
                        for (int i = 0; i < userProfileImagesList.size(); i++) {
                            UserImagePath userProfileImagesItem = userProfileImagesList.get(i);
                            UserImagePath cacheuserProfileImages = (UserImagePath) cache.get(userProfileImagesItem);
                            if (cacheuserProfileImages != null) {
                                userProfileImagesManagedList.add(cacheuserProfileImages);
                            } else {
                                RealmSchema schema = realm.schema;
                                schema.checkIndices();
                                // Items not yet seen are copied or updated recursively with the
                                // caller's update flag and the shared cache.
                                userProfileImagesManagedList.add(UserImagePathRealmProxy.copyOrUpdate(realm, (UserImagePathRealmProxy.UserImagePathColumnInfo) schema.columnIndices.getColumnInfo(UserImagePath.class), userProfileImagesItem, update, cache, flags));
                            }
                        }
                    }

                    return realmObject;
                }
            }
        }
    }

    /**
     * Overwrites every field of the existing row that realmObject points at with the values from
     * newObject, and returns the same realmObject.
     */
    private static UserImages update(Realm realm, UserImagesColumnInfo columnInfo, UserImages realmObject, UserImages newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.schema.getTable(UserImages.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.userIdIndex, newObject.realmGet$userId());

        // Add all remaining "object reference" fields
        RealmList<UserImagePath> userProfileImagesList = newObject.realmGet$userProfileImages();
        if (userProfileImagesList != null) {
            // The replacement list is built in memory first and handed to the builder, which
            // replaces the whole stored list in one step.
            RealmList<UserImagePath> userProfileImagesManagedCopy = new RealmList<UserImagePath>();
            for (int i = 0; i < userProfileImagesList.size(); i++) {
                UserImagePath userProfileImagesItem = userProfileImagesList.get(i);
                UserImagePath cacheuserProfileImages = (UserImagePath) cache.get(userProfileImagesItem);
                if (cacheuserProfileImages != null) {
                    userProfileImagesManagedCopy.add(cacheuserProfileImages);
                } else {
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    // List items are always copied with update set to true, whatever flag reached
                    // copyOrUpdate, so items are matched by their own primary keys.
                    userProfileImagesManagedCopy.add(UserImagePathRealmProxy.copyOrUpdate(realm, (UserImagePathRealmProxy.UserImagePathColumnInfo) schema.columnIndices.getColumnInfo(UserImagePath.class), userProfileImagesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.userProfileImagesIndex, userProfileImagesManagedCopy);
        } else {
            // A null source list is stored as an empty list, which removes all existing links.
            builder.addObjectList(columnInfo.userProfileImagesIndex, new RealmList<UserImagePath>());
        }

        // Writes everything the builder collected into the existing row.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Writes object into this realm without creating proxies and returns the row index; the cache
     * maps each source object to its row index for the whole operation.
     */
    public static long insertOrUpdate(Realm realm, UserImages object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy already stored in a realm at the same path needs no writing; its current row
            // index is returned as it is.
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(UserImages.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        // The column info is read from the realm's schema rather than passed in.
        UserImagesColumnInfo columnInfo = (UserImagesColumnInfo) schema.columnIndices.getColumnInfo(UserImages.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        String primaryKeyValue = object.realmGet$userId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row has this key, a new row is created holding only the key; the list field is
        // filled in below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the list is processed so that items that refer back to
        // this object reuse the row.
        cache.put(object, rowIndex);

        OsList userProfileImagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userProfileImagesIndex);
        RealmList<UserImagePath> userProfileImagesList = object.realmGet$userProfileImages();
        // As in realmSet$userProfileImages, equal sizes overwrite links position by position;
        // otherwise the list is cleared and rebuilt, and a null source list leaves it empty.
        if (userProfileImagesList != null && userProfileImagesList.size() == userProfileImagesOsList.size()) {
            // For lists of equal length, set each element in place.
            int size = userProfileImagesList.size();
            for (int i = 0; i < size; i++) {
                UserImagePath userProfileImagesItem = userProfileImagesList.get(i);
                Long cacheItemIndex = cache.get(userProfileImagesItem);
                if (cacheItemIndex == null) {
                    // Items without a cached row are written recursively first, so a row index
                    // exists before the link is set.
                    cacheItemIndex = UserImagePathRealmProxy.insertOrUpdate(realm, userProfileImagesItem, cache);
                }
                userProfileImagesOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(userProfileImagesOsList.nativePtr);
            if (userProfileImagesList != null) {
                for (UserImagePath userProfileImagesItem : userProfileImagesList) {
                    Long cacheItemIndex = cache.get(userProfileImagesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = UserImagePathRealmProxy.insertOrUpdate(realm, userProfileImagesItem, cache);
                    }
                    long itemIndex = cacheItemIndex;
                    OsList.nativeAddRow(userProfileImagesOsList.nativePtr, itemIndex);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth levels of links, returning null for
     * null input or when currentDepth is greater than maxDepth.
     */
    public static UserImages createDetachedCopy(UserImages realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            // The cache is keyed by the managed object and records the shallowest depth at which
            // it was copied.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            UserImages unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new UserImages();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // Reuse the cached copy; only go deeper if this visit is shallower than before
                if (currentDepth >= cachedObject.minDepth) {
                    return (UserImages) cachedObject.object;
                }
                unmanagedObject = (UserImages) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
            // At the depth limit the list is left null rather than empty, which marks it as not
            // loaded; for example, with maxDepth 0 only userId is copied.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$userProfileImages(null);
            } else {
                RealmList<UserImagePath> managedUserProfileImagesList = realmObject.realmGet$userProfileImages();
                RealmList<UserImagePath> unmanagedUserProfileImagesList = new RealmList<UserImagePath>();
                // The new list is attached before it is filled, so cycles back to this object find
                // a copy that is already linked.
                unmanagedObject.realmSet$userProfileImages(unmanagedUserProfileImagesList);
                int nextDepth = currentDepth + 1;
                int size = managedUserProfileImagesList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedUserProfileImagesList.add(UserImagePathRealmProxy.createDetachedCopy(managedUserProfileImagesList.get(i), nextDepth, maxDepth, cache));
                }
            }
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public String toString() {
        // Checks validity first, because the accessors below throw on a deleted object or a closed
        // realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserImages = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userProfileImages:");
        // Only the size of the list is printed, not its items, so the output stays short and never
        // follows links.
        stringBuilder.append("RealmList<UserImagePath>[").append(realmGet$userProfileImages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and row index, which is the same identity that
        // equals compares, so equal proxies hash alike.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int; for row 5, 5 ^ (5 >>> 32) is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; an unmanaged UserImages is never equal
        // to a proxy.
        if (o == null || UserImagesRealmProxy.class != o.getClass()) return false;
        UserImagesRealmProxy aUserImages = (UserImagesRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aUserImages.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aUserImages.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they point at the same row of the same table in realms with
        // the same canonical path, even if they are different instances.
        if (proxyState.row.getIndex() != aUserImages.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Column indexes for the "UserImages" table, resolved by name from the schema so that the
     * accessors do not depend on column order.
     */
    public static final class UserImagesColumnInfo extends ColumnInfo {
        public long userIdIndex;
        public long userProfileImagesIndex;
        public long maxColumnIndex;

        public UserImagesColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns registered below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserImages");
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.userProfileImagesIndex = addColumnDetails("userProfileImages", "userProfileImages", objectSchemaInfo);
            // Taken from the schema, not counted here, and used to size the object builders in
            // copyOrUpdate and update.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo dest) {
            final UserImagesColumnInfo src = (UserImagesColumnInfo) other;
            final UserImagesColumnInfo dst = (UserImagesColumnInfo) dest;
            dst.userIdIndex = src.userIdIndex;
            dst.userProfileImagesIndex = src.userProfileImagesIndex;

            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }
}
