/*
 * Binds a Genre to a row of the Genre table: the static block declares the expected schema, with
 * genre as a string primary key and isSelected as a boolean, and GenreColumnInfo resolves their
 * column keys. copyOrUpdate and insertOrUpdate move a Genre into a Realm, matching existing rows
 * by primary key, while createDetachedCopy builds a plain Genre from a managed one. A proxy is
 * never handed its row directly: the caller fills the shared object context read from BaseRealm.j,
 * constructs the proxy, and k() copies realm, row, column info and flags from that context into
 * proxyState, so the context must be filled before k() runs. Equality and hashing both use the
 * realm path, the table name and the row key.
 */
package app.realm.proxy;

import com.cysalor.object.Genre;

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
import app.generated.outline.support.LogBuilders;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;

/**
 * Proxy for Genre whose field values live in a table row; every accessor goes through proxyState.
 */
public class GenreRealmProxy extends Genre
        implements io.realm.internal.RealmObjectProxy, GenreRealmProxyInterface {

    /**
     * Column keys for the Genre table: genreIndex for genre, isSelectedIndex for isSelected, and
     * maxColumnIndexValue taken from the object schema.
     */
    public static final class GenreColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Passed to OsObjectBuilder as its column bound whenever a Genre row is built.
         */
        public long maxColumnIndexValue;
        public long genreIndex;
        public long isSelectedIndex;

        public GenreColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two column keys this info tracks, genre and isSelected.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Genre");
            // Each a(...) call looks up a column key by property name in the Genre object schema;
            // both name arguments are the same here.
            this.genreIndex = a("genre", "genre", objectSchemaInfo);
            this.isSelectedIndex = a("isSelected", "isSelected", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        public final void a(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final GenreColumnInfo src = (GenreColumnInfo) rawSrc;
            final GenreColumnInfo dst = (GenreColumnInfo) rawDst;
            dst.genreIndex = src.genreIndex;
            dst.isSelectedIndex = src.isSelectedIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // genre is the primary key column, which the lookups by columnInfo.genreIndex below rely on.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("genre", Property.a(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("isSelected", Property.a(RealmFieldType.BOOLEAN, true), false,
                false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("Genre"));
        // Registers both persisted properties and the empty computed list on the native schema
        // handle schemaInfo.c before the result is published as expectedObjectSchemaInfo.
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.c, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Both fields stay null until k() first runs, and every accessor dereferences them.
     */
    public GenreColumnInfo columnInfo;
    public ProxyState<Genre> proxyState;

    public GenreRealmProxy() {
        proxyState.b();
    }

    @Override
    public void k() {
        // Returns early on repeat calls, so a proxy that is already set up is never rebound to
        // another row.
        if (proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate filled just before constructing this proxy; its
        // column info must be a GenreColumnInfo or the cast throws.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        this.columnInfo = (GenreColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> i() {
        return proxyState;
    }

    @Override
    public String realmGet$genre() {
        proxyState.realm.b();
        // Reads the string cell at the genre column of the bound row.
        return proxyState.row.i(columnInfo.genreIndex);
    }

    @Override
    public void realmSet$genre(String value) {
        // The primary key can only be set while the object is being built.
        if (!this.proxyState.underConstruction) {
            throw LogBuilders.realmException(this.proxyState.realm, "Primary key field 'genre' cannot be changed after object was created.");
        }
    }

    @Override
    public boolean realmGet$isSelected() {
        proxyState.realm.b();
        return proxyState.row.e(columnInfo.isSelectedIndex);
    }

    @Override
    public void realmSet$isSelected(boolean value) {
        // While proxyState.underConstruction is set, the value is written only if proxyState.acceptDefaultValue is also set.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                io.realm.internal.Row row = this.proxyState.row;
                // Writes through the row's table at the row key row.a(), the path used while the
                // object is still being built.
                row.c().a(columnInfo.isSelectedIndex, row.a(), value, true);
            }
        } else {
            proxyState.realm.b();
            // After construction the value goes straight to the bound row's isSelected column.
            proxyState.row.a(columnInfo.isSelectedIndex, value);
        }
    }

    /**
     * Returns a managed Genre for object: the object itself when a Realm with the same path
     * already manages it, a cached proxy when this call chain already handled it, otherwise a
     * proxy on an existing row (update true and primary key found) or on a newly built row.
     * Example: with update true and genre "Rock" stored at row key 4, a proxy is bound to row 4
     * and both columns are rewritten there; with no such row, update turns false and a new row is
     * built.
     */
    public static Genre copyOrUpdate(Realm realm, GenreColumnInfo columnInfo, Genre object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) object;
            if (realmObjectProxy.i().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.i().realm;
                // Rejects a managed object whose Realm has a different c from this one, which the
                // message treats as belonging to another thread.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm, so it is returned
                // unchanged.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // The cache maps source objects to proxies already produced in this call chain, so an
        // object that appears again gets the same proxy.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Genre) cachedRealmObject;
        }
        Genre realmObject = null;
        if (update) {
            Table table = realm.k.b(Genre.class);
            long pkColumnKey = columnInfo.genreIndex;
            String value = object.realmGet$genre();
            long rowIndex;
            // A null primary key is searched with the null lookup and a non-null one by value; -1
            // means no row matched.
            if (value == null) {
                rowIndex = table.a(pkColumnKey);
            } else {
                rowIndex = table.a(pkColumnKey, value);
            }
            // No existing row, so control falls through to the create branch below.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.e(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new GenreRealmProxy();
                    cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                } finally {
                    // Runs in finally so the shared context is cleared even if construction
                    // throws; otherwise a later GenreRealmProxy would pick up this row.
                    objectContext.a();
                }
            }
        }
        // update is still true only when a row was found, so builder.b() writes both values over
        // that row and the proxy made above is returned.
        if (update) {
            Table table = realm.k.b(Genre.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.a(columnInfo.genreIndex, object.realmGet$genre());
            builder.a(columnInfo.isSelectedIndex, Boolean.valueOf(object.realmGet$isSelected()));
            builder.b();
        } else {
            io.realm.internal.RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (Genre) cachedCopy;
            } else {
                Table table = realm.k.b(Genre.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.a(columnInfo.genreIndex, object.realmGet$genre());
                builder.a(columnInfo.isSelectedIndex, Boolean.valueOf(object.realmGet$isSelected()));
                // builder.a() inserts a new row holding both values and returns it.
                UncheckedRow row = builder.a();
                final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
                RealmSchema schema = realm.o();
                schema.a();
                // Column info on this path comes from the Realm's schema rather than the
                // columnInfo argument.
                io.realm.internal.ColumnInfo schemaColumnInfo = schema.f.a(Genre.class);
                List<String> excludeFields = Collections.emptyList();
                copyContext.realm = realm;
                copyContext.row = row;
                copyContext.columnInfo = schemaColumnInfo;
                copyContext.acceptDefaultValue = false;
                copyContext.excludeFields = excludeFields;
                GenreRealmProxy realmObjectCopy = new GenreRealmProxy();
                // Clears the shared context once the proxy exists so its row cannot carry over
                // into a later construction.
                copyContext.a();
                cache.put(object, realmObjectCopy);
                realmObject = realmObjectCopy;
            }
        }
        return realmObject;
    }

    /**
     * Writes object into the Genre table without creating a proxy and returns its row key. A
     * managed object in a Realm with the same path returns its own row key; otherwise the row with
     * a matching primary key is reused or created and isSelected is overwritten. Unlike
     * copyOrUpdate it takes column info from the Realm's schema and caches row keys instead of
     * proxies.
     */
    public static long insertOrUpdate(Realm realm, Genre object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) object;
            if (realmObjectProxy.i().realm != null && realmObjectProxy.i().realm.d.c.equals(realm.d.c)) {
                return realmObjectProxy.i().row.a();
            }
        }
        Table table = realm.k.b(Genre.class);
        long tablePtr = table.c;
        RealmSchema schema = realm.k;
        schema.a();
        GenreColumnInfo columnInfo = (GenreColumnInfo) schema.f.a(Genre.class);
        long pkColumnKey = columnInfo.genreIndex;
        String primaryKeyValue = object.realmGet$genre();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tablePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // The row is created with its primary key only when none matched, so the key column is
            // set once and not rewritten here.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tablePtr, columnInfo.isSelectedIndex, rowIndex, object.realmGet$isSelected(), false);
        return rowIndex;
    }

    /**
     * Builds an unmanaged Genre from realmObject, returning null for null input or when
     * currentDepth exceeds maxDepth; with maxDepth 1, a call at depth 2 returns null. If the
     * object was first copied at depth 3 and is reached again at depth 1, the same Genre is
     * refilled and its minDepth lowered to 1; reached again at depth 3 or deeper, the cached copy
     * is returned unchanged.
     */
    public static Genre createDetachedCopy(Genre realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            Genre result;
            if (cachedObject == null) {
                result = new Genre();
                cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, result));
            } else {

                if (currentDepth >= cachedObject.minDepth) {
                    return (Genre) cachedObject.object;
                }
                result = (Genre) cachedObject.object;
                cachedObject.minDepth = currentDepth;

            }
            // The schema has only these two properties, so filling them completes the copy at any
            // depth.
            result.realmSet$genre(realmObject.realmGet$genre());
            result.realmSet$isSelected(realmObject.realmGet$isSelected());
            return result;
        }
    }

    public static GenreColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GenreColumnInfo(schemaInfo);
    }

    @Override
    public String toString() {
        // Returns a fixed string before the getters below can touch the row of an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = LogBuilders.newBuilder("Genre = proxy[", "{genre:");
        // A null genre is printed as the word null.
        stringBuilder.append(realmGet$genre() != null ? realmGet$genre() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        return stringBuilder.append("]").toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from proxyState.realm.d.c, the table name and the row key, the same three
        // values that equals compares.
        String realmName = proxyState.realm.d.c;
        String tableName = proxyState.row.c().c();
        long rowIndex = proxyState.row.a();

        // Example: with a null realm path and table name and row key 5, the result is 31 * (31 *
        // 17) + 5 = 16342; the last term folds the high 32 bits of the row key into the low ones.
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
        // Requires an exact class match, so a Genre that is not a GenreRealmProxy never equals one.
        if (GenreRealmProxy.class != o.getClass()) return false;

        GenreRealmProxy aGenre = (GenreRealmProxy) o;

        String path = proxyState.realm.d.c;
        String otherPath = aGenre.proxyState.realm.d.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.c().c();
        String otherTableName = aGenre.proxyState.row.c().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked after path and table name, so two distinct proxy instances on the same row of
        // the same file compare equal.
        if (proxyState.row.a() != aGenre.proxyState.row.a()) return false;

        return true;
    }
}
