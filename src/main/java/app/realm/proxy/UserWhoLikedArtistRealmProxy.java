/*
 * Binds a UserWhoLikedArtist to a stored row. The nested column info resolves each field's column
 * index by name, and each accessor calls proxyState.realm.b() and then reads or writes that column
 * on proxyState.row. realm$injectObjectContext fills a proxy's state from the context returned by
 * BaseRealm.j.get(), which copyOrUpdate fills just before it constructs a proxy. The static
 * insert, copyOrUpdate and createDetachedCopy move objects between standalone and stored form and
 * recurse into the image list, using a caller-supplied cache so that an object already handled is
 * not handled twice.
 */
package app.realm.proxy;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.cysalor.object.topartists.UserWhoLikedArtist;
import com.cysalor.object.topartists.UserWhoLikedArtistImage;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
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

/**
 * Proxy that reads and writes the fields of a {@link UserWhoLikedArtist} stored in Realm.
 */
public class UserWhoLikedArtistRealmProxy extends UserWhoLikedArtist
        implements RealmObjectProxy, UserWhoLikedArtistRealmInterface {

    /**
     * Holds the column index of each of the seven fields, looked up by name in the
     * "UserWhoLikedArtist" object schema; accessors address columns only through these indices, so
     * they must come from the schema of the row being read.
     */
    public static final class UserWhoLikedArtistColumnInfo extends ColumnInfo {
        public long maxColumnIndexValue;
        public long nameIndex;
        public long imageIndex;
        public long artistImageUrlIndex;
        public long isArtistSelectedIndex;
        public long isArtistAlreadyAddedToFavoriteIndex;
        public long isArtistInTop10FavoritesIndex;
        public long isCommonArtistIndex;

        public UserWhoLikedArtistColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 equals the number of field indices resolved below.
            super(7, true);
            // The class name looked up here matches the name given to OsObjectSchemaInfo.Builder
            // in the static block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserWhoLikedArtist");
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.imageIndex = a("image", "image", objectSchemaInfo);
            this.artistImageUrlIndex = a("artistImageUrl", "artistImageUrl", objectSchemaInfo);
            this.isArtistSelectedIndex = a("isArtistSelected", "isArtistSelected", objectSchemaInfo);
            this.isArtistAlreadyAddedToFavoriteIndex = a("isArtistAlreadyAddedToFavorite", "isArtistAlreadyAddedToFavorite", objectSchemaInfo);
            this.isArtistInTop10FavoritesIndex = a("isArtistInTop10Favorites", "isArtistInTop10Favorites", objectSchemaInfo);
            this.isCommonArtistIndex = a("isCommonArtist", "isCommonArtist", objectSchemaInfo);
            // Read last from the object schema; copyOrUpdate passes it to OsObjectBuilder when it
            // creates a new row.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        // Copies all column indices from one column info to another
        @Override
        public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be UserWhoLikedArtistColumnInfo or these casts throw
            // ClassCastException; maxColumnIndexValue is copied as well, so dst ends with every
            // index equal to src.
            final UserWhoLikedArtistColumnInfo src = (UserWhoLikedArtistColumnInfo) rawSrc;
            final UserWhoLikedArtistColumnInfo dst = (UserWhoLikedArtistColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.imageIndex = src.imageIndex;
            dst.artistImageUrlIndex = src.artistImageUrlIndex;
            dst.isArtistSelectedIndex = src.isArtistSelectedIndex;
            dst.isArtistAlreadyAddedToFavoriteIndex = src.isArtistAlreadyAddedToFavoriteIndex;
            dst.isArtistInTop10FavoritesIndex = src.isArtistInTop10FavoritesIndex;
            dst.isCommonArtistIndex = src.isCommonArtistIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Filled from the context by realm$injectObjectContext; every getter and setter takes its
     * column index from here.
     */
    public UserWhoLikedArtistColumnInfo columnInfo;
    public ProxyState<UserWhoLikedArtist> proxyState;
    /**
     * Holds the RealmList built by the first realmGet$image call so that later calls return the
     * same instance.
     */
    public RealmList<UserWhoLikedArtistImage> imageRealmList;

    public UserWhoLikedArtistRealmProxy() {
        proxyState.b();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once: after proxyState is set, later calls leave the realm,
        // row, column info and flags unchanged.
        if (this.proxyState != null) {
            return;
        }
        // Column info, realm, row, acceptDefaultValue and excludeFields all come from the one
        // context object returned by BaseRealm.j.get().
        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        this.columnInfo = (UserWhoLikedArtistColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<UserWhoLikedArtist>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        // Each getter calls proxyState.realm.b() before reading the row; string fields are read
        // with row.i and boolean fields with row.e, each at its own column index.
        proxyState.realm.b();
        return (java.lang.String) proxyState.row.i(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Every setter in this class follows this pattern. When proxyState.underConstruction is set and
        // proxyState.acceptDefaultValue is clear, the value is dropped without any error.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // While under construction the value is written through row.c().a with the row key
            // from row.a() and a trailing true; after construction the row's own setters are used
            // instead.
            Row row = proxyState.row;
            // Null and non-null values use different calls in both branches, because a null is
            // written through a separate method that takes no value.
            if (value == null) {
                row.c().a(columnInfo.nameIndex, row.a(), true);
            } else {
                row.c().a(columnInfo.nameIndex, row.a(), value, true);
            }
        } else {
            proxyState.realm.b();
            if (value == null) {
                proxyState.row.b(columnInfo.nameIndex);
            } else {
                proxyState.row.a(columnInfo.nameIndex, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<UserWhoLikedArtistImage> realmGet$image() {
        proxyState.realm.b();
        // use the cached value if available
        if (imageRealmList != null) {
            return imageRealmList;
        } else {
            // On the first call the row's list at imageIndex is wrapped in a RealmList bound to
            // this realm and kept in imageRealmList.
            OsList osList = proxyState.row.j(columnInfo.imageIndex);
            imageRealmList = new RealmList<UserWhoLikedArtistImage>(UserWhoLikedArtistImage.class, osList, proxyState.realm);
            return imageRealmList;
        }
    }

    @Override
    public void realmSet$image(RealmList<UserWhoLikedArtistImage> value) {
        // Under construction the list is written only when default values are accepted and "image"
        // is not in excludeFields; otherwise the call returns and the stored list is left as it
        // was.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("image")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.e()) {
                // The cast requires proxyState.realm to be a Realm instance; any other BaseRealm
                // type throws ClassCastException here.
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<UserWhoLikedArtistImage> managedList = new RealmList<UserWhoLikedArtistImage>();
                Iterator<UserWhoLikedArtistImage> iterator = value.iterator();
                while (iterator.hasNext()) {
                    UserWhoLikedArtistImage linkedUserWhoLikedArtistImage = iterator.next();
                    // Null entries and entries that are already managed are kept as they are, and
                    // every other entry is replaced by the object returned from realm.a with no
                    // import flags, so the list keeps its order.
                    if (linkedUserWhoLikedArtistImage == null || RealmObject.isManaged(linkedUserWhoLikedArtistImage)) {
                        managedList.add(linkedUserWhoLikedArtistImage);
                    } else {
                        managedList.add(realm.a(linkedUserWhoLikedArtistImage, new ImportFlag[]{}));
                    }
                }
                value = managedList;
            }
        }

        // The construction path and the normal path both end up here, so the stored list is
        // written the same way in both cases.
        proxyState.realm.b();
        OsList osList = proxyState.row.j(columnInfo.imageIndex);
        // Equal sizes overwrite the stored entries in place by position; otherwise the list is
        // cleared and rebuilt. For example, stored 3 and new 3 gives three positional writes,
        // while stored 3 and new 2 gives one removeAll and then two row adds.
        if (value != null && value.size() == osList.b()) {
            // Same size: overwrite the stored rows one by one
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Each element must be a RealmObjectProxy, because its row key is read from its
                // own proxy state; proxyState.a is called on it first.
                osList.a(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.a());
            }
        } else {
            OsList.nativeRemoveAll(osList.c);
            // A null value leaves the stored list empty, because removeAll has already run.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                long rowKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.a();
                OsList.nativeAddRow(osList.c, rowKey);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$artistImageUrl() {
        proxyState.realm.b();
        return (java.lang.String) proxyState.row.i(columnInfo.artistImageUrlIndex);
    }

    @Override
    public void realmSet$artistImageUrl(String value) {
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
                proxyState.row.a(columnInfo.artistImageUrlIndex, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isArtistSelected() {
        proxyState.realm.b();
        // Boolean getters follow the same pattern and return the primitive read by row.e.
        return (boolean) proxyState.row.e(columnInfo.isArtistSelectedIndex);
    }

    @Override
    public void realmSet$isArtistSelected(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Same shape as realmSet$name but without a null branch, because a primitive boolean
            // cannot be null; the other three boolean setters repeat this pattern.
            row.c().a(columnInfo.isArtistSelectedIndex, row.a(), value, true);
        } else {
            proxyState.realm.b();
            proxyState.row.a(columnInfo.isArtistSelectedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isArtistAlreadyAddedToFavorite() {
        proxyState.realm.b();
        return (boolean) proxyState.row.e(columnInfo.isArtistAlreadyAddedToFavoriteIndex);
    }

    @Override
    public void realmSet$isArtistAlreadyAddedToFavorite(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.c().a(columnInfo.isArtistAlreadyAddedToFavoriteIndex, row.a(), value, true);
        } else {
            proxyState.realm.b();
            proxyState.row.a(columnInfo.isArtistAlreadyAddedToFavoriteIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isArtistInTop10Favorites() {
        proxyState.realm.b();
        return (boolean) proxyState.row.e(columnInfo.isArtistInTop10FavoritesIndex);
    }

    @Override
    public void realmSet$isArtistInTop10Favorites(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.c().a(columnInfo.isArtistInTop10FavoritesIndex, row.a(), value, true);
        } else {
            proxyState.realm.b();
            proxyState.row.a(columnInfo.isArtistInTop10FavoritesIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isCommonArtist() {
        proxyState.realm.b();
        return (boolean) proxyState.row.e(columnInfo.isCommonArtistIndex);
    }

    @Override
    public void realmSet$isCommonArtist(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.c().a(columnInfo.isCommonArtistIndex, row.a(), value, true);
        } else {
            proxyState.realm.b();
            proxyState.row.a(columnInfo.isCommonArtistIndex, value);
        }
    }

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Declares the same seven columns that the column info looks up, with the 7 matching their
        // count; "image" is declared as a LIST column of UserWhoLikedArtistImage.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserWhoLikedArtist", 7, 0);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("image", RealmFieldType.LIST, "UserWhoLikedArtistImage");
        builder.a("artistImageUrl", RealmFieldType.STRING, false, false, false);
        builder.a("isArtistSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isArtistAlreadyAddedToFavorite", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isArtistInTop10Favorites", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isCommonArtist", RealmFieldType.BOOLEAN, false, false, true);
        schemaInfo = builder.a();
    }

/**
 * Writes object into realm as a new row and returns its key. If object is already a proxy whose
 * realm has a d.c string equal to this realm's, the existing row key is returned and nothing is
 * written. Images whose key is already in the cache reuse that key; any other image is inserted
 * through UserWhoLikedArtistImageRealmProxy.insert, and the key it returns is linked.
 */
@SuppressWarnings("cast")
public static long insert(Realm realm, UserWhoLikedArtist object, Map<RealmModel, Long> cache) {
	if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.d.c.equals(realm.d.c)) {
		return ((RealmObjectProxy)object).realmGet$proxyState().row.a();
	}
	Table table = realm.k.b(UserWhoLikedArtist.class);
	long tableNativePtr = table.c;
	RealmSchema schema = realm.k;
	// schema.a() is called before schema.f is read, in the same order that copyOrUpdate uses.
	schema.a();
	UserWhoLikedArtistColumnInfo columnInfo = (UserWhoLikedArtistColumnInfo) schema.f.a(UserWhoLikedArtist.class);
	long objKey = OsObject.createRow(table);
	// The key is cached before any field or image is written, so a lookup of this same object
	// during the nested image inserts finds this key instead of creating a second row.
	cache.put(object, objKey);
	String realmGet$name = object.realmGet$name();
	if (realmGet$name != null) {
		Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
	} else {
		Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
	}

	// The list uses the same size rule as realmSet$image: equal sizes overwrite by position, other
	// sizes clear and append, and a null imageList leaves the list cleared.
	OsList imageOsList = new OsList(table.e(objKey), columnInfo.imageIndex);
	RealmList<UserWhoLikedArtistImage> imageList = object.realmGet$image();
	if (imageList != null && imageList.size() == imageOsList.b()) {
		// Same size: overwrite the stored rows one by one
		int objects = imageList.size();
		for (int i = 0; i < objects; i++) {
			UserWhoLikedArtistImage imageItem = imageList.get(i);
			Long cacheItemIndeximage = cache.get(imageItem);
			// A missing cache entry is filled by inserting the image, and the key returned by that
			// insert is what gets linked.
			if (cacheItemIndeximage == null) {
				cacheItemIndeximage = UserWhoLikedArtistImageRealmProxy.insert(realm, imageItem, cache);
			}
			imageOsList.a(i, cacheItemIndeximage.longValue());
		}
	} else {
		OsList.nativeRemoveAll(imageOsList.c);
		if (imageList != null) {
			for (UserWhoLikedArtistImage imageItem : imageList) {
				Long cacheItemIndeximage = cache.get(imageItem);
				if (cacheItemIndeximage == null) {
					cacheItemIndeximage = UserWhoLikedArtistImageRealmProxy.insert(realm, imageItem, cache);
				}
				OsList.nativeAddRow(imageOsList.c, cacheItemIndeximage);
			}
		}
	}

	String realmGet$artistImageUrl = object.realmGet$artistImageUrl();
	if (realmGet$artistImageUrl != null) {
		Table.nativeSetString(tableNativePtr, columnInfo.artistImageUrlIndex, objKey, realmGet$artistImageUrl, false);
	} else {
		Table.nativeSetNull(tableNativePtr, columnInfo.artistImageUrlIndex, objKey, false);
	}
	// The four booleans are written without a null check, since primitives have no null case.
	Table.nativeSetBoolean(tableNativePtr, columnInfo.isArtistSelectedIndex, objKey, object.realmGet$isArtistSelected(), false);
	Table.nativeSetBoolean(tableNativePtr, columnInfo.isArtistAlreadyAddedToFavoriteIndex, objKey, object.realmGet$isArtistAlreadyAddedToFavorite(), false);
	Table.nativeSetBoolean(tableNativePtr, columnInfo.isArtistInTop10FavoritesIndex, objKey, object.realmGet$isArtistInTop10Favorites(), false);
	Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommonArtistIndex, objKey, object.realmGet$isCommonArtist(), false);
	return objKey;
}

/**
 * Builds a standalone UserWhoLikedArtist from a stored one and recurses into the image list one
 * level deeper per step. With maxDepth 2, an object at depth 2 is copied with a null image list,
 * and anything at depth 3 returns null; a null realmObject also returns null.
 */
@SuppressWarnings("cast")
public static UserWhoLikedArtist createDetachedCopy(UserWhoLikedArtist realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
	if (currentDepth > maxDepth || realmObject == null) {
		return null;
	}
	// Check if object is already cached
	RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
	UserWhoLikedArtist standaloneObject;
	if (cachedObject != null) {
		// Reuse the cached object; a shallower depth replaces its recorded depth
		if (currentDepth >= cachedObject.minDepth) {
			return (UserWhoLikedArtist) cachedObject.object;
		} else {
			standaloneObject = (UserWhoLikedArtist) cachedObject.object;
			cachedObject.minDepth = currentDepth;
		}
	} else {
		// Create a standalone object and add it to cache.
		standaloneObject = new UserWhoLikedArtist();
		// The copy is cached before its fields are filled, so a path that leads back to
		// realmObject at an equal or greater depth returns this same copy instead of recursing
		// again.
		cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
	}
	// Copy the field values from realmObject into standaloneObject, copying the linked images recursively.
	standaloneObject.realmSet$name(realmObject.realmGet$name());

	// Deep copy of image
	if (currentDepth == maxDepth) {
		standaloneObject.realmSet$image(null);
	} else {
		RealmList<UserWhoLikedArtistImage> managedimageList = realmObject.realmGet$image();
		// The standalone list is attached to the copy before it is filled, and images are added in
		// their stored order, each copied at currentDepth + 1.
		RealmList<UserWhoLikedArtistImage> imageStandaloneList = new RealmList<UserWhoLikedArtistImage>();
		standaloneObject.realmSet$image(imageStandaloneList);
		int nextDepth = currentDepth + 1;
		int size = managedimageList.size();
		for (int i = 0; i < size; i++) {
			UserWhoLikedArtistImage item = UserWhoLikedArtistImageRealmProxy.createDetachedCopy(managedimageList.get(i), nextDepth, maxDepth, cache);
			imageStandaloneList.add(item);
		}
	}

	standaloneObject.realmSet$artistImageUrl(realmObject.realmGet$artistImageUrl());
	standaloneObject.realmSet$isArtistSelected(realmObject.realmGet$isArtistSelected());
	standaloneObject.realmSet$isArtistAlreadyAddedToFavorite(realmObject.realmGet$isArtistAlreadyAddedToFavorite());
	standaloneObject.realmSet$isArtistInTop10Favorites(realmObject.realmGet$isArtistInTop10Favorites());
	standaloneObject.realmSet$isCommonArtist(realmObject.realmGet$isCommonArtist());
	return standaloneObject;
}

/**
 * Returns a stored counterpart of object in realm. It returns object itself if it is already a
 * proxy of this realm, matched by d.c. It returns the cached proxy if object was already copied in
 * this call. Otherwise it builds a new row from object's fields and copies the images recursively.
 * A proxy whose realm has a different c than this realm's is rejected with
 * IllegalArgumentException.
 */
@SuppressWarnings("cast")
public static UserWhoLikedArtist copyOrUpdate(Realm realm, UserWhoLikedArtistColumnInfo columnInfo, UserWhoLikedArtist object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
	if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null) {
		final BaseRealm otherRealm = (BaseRealm)((RealmObjectProxy)object).realmGet$proxyState().realm;
		// c is compared with != and d.c with equals; when c matches but d.c differs, the object is
		// copied as if it were standalone.
		if (otherRealm.c != realm.c) {
			throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
		} else if (otherRealm.d.c.equals(realm.d.c)) {
			return object;
		}
	}
	final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
	RealmObjectProxy cachedRealmObject = cache.get(object);
	if (cachedRealmObject != null) {
		return (UserWhoLikedArtist) cachedRealmObject;
	}

	UserWhoLikedArtist realmObject = null;
	RealmObjectProxy cachedProxy = cache.get(object);
	if (cachedProxy != null) {
		realmObject = (UserWhoLikedArtist) cachedProxy;
	} else {
		Table table = realm.k.b(UserWhoLikedArtist.class);
		// Every non-list field goes into the builder, and builder.a() then creates the row in one
		// step; the image list is filled only after the proxy exists.
		OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

		builder.a(columnInfo.nameIndex, object.realmGet$name());
		builder.a(columnInfo.artistImageUrlIndex, object.realmGet$artistImageUrl());
		builder.a(columnInfo.isArtistSelectedIndex, object.realmGet$isArtistSelected());
		builder.a(columnInfo.isArtistAlreadyAddedToFavoriteIndex, object.realmGet$isArtistAlreadyAddedToFavorite());
		builder.a(columnInfo.isArtistInTop10FavoritesIndex, object.realmGet$isArtistInTop10Favorites());
		builder.a(columnInfo.isCommonArtistIndex, object.realmGet$isCommonArtist());
		UncheckedRow row = builder.a();
		BaseRealm.RealmObjectContext objectContext2 = BaseRealm.j.get();
		RealmSchema realmSchema = realm.o();
		realmSchema.a();
		ColumnInfo columnInfo1 = realmSchema.f.a( UserWhoLikedArtist.class );
		List<String> excludeFields1 = Collections.emptyList();
		// The context receives this realm, the new row, the schema's column info,
		// acceptDefaultValue false and an empty exclude list, all before the proxy is constructed.
		objectContext2.realm = realm;
		objectContext2.row = row;
		objectContext2.columnInfo = columnInfo1;
		objectContext2.acceptDefaultValue = false;
		objectContext2.excludeFields = excludeFields1;
		UserWhoLikedArtistRealmProxy realmObjectCopy = new UserWhoLikedArtistRealmProxy();
		realmObject = realmObjectCopy;

		objectContext2.a();
		// The proxy is cached before the images are copied, so a nested copy that reaches object
		// again gets this proxy instead of creating another row.
		cache.put(object, (RealmObjectProxy) realmObject);

		// Finally add the linked images
		RealmList<UserWhoLikedArtistImage> imageList = object.realmGet$image();
		// A null source list leaves the new row's list as it was created; a non-null one is
		// cleared first and then refilled in source order.
		if (imageList != null) {
			RealmList<UserWhoLikedArtistImage> imageManagedList = realmObject.realmGet$image();
			imageManagedList.clear();
			for (int i = 0; i < imageList.size(); i++) {
				UserWhoLikedArtistImage imageItem = imageList.get(i);
				// Images already copied in this call come from the cache; the others go through
				// UserWhoLikedArtistImageRealmProxy.copyOrUpdate with the same update, cache and
				// flags.
				UserWhoLikedArtistImage cacheimage = (UserWhoLikedArtistImage) cache.get(imageItem);
				if (cacheimage != null) {
					imageManagedList.add(cacheimage);
				} else {
					RealmSchema imageSchema = realm.k;
					imageSchema.a();
					imageManagedList.add(UserWhoLikedArtistImageRealmProxy.copyOrUpdate(realm, (UserWhoLikedArtistImageRealmProxy.UserWhoLikedArtistImageColumnInfo) imageSchema.f.a(UserWhoLikedArtistImage.class), imageItem, update, cache, flags));
				}
			}
		}

	}
	return realmObject;
}

public static UserWhoLikedArtistColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
	return new UserWhoLikedArtistColumnInfo(schemaInfo);
}

@Override
public ProxyState<?> realmGet$proxyState() {
	return proxyState;
}

@Override
public boolean equals(Object o) {
	if (this == o) return true;
	// The exact class is compared, so a standalone UserWhoLikedArtist or any subclass is never
	// equal to a proxy.
	if (o == null || UserWhoLikedArtistRealmProxy.class != o.getClass()) return false;

	UserWhoLikedArtistRealmProxy aUserWhoLikedArtist = (UserWhoLikedArtistRealmProxy)o;

	// Two proxies are equal only when the path strings read through realm.d.c, the tableName
	// values from row.c().c() and the row keys from row.a() all match; field values are not
	// compared.
	String path = proxyState.realm.d.c;
	String otherPath = aUserWhoLikedArtist.proxyState.realm.d.c;
	if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

	String tableName = proxyState.row.c().c();
	String otherTableName = aUserWhoLikedArtist.proxyState.row.c().c();
	if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

	if (proxyState.row.a() != aUserWhoLikedArtist.proxyState.row.a()) return false;

	return true;
}

@Override
public int hashCode() {
	String path = proxyState.realm.d.c;
	String tableName = proxyState.row.c().c();
	long index = proxyState.row.a();

	// Uses the same three values as equals, so equal proxies hash alike; the 64-bit key is folded
	// by XOR of its halves, so key 0x100000002 contributes 1 ^ 2 = 3.
	int result = 17;
	result = 31 * result + ((path != null) ? path.hashCode() : 0);
	result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
	result = 31 * result + (int) (index ^ (index >>> 32));
	return result;
}

@Override
public String toString() {
	// An invalid object prints "Invalid object" without calling any getter.
	if (!RealmObject.isValid(this)) {
		return "Invalid object";
	}
	StringBuilder stringBuilder = new StringBuilder("UserWhoLikedArtist = proxy[");
	stringBuilder.append("{name:");
	stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
	stringBuilder.append("}");
	stringBuilder.append(",");
	stringBuilder.append("{image:");
	// The image list is shown only by its size, for example RealmList<UserWhoLikedArtistImage>[3],
	// so the linked images are not printed.
	stringBuilder.append("RealmList<UserWhoLikedArtistImage>[").append(realmGet$image().size()).append("]");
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
	stringBuilder.append(",");
	stringBuilder.append("{isCommonArtist:");
	stringBuilder.append(realmGet$isCommonArtist());
	stringBuilder.append("}");
	stringBuilder.append("]");
	return stringBuilder.toString();
}

}
