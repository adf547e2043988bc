package n.b;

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
import app.realm.proxy.SpotifyArtistImageRealmProxyInterface;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;

public class z1 extends SpotifyArtistImage
    implements RealmObjectProxy, SpotifyArtistImageRealmProxyInterface {

  /**
   * Column keys for "SpotifyArtistImage", looked up once from the schema; f is the key of "url".
   */
  public static final class a extends ColumnInfo {
    public long e;
    public long f;

    public a(OsSchemaInfo schemaInfo) {
      super(1, true);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SpotifyArtistImage");
      this.f = this.a("url", "url", objectSchemaInfo);
      this.e = objectSchemaInfo.a();
    }

    /**
     * Copies both keys so that dst resolves the same columns as src.
     */
    @Override
    public final void a(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
      final a src = (a) rawSrc;
      final a dst = (a) rawDst;
      dst.f = src.f;
      dst.e = src.e;
    }
  }

  public static final OsObjectSchemaInfo e;

  // Object schema of "SpotifyArtistImage" with the single persisted property "url"
  static {
    final long[] persistedProperties = new long[1];
    final long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("url",
        Property.a(RealmFieldType.STRING, false), false, false);
    final OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo(
        OsObjectSchemaInfo.nativeCreateRealmObjectSchema("SpotifyArtistImage"));
    OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo.c, persistedProperties, computedProperties);
    e = objectSchemaInfo;
  }

  public a c;

  public ProxyState<SpotifyArtistImage> d;

  @SuppressWarnings("unused")
  public z1() {
    this.d.b();
  }

  /**
   * Runs its body only once. It reads the thread-local context, so the caller must fill that
   * context before constructing the proxy.
   */
  @Override
  public void k() {
    if (this.d != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
    this.c = (a) context.columnInfo;
    this.d = new ProxyState<SpotifyArtistImage>(this);
    this.d.realm = context.realm;
    this.d.row = context.row;
    this.d.acceptDefaultValue = context.acceptDefaultValue;
    this.d.excludeFields = context.excludeFields;
  }

  @Override
  public String realmGet$url() {
    this.d.realm.b();
    return this.d.row.i(this.c.f);
  }

  @Override
  public void realmSet$url(final String url) {
    // One branch writes through the row's table with the flag set to true. The other branch first
    // runs the realm's check, then writes or nulls the column directly.
    if (this.d.underConstruction) {
      if (this.d.acceptDefaultValue) {
        final io.realm.internal.Row row = this.d.row;
        if (url == null) {
          row.c().a(this.c.f, row.a(), true);
        } else {
          row.c().a(this.c.f, row.a(), url, true);
        }
      }
    } else {
      this.d.realm.b();
      if (url == null) {
        this.d.row.b(this.c.f);
      } else {
        this.d.row.a(this.c.f, url);
      }
    }
  }

  public static a a(final OsSchemaInfo schemaInfo) {
    return new a(schemaInfo);
  }

  /**
   * Copies an unmanaged object into this realm, or returns the managed instance it already has.
   */
  public static SpotifyArtistImage a(final Realm realm,
      final a columnInfo, final SpotifyArtistImage object,
      final boolean update, final Map<RealmModel, RealmObjectProxy> cache,
      final Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      final BaseRealm otherBaseRealm = realmObjectProxy.i().realm;
      if (otherBaseRealm != null) {
        // A proxy from a realm with a different c value is rejected, not copied.
        if (otherBaseRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm with the same path is returned as is.
        if (otherBaseRealm.d.c.equals(realm.d.c)) {
          return object;
        }
      }
    }
    BaseRealm.j.get();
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
      final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
      builder.a(columnInfo.f, object.realmGet$url());
      final UncheckedRow row = builder.a();
      final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
      final RealmSchema realmSchema = realm.o();
      realmSchema.a();
      final ColumnInfo schemaColumnInfo = realmSchema.f.a(SpotifyArtistImage.class);
      final List<String> excludeFields = Collections.emptyList();
      // The context has to be set before `new z1()`, because k() reads it.
      objectContext.realm = realm;
      objectContext.row = row;
      objectContext.columnInfo = schemaColumnInfo;
      objectContext.acceptDefaultValue = false;
      objectContext.excludeFields = excludeFields;
      realmObject = new z1();
      objectContext.a();
      // Caching the copy makes repeated references to the same source map to one managed object.
      cache.put(object, (RealmObjectProxy) realmObject);
    }
    return realmObject;
  }

  /**
   * Builds a detached copy, stopping when currentDepth is above maxDepth. A cached copy is reused
   * when it was made at the same or a shallower depth. For example, a copy made at depth 3 and met
   * again at depth 1 is refilled, and its depth is lowered to 1.
   */
  public static SpotifyArtistImage a(final SpotifyArtistImage realmObject,
      final int currentDepth,
      final int maxDepth,
      final Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    final SpotifyArtistImage standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new SpotifyArtistImage();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (SpotifyArtistImage) cachedObject.object;
      }
      standaloneObject = (SpotifyArtistImage) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    standaloneObject.realmSet$url(realmObject.realmGet$url());
    return standaloneObject;
  }

  /**
   * Returns the row index. An object already managed by this realm gives its existing row, and no
   * new row is created.
   */
  public static long a(final Realm realm, final SpotifyArtistImage object,
      final Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.i().realm != null && realmObjectProxy.i().realm.d.c.equals(
          realm.d.c)) {
        return realmObjectProxy.i().row.a();
      }
    }
    final Table table = realm.k.b(SpotifyArtistImage.class);
    final long tableNativePtr = table.c;
    final RealmSchema realmSchema = realm.k;
    realmSchema.a();
    final a columnInfo =
        (a) realmSchema.f.a(SpotifyArtistImage.class);
    final long rowIndex = OsObject.createRow(table);
    // Cached before the field is written, so the source maps to this row.
    cache.put(object, rowIndex);
    final String realmGet$url = object.realmGet$url();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    return rowIndex;
  }

  @Override
  public ProxyState<?> i() {
    return this.d;
  }

  /**
   * Combines the same realm path, table name and row index that equals compares. The long index is
   * folded by XOR of its two halves, so index 5 contributes 5.
   */
  @Override
  public int hashCode() {
    final String realmName = this.d.realm.d.c;
    final String tableName = this.d.row.c().c();
    final long rowIndex = this.d.row.a();
    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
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
    if (z1.class != obj.getClass()) {
      return false;
    }
    final z1 otherProxy = (z1) obj;
    final String realmName = d.realm.d.c;
    final String otherRealmName = otherProxy.d.realm.d.c;
    if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
      return false;
    }
    final String tableName = d.row.c().c();
    final String otherTableName = otherProxy.d.row.c().c();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }
    final long rowIndex = d.row.a();
    final long otherRowIndex = otherProxy.d.row.a();
    return rowIndex == otherRowIndex;
  }

  @Override
  public String toString() {
    // Guards against reading "url" from a row that is no longer valid.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    final StringBuilder stringBuilder = new StringBuilder("SpotifyArtistImage = proxy[");
    stringBuilder.append("{url:");
    stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
