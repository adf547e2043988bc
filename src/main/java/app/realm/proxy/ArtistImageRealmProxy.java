/*
 * Binds the ArtistImage model to a Realm table row that has two nullable string columns,
 * artistImageUrl and size. The static block declares the schema the class expects.
 * ArtistImageColumnInfo resolves the real column keys from a live schema, and each proxy reads and
 * writes its ProxyState row through those keys. copyOrUpdate and insertOrUpdate move an unmanaged
 * ArtistImage into a Realm: the first returns a managed proxy and the second only a row index.
 * createDetachedCopy goes the other way, and equals and hashCode compare row identity rather than
 * field values.
 */
package app.realm.proxy;

import com.cysalor.object.topartists.ArtistImage;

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
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ArtistImageRealmProxy extends ArtistImage
    implements RealmObjectProxy, ArtistImageRealmProxyInterface {

  /**
   * Schema this proxy declares for the ArtistImage table, built once in the static block and not
   * tied to any open Realm.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // One slot per persisted field, filled in declaration order; there are no computed properties,
    // so that array stays empty.
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("artistImageUrl", Property.a(RealmFieldType.STRING, false),
        false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("size", Property.a(RealmFieldType.STRING, false), false, false);
    // Both properties are attached before the info is assigned to expectedObjectSchemaInfo, so the
    // static field never holds a half-built schema.
    OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("ArtistImage"));
    OsObjectSchemaInfo.nativeAddProperties(info.c, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  /**
   * Caches the column keys for this model as found in one schema, so the getters and setters never
   * look a column up by name.
   */
  public static final class ArtistImageColumnInfo extends ColumnInfo {
    public long artistImageUrlIndex;
    public long sizeIndex;
    public long schemaInfoValue;

    public ArtistImageColumnInfo(OsSchemaInfo schemaInfo) {
      // The count passed to super matches the two addColumnDetails calls below, each of which maps
      // a Java field name to an identical stored column name.
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ArtistImage");
      this.artistImageUrlIndex = addColumnDetails("artistImageUrl", "artistImageUrl", objectSchemaInfo);
      this.sizeIndex = addColumnDetails("size", "size", objectSchemaInfo);
      // schemaInfoValue is later handed to OsObjectBuilder in copyOrUpdate and insertOrUpdate when
      // a row is built.
      this.schemaInfoValue = objectSchemaInfo.a();
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ArtistImageColumnInfo src = (ArtistImageColumnInfo) rawSrc;
      final ArtistImageColumnInfo dst = (ArtistImageColumnInfo) rawDst;
      dst.artistImageUrlIndex = src.artistImageUrlIndex;
      dst.sizeIndex = src.sizeIndex;
      dst.schemaInfoValue = src.schemaInfoValue;
    }
  }

  /**
   * Both fields stay null until k() assigns them, and every accessor dereferences them.
   */
  public ArtistImageColumnInfo columnInfo;
  public ProxyState<ArtistImage> proxyState;

  public ArtistImageRealmProxy() {
    proxyState.b();
  }

  @Override
  public void k() {
    if (proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext context = BaseRealm.j.get();
    this.columnInfo = (ArtistImageColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public String realmGet$artistImageUrl() {
    proxyState.realm.b();
    return proxyState.row.i(columnInfo.artistImageUrlIndex);
  }

  @Override
  public void realmSet$artistImageUrl(String value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        Row row = proxyState.row;
        if (value == null) {
          row.c().a(columnInfo.artistImageUrlIndex, row.a(), true);
        } else {
          row.c().a(columnInfo.artistImageUrlIndex, row.a(), value, true);
        }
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

  @Override
  public String realmGet$size() {
    proxyState.realm.b();
    return proxyState.row.i(columnInfo.sizeIndex);
  }

  @Override
  public void realmSet$size(String value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        Row row = proxyState.row;
        if (value == null) {
          row.c().a(columnInfo.sizeIndex, row.a(), true);
        } else {
          row.c().a(columnInfo.sizeIndex, row.a(), value, true);
        }
      }
    } else {
      proxyState.realm.b();
      if (value == null) {
        proxyState.row.b(columnInfo.sizeIndex);
      } else {
        proxyState.row.a(columnInfo.sizeIndex, value);
      }
    }
  }

  public static ArtistImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ArtistImageColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed ArtistImage for object. A proxy already held by a Realm with an equal
   * realm.d.c comes back unchanged, and one whose realm has a different c reference is refused.
   * Otherwise a copy cached earlier in the same operation is reused. Failing that, a new row is
   * built with both fields and bound to a fresh proxy. The update flag is never read here, so
   * every call that reaches the builder adds a row.
   */
  public static ArtistImage copyOrUpdate(Realm realm, ArtistImageColumnInfo columnInfo, ArtistImage object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.i().realm != null) {
        BaseRealm otherRealm = proxy.i().realm;
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.d.c.equals(realm.d.c)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ArtistImage) cachedRealmObject;
    }
    RealmObjectProxy cachedObject = cache.get(object);
    ArtistImage realmObject;
    if (cachedObject != null) {
      realmObject = (ArtistImage) cachedObject;
    } else {
      Table table = realm.k.b(ArtistImage.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.schemaInfoValue, flags);
      builder.a(columnInfo.artistImageUrlIndex, object.realmGet$artistImageUrl());
      builder.a(columnInfo.sizeIndex, object.realmGet$size());
      // The context is filled before the constructor runs, so the new proxy takes this row and
      // column info from it in k().
      UncheckedRow row = builder.a();
      BaseRealm.RealmObjectContext newObjectContext = BaseRealm.j.get();
      RealmSchema schema = realm.o();
      schema.a();
      ColumnInfo newColumnInfo = schema.f.a(ArtistImage.class);
      List<String> excludeFields = Collections.emptyList();
      newObjectContext.realm = realm;
      newObjectContext.row = row;
      newObjectContext.columnInfo = newColumnInfo;
      newObjectContext.acceptDefaultValue = false;
      newObjectContext.excludeFields = excludeFields;
      realmObject = new ArtistImageRealmProxy();
      newObjectContext.a();
      // Recording the source object lets a later copy in the same operation return this proxy
      // instead of writing a second row.
      cache.put(object, (RealmObjectProxy) realmObject);
    }
    return realmObject;
  }

  /**
   * Writes object into the ArtistImage table and returns the row index without creating a proxy.
   * An object already managed by a Realm with the same realm.d.c is not written; its current index
   * is returned. Every other call creates a new row, so passing the same unmanaged object twice
   * adds two rows.
   */
  public static long insertOrUpdate(Realm realm, ArtistImage object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.i().realm != null && proxy.i().realm.d.c.equals(realm.d.c)) {
        return proxy.i().row.a();
      }
    }
    Table table = realm.k.b(ArtistImage.class);
    // The raw table pointer is kept so each column write goes directly to the static Table native
    // methods.
    long tableNativePtr = table.c;
    RealmSchema schema = realm.k;
    schema.a();
    ArtistImageColumnInfo columnInfo = (ArtistImageColumnInfo) schema.f.a(ArtistImage.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    // Each string is written with nativeSetString or nativeSetNull depending on its value; for
    // example, size == null leaves a null size cell while the URL is stored as given.
    String realmGet$artistImageUrl = object.realmGet$artistImageUrl();
    if (realmGet$artistImageUrl != null) {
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
   * Builds an unmanaged ArtistImage with the same field values, returning null past maxDepth or
   * for a null input. The cache records each copy with the shallowest depth it was made at. A copy
   * made at a depth <= currentDepth is returned as is, while one made deeper is refilled and its
   * minDepth lowered. For example, a copy cached at depth 3 and requested at depth 1 has its
   * fields copied again, and minDepth becomes 1.
   */
  public static ArtistImage createDetachedCopy(ArtistImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    ArtistImage unmanagedObject;

    if (cachedObject == null) {
      unmanagedObject = new ArtistImage();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else if (currentDepth >= cachedObject.minDepth) {
      return (ArtistImage)cachedObject.object;
    }
    else {
      unmanagedObject = (ArtistImage)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    unmanagedObject.realmSet$artistImageUrl(realmObject.realmGet$artistImageUrl());
    unmanagedObject.realmSet$size(realmObject.realmGet$size());

    return unmanagedObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ArtistImage = proxy[");
    stringBuilder.append("{artistImageUrl:");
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
    if (o == null || ArtistImageRealmProxy.class != o.getClass()) return false;
    ArtistImageRealmProxy aArtistImage = (ArtistImageRealmProxy)o;

    String path = proxyState.realm.d.c;
    String otherPath = aArtistImage.proxyState.realm.d.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.c().c();
    String otherTableName = aArtistImage.proxyState.row.c().c();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.a() != aArtistImage.proxyState.row.a()) return false;

    return true;
  }
}
