/*
 * Binds the LastSongSendDetail model to a Realm table keyed by the string dataKey, with a long
 * lastSongSendTime beside it. The static block declares the expected schema.
 * LastSongSendDetailColumnInfo resolves the real column keys, and each proxy reads and writes its
 * ProxyState row with them. insertOrUpdate, and copyOrUpdate when asked to update, look rows up by
 * dataKey so an existing row is reused rather than duplicated. createDetachedCopy builds an
 * unmanaged copy, and equals and hashCode compare row identity only.
 */
package app.realm.proxy;

import app.generated.outline.support.LogBuilders;
import com.cysalor.object.LastSongSendDetail;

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

public class LastSongSendDetailRealmProxy extends LastSongSendDetail
    implements RealmObjectProxy, LastSongSendDetailRealmProxyInterface {

  /**
   * Schema this proxy declares for the LastSongSendDetail table, built once in the static block.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    // dataKey is the only property created with both trailing flags true; the setter and the
    // lookups below treat it as the primary key.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("dataKey", Property.a(RealmFieldType.STRING, false), true, true);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("lastSongSendTime", Property.a(RealmFieldType.INTEGER, true),
        false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("LastSongSendDetail"));
    OsObjectSchemaInfo.nativeAddProperties(info.c, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  /**
   * Caches the column keys of one schema, so accessors and the upsert code never resolve columns
   * by name.
   */
  public static final class LastSongSendDetailColumnInfo extends ColumnInfo {
    public long dataKeyIndex;
    public long lastSongSendTimeIndex;
    public long schemaInfoValue;

    public LastSongSendDetailColumnInfo(OsSchemaInfo schemaInfo) {
      // The count passed to super matches the two columns registered below.
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LastSongSendDetail");
      this.dataKeyIndex = addColumnDetails("dataKey", "dataKey", objectSchemaInfo);
      this.lastSongSendTimeIndex = addColumnDetails("lastSongSendTime", "lastSongSendTime", objectSchemaInfo);
      // schemaInfoValue is the value handed to OsObjectBuilder on both the update and insert paths
      // of copyOrUpdate.
      this.schemaInfoValue = objectSchemaInfo.a();
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final LastSongSendDetailColumnInfo src = (LastSongSendDetailColumnInfo) rawSrc;
      final LastSongSendDetailColumnInfo dst = (LastSongSendDetailColumnInfo) rawDst;
      dst.dataKeyIndex = src.dataKeyIndex;
      dst.lastSongSendTimeIndex = src.lastSongSendTimeIndex;
      dst.schemaInfoValue = src.schemaInfoValue;
    }
  }

  /**
   * Both stay null until k() assigns them from the object context.
   */
  public LastSongSendDetailColumnInfo columnInfo;
  public ProxyState<LastSongSendDetail> proxyState;

  public LastSongSendDetailRealmProxy() {
    proxyState.b();
  }

  @Override
  public void k() {
    if (proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext context = BaseRealm.j.get();
    this.columnInfo = (LastSongSendDetailColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public String realmGet$dataKey() {
    proxyState.realm.b();
    return proxyState.row.i(columnInfo.dataKeyIndex);
  }

  @Override
  public void realmSet$dataKey(String value) {
    if (!proxyState.underConstruction) {
      // Primary Key
      throw LogBuilders.realmException(proxyState.realm, "Primary key field 'dataKey' cannot be changed after object was created.");
    }
  }

  @Override
  public long realmGet$lastSongSendTime() {
    proxyState.realm.b();
    return proxyState.row.h(columnInfo.lastSongSendTimeIndex);
  }

  @Override
  public void realmSet$lastSongSendTime(long value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        Row row = proxyState.row;
        row.c().a(columnInfo.lastSongSendTimeIndex, row.a(), value, true);
      }
    } else {
      proxyState.realm.b();
      proxyState.row.b(columnInfo.lastSongSendTimeIndex, value);
    }
  }

  public static LastSongSendDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LastSongSendDetailColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed LastSongSendDetail for object. A proxy whose realm has a different c
   * reference is refused, one in a Realm with the same realm.d.c comes back unchanged, and a
   * source already copied in this operation is returned from the cache. With update true, the row
   * holding object's dataKey is looked up and, if found, bound to a proxy whose fields are then
   * rewritten. If no row matches, the object takes the insert path.
   */
  public static LastSongSendDetail copyOrUpdate(Realm realm, LastSongSendDetailColumnInfo columnInfo,
      LastSongSendDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
      return (LastSongSendDetail) cachedRealmObject;
    }
    LastSongSendDetail realmObject = null;
    // When updating, reuse the row that already holds this primary key
    if (update) {
      Table table = realm.k.b(LastSongSendDetail.class);
      long pkColumnIndex = columnInfo.dataKeyIndex;
      String primaryKeyValue = object.realmGet$dataKey();
      long rowIndex;
      // A null key is searched with the null lookup, and any other key with a string match; -1
      // means no row holds it.
      if (primaryKeyValue == null) {
        rowIndex = table.a(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, primaryKeyValue);
      }
      // Setting update to false sends the object through the insert branch below.
      if (rowIndex == -1L) {
        update = false;
      } else {
        // The proxy is bound and cached before the builder below rewrites its row;
        // objectContext.a() runs in finally even if binding throws.
        try {
          UncheckedRow row = table.e(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          realmObject = new LastSongSendDetailRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }
    // update is still true only if a row was found. Both fields, key included, go to the builder,
    // and builder.b() is called instead of the builder.a() that the insert branch uses to obtain a
    // new row.
    if (update) {
      Table table = realm.k.b(LastSongSendDetail.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.schemaInfoValue, flags);
      builder.a(columnInfo.dataKeyIndex, object.realmGet$dataKey());
      builder.a(columnInfo.lastSongSendTimeIndex, Long.valueOf(object.realmGet$lastSongSendTime()));
      builder.b();
    } else {
      RealmObjectProxy cachedObject = cache.get(object);
      if (cachedObject != null) {
        realmObject = (LastSongSendDetail) cachedObject;
      } else {
        // The key and time are written together through the builder, so the new row has its
        // primary key from the start. The proxy then takes the row from the BaseRealm.j context
        // and is cached under the source object.
        Table table = realm.k.b(LastSongSendDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.schemaInfoValue, flags);
        builder.a(columnInfo.dataKeyIndex, object.realmGet$dataKey());
        builder.a(columnInfo.lastSongSendTimeIndex, Long.valueOf(object.realmGet$lastSongSendTime()));
        UncheckedRow row = builder.a();
        BaseRealm.RealmObjectContext newObjectContext = BaseRealm.j.get();
        RealmSchema schema = realm.o();
        schema.a();
        ColumnInfo newColumnInfo = schema.f.a(LastSongSendDetail.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = newColumnInfo;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = excludeFields;
        LastSongSendDetailRealmProxy newProxy = new LastSongSendDetailRealmProxy();
        newObjectContext.a();
        cache.put(object, newProxy);
        realmObject = newProxy;
      }
    }
    return realmObject;
  }

  /**
   * Upserts object by dataKey and returns its row index without making a proxy. A proxy in a Realm
   * with the same realm.d.c returns its current index unchanged. Otherwise a row with the same key
   * is reused, or one is created with that key, and lastSongSendTime is overwritten. For example,
   * calls with key "a" and times 5, then 9, leave one row holding 9.
   */
  public static long insertOrUpdate(Realm realm, LastSongSendDetail object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.i().realm != null && proxy.i().realm.d.c.equals(realm.d.c)) {
        return proxy.i().row.a();
      }
    }
    Table table = realm.k.b(LastSongSendDetail.class);
    long tableNativePtr = table.c;
    RealmSchema schema = realm.k;
    schema.a();
    LastSongSendDetailColumnInfo columnInfo = (LastSongSendDetailColumnInfo) schema.f.a(LastSongSendDetail.class);
    long pkColumnIndex = columnInfo.dataKeyIndex;
    String primaryKeyValue = object.realmGet$dataKey();
    long rowIndex;
    // A null key is matched against the null cell, and any other key by string equality.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only on -1 is a row created, with the key set in the same call.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    // Only the time is written here, because the key column already holds primaryKeyValue, either
    // from the match or from createRowWithPrimaryKey.
    Table.nativeSetLong(tableNativePtr, columnInfo.lastSongSendTimeIndex, rowIndex, object.realmGet$lastSongSendTime(), false);
    return rowIndex;
  }

  /**
   * Returns null past maxDepth or for null input. The cache keeps each copy with its shallowest
   * depth: a copy made at a depth <= currentDepth is returned untouched, and a deeper one is
   * refilled and has its minDepth lowered. For example, cached at 2 and requested at 0, both
   * fields are copied again and minDepth becomes 0.
   */
  public static LastSongSendDetail createDetachedCopy(LastSongSendDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    LastSongSendDetail unmanagedObject;

    if (cachedObject == null) {
      unmanagedObject = new LastSongSendDetail();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else if (currentDepth >= cachedObject.minDepth) {
      return (LastSongSendDetail)cachedObject.object;
    }
    else {
      unmanagedObject = (LastSongSendDetail)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // realmSet$dataKey runs on a plain LastSongSendDetail, so the proxy override that throws after
    // construction is not involved.
    unmanagedObject.realmSet$dataKey(realmObject.realmGet$dataKey());
    unmanagedObject.realmSet$lastSongSendTime(realmObject.realmGet$lastSongSendTime());

    return unmanagedObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("LastSongSendDetail = proxy[");
    stringBuilder.append("{dataKey:");
    stringBuilder.append(realmGet$dataKey() != null ? realmGet$dataKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastSongSendTime:");
    stringBuilder.append(realmGet$lastSongSendTime());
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
    if (o == null || LastSongSendDetailRealmProxy.class != o.getClass()) return false;
    LastSongSendDetailRealmProxy aLastSongSendDetail = (LastSongSendDetailRealmProxy)o;

    String path = proxyState.realm.d.c;
    String otherPath = aLastSongSendDetail.proxyState.realm.d.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.c().c();
    String otherTableName = aLastSongSendDetail.proxyState.row.c().c();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.a() != aLastSongSendDetail.proxyState.row.a()) return false;

    return true;
  }
}
