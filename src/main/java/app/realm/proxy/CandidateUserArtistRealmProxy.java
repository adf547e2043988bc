/*
 * Maps the CandidateUserArtist model onto a Realm table. A static schema declares seven columns,
 * CandidateUserArtistColumnInfo resolves their indices, and the proxy's realmGet$/realmSet$
 * accessors read and write the bound row through proxyState. Creation goes through
 * BaseRealm.objectContext: copyOrUpdate fills it with realm, row and column info, constructs the
 * proxy (whose injectObjectContext copies those values), then clears it. insertOrUpdate writes an
 * object with native table calls and builds no proxy, while createDetachedCopy builds an unmanaged
 * copy down to a depth limit. All three recurse into CandidateUserArtistImageRealmProxy for the
 * image list and pass an identity cache down to it.
 */
package app.realm.proxy;

import com.cysalor.object.topartists.CandidateUserArtist;
import com.cysalor.object.topartists.CandidateUserArtistImage;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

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

@SuppressWarnings("all")
public class CandidateUserArtistRealmProxy extends CandidateUserArtist
    implements RealmObjectProxy, CandidateUserArtistRealmProxyInterface {

  /**
   * Built once in the static block; its column names must match the names looked up in
   * CandidateUserArtistColumnInfo, since indices are resolved by name.
   */
  public static final OsObjectSchemaInfo CLASS_SCHEMA;
  /**
   * Assigned only in injectObjectContext; every accessor reads its indices, so an instance whose
   * context was never injected cannot reach its row.
   */
  public CandidateUserArtistColumnInfo columnInfo;
  public ProxyState<CandidateUserArtist> proxyState;
  /**
   * Built lazily by realmGet$image and returned on every later call, so at most one list wrapper
   * is made per proxy.
   */
  public RealmList<CandidateUserArtistImage> imageRealmList;

  static {
    // The count 7 matches the seven property calls below; adding a property means changing both,
    // plus the column-info class and its copyColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CandidateUserArtist", 7, 0);
    builder.a("name", RealmFieldType.STRING, false, false, false);
    // image is a list of links to rows of the CandidateUserArtistImage table, so every copy path
    // recurses into that type's proxy for the elements.
    builder.a("image", RealmFieldType.LIST, "CandidateUserArtistImage");
    builder.a("artistImageUrl", RealmFieldType.STRING, false, false, false);
    builder.a("isArtistSelected", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("isArtistAlreadyAddedToFavorite", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("isArtistInTop10Favorites", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("isCommonArtist", RealmFieldType.BOOLEAN, false, false, true);
    CLASS_SCHEMA = builder.a();
  }

  /**
   * Holds the column index of each property for one schema, looked up by name so the indices need
   * not follow declaration order.
   */
  public static final class CandidateUserArtistColumnInfo extends ColumnInfo {
    public long nameIndex;
    public long imageIndex;
    public long artistImageUrlIndex;
    public long isArtistSelectedIndex;
    public long isArtistAlreadyAddedToFavoriteIndex;
    public long isArtistInTop10FavoritesIndex;
    public long isCommonArtistIndex;
    public long maxColumnIndexValue;

    public CandidateUserArtistColumnInfo(OsSchemaInfo schemaInfo) {
      // 7 is the number of columns registered by the addColumnDetails calls below.
      super(7, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CandidateUserArtist");
      this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
      this.imageIndex = this.addColumnDetails("image", "image", objectSchemaInfo);
      this.artistImageUrlIndex = this.addColumnDetails("artistImageUrl", "artistImageUrl", objectSchemaInfo);
      this.isArtistSelectedIndex = this.addColumnDetails("isArtistSelected", "isArtistSelected", objectSchemaInfo);
      this.isArtistAlreadyAddedToFavoriteIndex = this.addColumnDetails("isArtistAlreadyAddedToFavorite", "isArtistAlreadyAddedToFavorite", objectSchemaInfo);
      this.isArtistInTop10FavoritesIndex = this.addColumnDetails("isArtistInTop10Favorites", "isArtistInTop10Favorites", objectSchemaInfo);
      this.isCommonArtistIndex = this.addColumnDetails("isCommonArtist", "isCommonArtist", objectSchemaInfo);
      // Read from the object schema and later handed to OsObjectBuilder in copyOrUpdate.
      this.maxColumnIndexValue = objectSchemaInfo.a();
    }

    @Override
    public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
      final CandidateUserArtistColumnInfo src_ = (CandidateUserArtistColumnInfo) src;
      final CandidateUserArtistColumnInfo dst_ = (CandidateUserArtistColumnInfo) dst;
      dst_.nameIndex = src_.nameIndex;
      dst_.imageIndex = src_.imageIndex;
      dst_.artistImageUrlIndex = src_.artistImageUrlIndex;
      dst_.isArtistSelectedIndex = src_.isArtistSelectedIndex;
      dst_.isArtistAlreadyAddedToFavoriteIndex = src_.isArtistAlreadyAddedToFavoriteIndex;
      dst_.isArtistInTop10FavoritesIndex = src_.isArtistInTop10FavoritesIndex;
      dst_.isCommonArtistIndex = src_.isCommonArtistIndex;
      dst_.maxColumnIndexValue = src_.maxColumnIndexValue;
    }
  }

  public CandidateUserArtistRealmProxy() {
    // The body dereferences proxyState, so it must already be set before this line runs; in this
    // class only injectObjectContext assigns it, from the context copyOrUpdate fills just before
    // calling new.
    proxyState.setConstructionFinished();
  }

  public static CandidateUserArtistColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CandidateUserArtistColumnInfo(schemaInfo);
  }

  @Override
  public void injectObjectContext() {
    // Returns early once proxyState exists, so a repeated call keeps the row that was bound first.
    if (this.proxyState != null) {
      return;
    }
    // The caller fills this context before constructing the proxy and clears it afterwards, as
    // copyOrUpdate does; reading it at any other time picks up whatever it holds then.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (CandidateUserArtistColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<CandidateUserArtist>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    // acceptDefaultValue decides whether setters called while the object is under construction
    // write to the row or are ignored.
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    // Every getter first checks that the owning Realm is still usable, before any row access.
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // During construction the write is dropped unless acceptDefaultValue is set; copyOrUpdate sets
    // it false, so values assigned while the object is being built never overwrite the row the
    // builder just wrote. When accepted, the write goes through the table with a trailing true
    // flag instead of through the row.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // null is stored as a column null, not an empty string, and realmGet$name returns it as
      // null.
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.nameIndex);
      } else {
        proxyState.row.setString(columnInfo.nameIndex, value);
      }
    }
  }

  @Override
  public RealmList<CandidateUserArtistImage> realmGet$image() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (imageRealmList != null) {
      return imageRealmList;
    } else {
      // The first call wraps this row's native link list in a RealmList bound to the same Realm;
      // the wrapper reads from storage, so caching it does not freeze its contents.
      OsList osList = proxyState.row.getModelList(columnInfo.imageIndex);
      imageRealmList = new RealmList<CandidateUserArtistImage>(CandidateUserArtistImage.class, osList, proxyState.realm);
      return imageRealmList;
    }
  }

  @Override
  public void realmSet$image(RealmList<CandidateUserArtistImage> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Fields named in excludeFields are left untouched during construction.
      if (proxyState.excludeFields.contains("image")) {
        return;
      }
      // An unmanaged list is rebuilt to hold only managed objects: unmanaged elements are copied
      // in with copyToRealm, while null and already managed ones are kept. Example: [managed A,
      // unmanaged B] becomes [A, managed copy of B].
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<CandidateUserArtistImage> original = value;
        value = new RealmList<CandidateUserArtistImage>();
        for (CandidateUserArtistImage item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item, new ImportFlag[0]));
          }
        }
      }
    }

    // Construction and normal calls both end up here, where the stored link list is either cleared
    // and refilled or overwritten position by position.
    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.imageIndex);
    if (value == null || value.size() != osList.b()) {
      // The list is cleared before the null test, so passing null leaves the stored list empty.
      OsList.nativeRemoveAll(osList.c);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        CandidateUserArtistImage linkedObject = value.get(i);
        // Each element passes proxyState.checkValidObject before linking, because only its row
        // index is stored in the list.
        proxyState.checkValidObject(linkedObject);
        OsList.nativeAddRow(osList.c, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
      }
    } else {
      // Same length: overwrite each position in place
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        CandidateUserArtistImage linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        // Replaces the link at position i with the element's row, so this branch removes nothing.
        osList.a(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$artistImageUrl() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.artistImageUrlIndex);
  }

  @Override
  public void realmSet$artistImageUrl(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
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
  public boolean realmGet$isArtistSelected() {
    proxyState.realm.checkIfValid();
    return (boolean) proxyState.row.getBoolean(columnInfo.isArtistSelectedIndex);
  }

  @Override
  public void realmSet$isArtistSelected(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
        row.getTable().setBoolean(columnInfo.isArtistSelectedIndex, row.getIndex(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setBoolean(columnInfo.isArtistSelectedIndex, value);
    }
  }

  @Override
  public boolean realmGet$isArtistAlreadyAddedToFavorite() {
    proxyState.realm.checkIfValid();
    return (boolean) proxyState.row.getBoolean(columnInfo.isArtistAlreadyAddedToFavoriteIndex);
  }

  @Override
  public void realmSet$isArtistAlreadyAddedToFavorite(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
        row.getTable().setBoolean(columnInfo.isArtistAlreadyAddedToFavoriteIndex, row.getIndex(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setBoolean(columnInfo.isArtistAlreadyAddedToFavoriteIndex, value);
    }
  }

  @Override
  public boolean realmGet$isArtistInTop10Favorites() {
    proxyState.realm.checkIfValid();
    return (boolean) proxyState.row.getBoolean(columnInfo.isArtistInTop10FavoritesIndex);
  }

  @Override
  public void realmSet$isArtistInTop10Favorites(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
        row.getTable().setBoolean(columnInfo.isArtistInTop10FavoritesIndex, row.getIndex(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setBoolean(columnInfo.isArtistInTop10FavoritesIndex, value);
    }
  }

  @Override
  public boolean realmGet$isCommonArtist() {
    proxyState.realm.checkIfValid();
    return (boolean) proxyState.row.getBoolean(columnInfo.isCommonArtistIndex);
  }

  @Override
  public void realmSet$isCommonArtist(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
        row.getTable().setBoolean(columnInfo.isCommonArtistIndex, row.getIndex(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setBoolean(columnInfo.isCommonArtistIndex, value);
    }
  }

  /**
   * Returns a managed CandidateUserArtist for object. A proxy already bound to the same Realm file
   * comes back as is, and one bound to a Realm on another thread is rejected. Otherwise a new row
   * gets the plain fields, is wrapped in a proxy, and its image list is filled by recursing into
   * CandidateUserArtistImageRealmProxy.copyOrUpdate.
   */
  public static CandidateUserArtist copyOrUpdate(Realm realm, CandidateUserArtistColumnInfo columnInfo,
      CandidateUserArtist object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
        // The thread test runs before the path test, so even an object from the same file throws
        // if its Realm belongs to another thread.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching file path means the object already lives in this database, so no copy is
        // made.
        if (otherRealm.configuration.path.equals(realm.configuration.path)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // cache maps source objects to copies already made in this call chain; a hit returns that copy
    // instead of writing a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CandidateUserArtist) cachedRealmObject;
    }
    RealmObjectProxy cachedCopy = cache.get(object);
    CandidateUserArtist realmObjectCopy;
    if (cachedCopy != null) {
      realmObjectCopy = (CandidateUserArtist) cachedCopy;
    } else {
      // Write the plain fields into a new row, then wrap the row in a proxy
      Table table = realm.schema.getTable(CandidateUserArtist.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
      // Only scalar columns go into the builder; the image links are filled afterwards through the
      // new proxy's list.
      builder.a(columnInfo.nameIndex, object.realmGet$name());
      builder.a(columnInfo.artistImageUrlIndex, object.realmGet$artistImageUrl());
      // Booleans are boxed for the builder; the primitive getters cannot return null, so these
      // columns always get a value.
      builder.a(columnInfo.isArtistSelectedIndex, Boolean.valueOf(object.realmGet$isArtistSelected()));
      builder.a(columnInfo.isArtistAlreadyAddedToFavoriteIndex, Boolean.valueOf(object.realmGet$isArtistAlreadyAddedToFavorite()));
      builder.a(columnInfo.isArtistInTop10FavoritesIndex, Boolean.valueOf(object.realmGet$isArtistInTop10Favorites()));
      builder.a(columnInfo.isCommonArtistIndex, Boolean.valueOf(object.realmGet$isCommonArtist()));
      UncheckedRow row = builder.a();
      final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
      RealmSchema realmSchema = realm.getSchema();
      realmSchema.checkColumnIndices();
      ColumnInfo rowColumnInfo = realmSchema.columnIndices.getColumnInfo(CandidateUserArtist.class);
      List<String> excludeFields = Collections.emptyList();
      // Fills the context that injectObjectContext reads; acceptDefaultValue false makes setter
      // calls during construction no-ops, so they cannot overwrite the row just built.
      context.realm = realm;
      context.row = row;
      context.columnInfo = rowColumnInfo;
      context.acceptDefaultValue = false;
      context.excludeFields = excludeFields;
      CandidateUserArtistRealmProxy proxyObject = new CandidateUserArtistRealmProxy();
      realmObjectCopy = proxyObject;
      // Cleared straight after construction so a later construction cannot pick up this row.
      context.clear();
      // The copy is cached before its images are processed, so any later lookup of the same source
      // object in this call chain finds it.
      cache.put(object, proxyObject);
      RealmList<CandidateUserArtistImage> imageList = object.realmGet$image();
      if (imageList != null) {
        RealmList<CandidateUserArtistImage> imageRealmList = proxyObject.realmGet$image();
        // The fresh list is cleared, then each image is taken from the cache or copied, keeping
        // source order. Example: source [X, Y] with X already in cache gives [cached X, new copy
        // of Y].
        imageRealmList.clear();
        for (int i = 0; i < imageList.size(); i++) {
          CandidateUserArtistImage imageItem = imageList.get(i);
          CandidateUserArtistImage cacheImage = (CandidateUserArtistImage) cache.get(imageItem);
          if (cacheImage == null) {
            RealmSchema imageSchema = realm.schema;
            imageSchema.checkColumnIndices();
            cacheImage = CandidateUserArtistImageRealmProxy.copyOrUpdate(realm, (CandidateUserArtistImageRealmProxy.CandidateUserArtistImageColumnInfo) imageSchema.columnIndices.getColumnInfo(CandidateUserArtistImage.class), imageItem, update, cache, flags);
          }
          imageRealmList.add(cacheImage);
        }
      }
    }
    return realmObjectCopy;
  }

  /**
   * Writes object into a new row through native table calls and returns the row index, without
   * creating a proxy. An object already managed by the same Realm file returns its existing row
   * index and writes nothing. The row index is put in cache before any field is written, so later
   * lookups of the same object in this chain reuse this row.
   */
  public static long insertOrUpdate(Realm realm, CandidateUserArtist object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
      return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.schema.getTable(CandidateUserArtist.class);
    long tableNativePtr = table.c;
    RealmSchema schema = realm.schema;
    schema.checkColumnIndices();
    CandidateUserArtistColumnInfo columnInfo = (CandidateUserArtistColumnInfo) schema.columnIndices.getColumnInfo(CandidateUserArtist.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    // Opens the image link list of the new row; it is then rebuilt from imageList, with any image
    // missing from cache written by CandidateUserArtistImageRealmProxy.insert and its returned row
    // index linked.
    OsList imageOsList = new OsList(table.e(rowIndex), columnInfo.imageIndex);
    RealmList<CandidateUserArtistImage> imageList = object.realmGet$image();
    if (imageList == null || imageList.size() != imageOsList.b()) {
      // Clearing comes before the null test, so a null source list leaves the stored list empty.
      OsList.nativeRemoveAll(imageOsList.c);
      if (imageList != null) {
        for (CandidateUserArtistImage imageItem : imageList) {
          Long cacheItemIndeximage = cache.get(imageItem);
          if (cacheItemIndeximage == null) {
            cacheItemIndeximage = CandidateUserArtistImageRealmProxy.insert(realm, imageItem, cache);
          }
          OsList.nativeAddRow(imageOsList.c, cacheItemIndeximage);
        }
      }
    } else {
      int objectsCount = imageList.size();
      for (int i = 0; i < objectsCount; i++) {
        CandidateUserArtistImage imageItem = imageList.get(i);
        Long cacheItemIndeximage = cache.get(imageItem);
        if (cacheItemIndeximage == null) {
          cacheItemIndeximage = CandidateUserArtistImageRealmProxy.insert(realm, imageItem, cache);
        }
        imageOsList.a(i, cacheItemIndeximage);
      }
    }
    String realmGet$artistImageUrl = object.realmGet$artistImageUrl();
    if (realmGet$artistImageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.artistImageUrlIndex, rowIndex, realmGet$artistImageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.artistImageUrlIndex, rowIndex, false);
    }
    // Boolean columns take the primitive getters' values directly, so they never receive a null.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isArtistSelectedIndex, rowIndex, object.realmGet$isArtistSelected(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isArtistAlreadyAddedToFavoriteIndex, rowIndex, object.realmGet$isArtistAlreadyAddedToFavorite(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isArtistInTop10FavoritesIndex, rowIndex, object.realmGet$isArtistInTop10Favorites(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommonArtistIndex, rowIndex, object.realmGet$isCommonArtist(), false);
    return rowIndex;
  }

  /**
   * Builds an unmanaged CandidateUserArtist from a managed one, following links at most maxDepth
   * levels deep, and returns null past that limit or for null input. cache maps each source to its
   * copy and the shallowest depth it was filled at, so an object reached twice shares one copy.
   */
  public static CandidateUserArtist createDetachedCopy(CandidateUserArtist realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CandidateUserArtist unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new CandidateUserArtist();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (CandidateUserArtist)cachedObject.object;
      }
      // Example with maxDepth 2: an artist first filled at depth 2 (images cut off) and now
      // reached at depth 1 is refilled in place with minDepth 1, so its images are copied this
      // time.
      unmanagedObject = (CandidateUserArtist)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    // Deep copy of image
    if (currentDepth == maxDepth) {
      // At the depth limit the list is set to null, not to an empty list, so the copy shows no
      // images at all beyond this point.
      unmanagedObject.realmSet$image(null);
    } else {
      RealmList<CandidateUserArtistImage> managedimageList = realmObject.realmGet$image();
      RealmList<CandidateUserArtistImage> unmanagedimageList = new RealmList<CandidateUserArtistImage>();
      unmanagedObject.realmSet$image(unmanagedimageList);
      int nextDepth = currentDepth + 1;
      int size = managedimageList.size();
      for (int i = 0; i < size; i++) {
        // Each image is copied at nextDepth with the same cache; nextDepth never exceeds maxDepth
        // here, because this branch runs only when currentDepth is below maxDepth.
        CandidateUserArtistImage item = CandidateUserArtistImageRealmProxy.createDetachedCopy(managedimageList.get(i), nextDepth, maxDepth, cache);
        unmanagedimageList.add(item);
      }
    }
    unmanagedObject.realmSet$artistImageUrl(realmObject.realmGet$artistImageUrl());
    unmanagedObject.realmSet$isArtistSelected(realmObject.realmGet$isArtistSelected());
    unmanagedObject.realmSet$isArtistAlreadyAddedToFavorite(realmObject.realmGet$isArtistAlreadyAddedToFavorite());
    unmanagedObject.realmSet$isArtistInTop10Favorites(realmObject.realmGet$isArtistInTop10Favorites());
    unmanagedObject.realmSet$isCommonArtist(realmObject.realmGet$isCommonArtist());
    return unmanagedObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first because every getter below reads the row; an invalid object prints a fixed
    // string instead.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CandidateUserArtist = proxy[");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{image:");
    // The image list is summarised by its size only, for example
    // RealmList<CandidateUserArtistImage>[3].
    stringBuilder.append("RealmList<CandidateUserArtistImage>[").append(realmGet$image().size()).append("]");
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

  @Override
  public int hashCode() {
    // The hash comes from the Realm file path, table name and row index, not from field values,
    // matching equals; a proxy's hash stays the same after its fields change.
    String realmName = proxyState.realm.configuration.path;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int; for index 5 the shifted high half is 0, so this adds
    // 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Comparing exact classes means an unmanaged CandidateUserArtist never equals a proxy, even
    // with identical values.
    if (getClass() != o.getClass()) return false;

    CandidateUserArtistRealmProxy aCandidateUserArtist = (CandidateUserArtistRealmProxy)o;

    String path = proxyState.realm.configuration.path;
    String otherPath = aCandidateUserArtist.proxyState.realm.configuration.path;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aCandidateUserArtist.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two proxies are equal only when path, table name and row index all match, that is, when they
    // view the same stored row.
    if (proxyState.row.getIndex() != aCandidateUserArtist.proxyState.row.getIndex()) return false;

    return true;
  }

}
