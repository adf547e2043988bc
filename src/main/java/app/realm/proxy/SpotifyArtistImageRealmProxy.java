/*
 * Stores SpotifyArtistImage's one nullable string, url, in a Realm table row instead of in a Java
 * field. A proxy takes its realm, row and column keys in k(), which copies them from the
 * per-thread object context that copyOrUpdate fills just before it constructs the proxy;
 * realmGet$url and realmSet$url then read and write that row. copyOrUpdate and insertOrUpdate copy
 * an unmanaged object's url into a new row, but hand back objects already in the same realm
 * unchanged. createDetachedCopy goes the other way, into a plain SpotifyArtistImage. equals and
 * hashCode compare where a row lives (realm string, table name, row index), never the url value.
 */
package app.realm.proxy;

import com.cysalor.object.spotify.SpotifyArtistImage;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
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
import io.realm.RealmObject;
import io.realm.RealmSchema;

public class SpotifyArtistImageRealmProxy extends SpotifyArtistImage
    implements RealmObjectProxy, SpotifyArtistImageRealmProxyInterface {

  /**
   * Column keys for "SpotifyArtistImage", looked up once from the schema; urlIndex is the key of
   * "url".
   */
  public static final class SpotifyArtistImageColumnInfo extends ColumnInfo {
    /**
     * Read from the schema info here, then passed with the table to OsObjectBuilder when
     * copyOrUpdate builds a row.
     */
    public long maxColumnIndexValue;
    public long urlIndex;

    public SpotifyArtistImageColumnInfo(OsSchemaInfo schemaInfo) {
      // The 1 matches the single column, url, that this info tracks.
      super(1, true);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SpotifyArtistImage");
      this.urlIndex = this.a("url", "url", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.a();
    }

    @Override
    public final void a(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
      final SpotifyArtistImageColumnInfo src = (SpotifyArtistImageColumnInfo) rawSrc;
      final SpotifyArtistImageColumnInfo dst = (SpotifyArtistImageColumnInfo) rawDst;
      dst.urlIndex = src.urlIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  // Object schema of "SpotifyArtistImage" with the single persisted property "url"
  static {
    final long[] persistedProperties = new long[1];
    final long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("url",
        Property.a(RealmFieldType.STRING, false), false, false);
    final OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo(
        OsObjectSchemaInfo.nativeCreateRealmObjectSchema("SpotifyArtistImage"));
    // The computed list is empty, so the schema holds only the persisted url.
    OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo.c, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = objectSchemaInfo;
  }

  /**
   * Set by k() from the object context, not passed in.
   */
  public SpotifyArtistImageColumnInfo columnInfo;

  public ProxyState<SpotifyArtistImage> proxyState;

  @SuppressWarnings("unused")
  public SpotifyArtistImageRealmProxy() {
    this.proxyState.b();
  }

  @Override
  public void k() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
    this.columnInfo = (SpotifyArtistImageColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<SpotifyArtistImage>(this);
    this.proxyState.realm = context.realm;
    this.proxyState.row = context.row;
    this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
    this.proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public String realmGet$url() {
    this.proxyState.realm.b();
    return this.proxyState.row.i(this.columnInfo.urlIndex);
  }

  @Override
  public void realmSet$url(final String url) {
    // While the object is still being built, a value is written only if the context allowed
    // defaults; otherwise the value is dropped and the row keeps what it has.
    if (this.proxyState.underConstruction) {
      if (this.proxyState.acceptDefaultValue) {
        final io.realm.internal.Row row = this.proxyState.row;
        if (url == null) {
          // Null and non-null need different table calls, so a null url goes through the null
          // variant.
          row.c().a(this.columnInfo.urlIndex, row.a(), true);
        } else {
          row.c().a(this.columnInfo.urlIndex, row.a(), url, true);
        }
      }
    } else {
      this.proxyState.realm.b();
      if (url == null) {
        // A null url clears the column through a separate row call instead of being stored as a
        // string.
        this.proxyState.row.b(this.columnInfo.urlIndex);
      } else {
        this.proxyState.row.a(this.columnInfo.urlIndex, url);
      }
    }
  }

  public static SpotifyArtistImageColumnInfo createColumnInfo(final OsSchemaInfo schemaInfo) {
    return new SpotifyArtistImageColumnInfo(schemaInfo);
  }

  public static SpotifyArtistImage copyOrUpdate(final Realm realm,
      final SpotifyArtistImageColumnInfo columnInfo, final SpotifyArtistImage object,
      final boolean update, final Map<RealmModel, RealmObjectProxy> cache,
      final Set<ImportFlag> flags) {
    // Only managed objects take this branch; an unmanaged SpotifyArtistImage goes straight to the
    // cache lookup.
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      final BaseRealm otherBaseRealm = realmObjectProxy.i().realm;
      if (otherBaseRealm != null) {
        // When the c fields differ, the object is refused with the thread error instead of being
        // copied.
        if (otherBaseRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When the d.c strings match, the object already lives in this realm and comes back
        // unchanged, with no new row. A managed object whose realm differs here falls through and
        // gets copied.
        if (otherBaseRealm.d.c.equals(realm.d.c)) {
          return object;
        }
      }
    }
    BaseRealm.j.get();
    // The cache is keyed by the source object, so copying the same object twice in one pass gives
    // one proxy and one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SpotifyArtistImage) cachedRealmObject;
    }
    cachedRealmObject = cache.get(object);
    SpotifyArtistImage realmObject;
    if (cachedRealmObject != null) {
      realmObject = (SpotifyArtistImage) cachedRealmObject;
    } else {
      final Table table = realm.k.b(SpotifyArtistImage.class);
      final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
      builder.a(columnInfo.urlIndex, object.realmGet$url());
      // The new row already holds url when the proxy is made, so the proxy needs no setter calls.
      final UncheckedRow row = builder.a();
      final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
      final RealmSchema realmSchema = realm.o();
      realmSchema.a();
      final ColumnInfo schemaColumnInfo = realmSchema.f.a(SpotifyArtistImage.class);
      final List<String> excludeFields = Collections.emptyList();
      // The context has to be set before `new SpotifyArtistImageRealmProxy()`, because k() reads it.
      objectContext.realm = realm;
      objectContext.row = row;
      objectContext.columnInfo = schemaColumnInfo;
      objectContext.acceptDefaultValue = false;
      objectContext.excludeFields = excludeFields;
      realmObject = new SpotifyArtistImageRealmProxy();
      objectContext.a();
      // The source object maps to the new proxy, which later lookups in the same cache return.
      cache.put(object, (RealmObjectProxy) realmObject);
    }
    return realmObject;
  }

  public static SpotifyArtistImage createDetachedCopy(final SpotifyArtistImage realmObject,
      final int currentDepth,
      final int maxDepth,
      final Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth limits the copy: with maxDepth 0, currentDepth 0 copies, while currentDepth 1 returns
    // null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    final SpotifyArtistImage standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new SpotifyArtistImage();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // An earlier copy at the same or a smaller depth is returned as it is. If this visit is
      // shallower, for example minDepth 2 and currentDepth 1, the same object is reused, minDepth
      // drops to 1, and url is filled in again.
      if (currentDepth >= cachedObject.minDepth) {
        return (SpotifyArtistImage) cachedObject.object;
      }
      standaloneObject = (SpotifyArtistImage) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    standaloneObject.realmSet$url(realmObject.realmGet$url());
    return standaloneObject;
  }

  public static long insertOrUpdate(final Realm realm, final SpotifyArtistImage object,
      final Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      // An object already managed by this realm gets its existing row index back; nothing is
      // written.
      if (realmObjectProxy.i().realm != null && realmObjectProxy.i().realm.d.c.equals(
          realm.d.c)) {
        return realmObjectProxy.i().row.a();
      }
    }
    final Table table = realm.k.b(SpotifyArtistImage.class);
    final long tableNativePtr = table.c;
    final RealmSchema realmSchema = realm.k;
    realmSchema.a();
    final SpotifyArtistImageColumnInfo columnInfo =
        (SpotifyArtistImageColumnInfo) realmSchema.f.a(SpotifyArtistImage.class);
    // Anything else always gets a fresh row. The cache records that row index so callers can map
    // the object to it.
    final long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    final String realmGet$url = object.realmGet$url();
    // A null url is written with nativeSetNull, because nativeSetString is only called with a
    // non-null value.
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
    }
    return rowIndex;
  }

  @Override
  public ProxyState<?> i() {
    return this.proxyState;
  }

  @Override
  public int hashCode() {
    // Only where the row lives goes into the hash, so two proxies of one row hash the same even if
    // url changes.
    final String realmName = this.proxyState.realm.d.c;
    final String tableName = this.proxyState.row.c().c();
    final long rowIndex = this.proxyState.row.a();
    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // The long row index is folded by xor of its high and low halves; rowIndex 5 adds 5, and a
    // null string adds 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Needs the exact proxy class, so a plain SpotifyArtistImage with the same url is never equal.
    if (SpotifyArtistImageRealmProxy.class != obj.getClass()) {
      return false;
    }
    final SpotifyArtistImageRealmProxy otherProxy = (SpotifyArtistImageRealmProxy) obj;
    final String realmName = proxyState.realm.d.c;
    final String otherRealmName = otherProxy.proxyState.realm.d.c;
    if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
      return false;
    }
    final String tableName = proxyState.row.c().c();
    final String otherTableName = otherProxy.proxyState.row.c().c();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }
    final long rowIndex = proxyState.row.a();
    final long otherRowIndex = otherProxy.proxyState.row.a();
    return rowIndex == otherRowIndex;
  }

  @Override
  public String toString() {
    // A deleted object, or one whose realm is closed, prints "Invalid object" without reading the
    // row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    final StringBuilder stringBuilder = new StringBuilder("SpotifyArtistImage = proxy[");
    stringBuilder.append("{url:");
    // A null url is shown as the text null.
    stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
