/*
 * Maps the MessagingUserInfo model onto an eleven-column table keyed by the userId string, and
 * moves objects between that table and plain Java instances. The static block declares the schema
 * the table is expected to have, and MessagingUserInfoColumnInfo resolves each column's index by
 * name from a live schema. The proxy's realmGet$ and realmSet$ accessors read and write one row
 * through those indices. copyOrUpdate and insertOrUpdate bring an unmanaged object into a realm,
 * matching an existing row by userId, while createDetachedCopy reads a row back into a new plain
 * object. A proxy needs k() to have run, with the shared context filled by the caller, before any
 * accessor, because every accessor dereferences proxyState and columnInfo.
 */
package io.realm;

import app.generated.outline.support.LogBuilders;

import com.cysalor.object.MessagingUserInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model type, so a proxy can be returned wherever a MessagingUserInfo is expected, as
 * copyOrUpdate does.
 */
public class com_cysalor_object_MessagingUserInfoRealmProxy extends com.cysalor.object.MessagingUserInfo
        implements RealmObjectProxy, com_cysalor_object_MessagingUserInfoRealmProxyInterface {

    /**
     * Holds the column index of every field, each looked up by name in the given schema when the
     * object is constructed rather than fixed in code.
     */
    public static final class MessagingUserInfoColumnInfo extends ColumnInfo {
        /**
         * Set last in the constructor from objectSchemaInfo.a(), after every column is registered;
         * copyOrUpdate passes it to each OsObjectBuilder it creates.
         */
        public long maxColumnIndexValue;
        public long userIdIndex;
        public long userProfileNameIndex;
        public long userProfilePicturePathIndex;
        public long lastMessageIndex;
        public long lastMessageTimeIndex;
        public long lastMessageTimeAsLongIndex;
        public long lastMessageSenderIdIndex;
        public long lastMessageDateTypeIndex;
        public long isMatchRemovedIndex;
        public long isLastMessageReadIndex;
        public long isDummyIndex;

        public MessagingUserInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed here matches the eleven columns registered below, and the same count
            // appears in the static schema builder.
            super(11, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MessagingUserInfo");
            // Each call registers one field; the two name arguments are equal for every column
            // here, and the returned index is what the accessors and builders use.
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.userProfileNameIndex = addColumnDetails("userProfileName", "userProfileName", objectSchemaInfo);
            this.userProfilePicturePathIndex = addColumnDetails("userProfilePicturePath", "userProfilePicturePath", objectSchemaInfo);
            this.lastMessageIndex = addColumnDetails("lastMessage", "lastMessage", objectSchemaInfo);
            this.lastMessageTimeIndex = addColumnDetails("lastMessageTime", "lastMessageTime", objectSchemaInfo);
            this.lastMessageTimeAsLongIndex = addColumnDetails("lastMessageTimeAsLong", "lastMessageTimeAsLong", objectSchemaInfo);
            this.lastMessageSenderIdIndex = addColumnDetails("lastMessageSenderId", "lastMessageSenderId", objectSchemaInfo);
            this.lastMessageDateTypeIndex = addColumnDetails("lastMessageDateType", "lastMessageDateType", objectSchemaInfo);
            this.isMatchRemovedIndex = addColumnDetails("isMatchRemoved", "isMatchRemoved", objectSchemaInfo);
            this.isLastMessageReadIndex = addColumnDetails("isLastMessageRead", "isLastMessageRead", objectSchemaInfo);
            this.isDummyIndex = addColumnDetails("isDummy", "isDummy", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Overwrites every index in dst with the one from src, maxColumnIndexValue included. Both
         * arguments must be MessagingUserInfoColumnInfo or the casts throw ClassCastException. A
         * field added to the class must also be copied here, or dst keeps a stale index.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MessagingUserInfoColumnInfo src = (MessagingUserInfoColumnInfo) rawSrc;
            final MessagingUserInfoColumnInfo dst = (MessagingUserInfoColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.userProfileNameIndex = src.userProfileNameIndex;
            dst.userProfilePicturePathIndex = src.userProfilePicturePathIndex;
            dst.lastMessageIndex = src.lastMessageIndex;
            dst.lastMessageTimeIndex = src.lastMessageTimeIndex;
            dst.lastMessageTimeAsLongIndex = src.lastMessageTimeAsLongIndex;
            dst.lastMessageSenderIdIndex = src.lastMessageSenderIdIndex;
            dst.lastMessageDateTypeIndex = src.lastMessageDateTypeIndex;
            dst.isMatchRemovedIndex = src.isMatchRemovedIndex;
            dst.isLastMessageReadIndex = src.isLastMessageReadIndex;
            dst.isDummyIndex = src.isDummyIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and never reassigned; it describes the columns the table is
     * expected to have, independent of any open realm.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Both fields stay null until k() runs. Every accessor dereferences both, and hashCode and
     * equals dereference proxyState, so calling any of these before k() throws
     * NullPointerException.
     */
    public MessagingUserInfoColumnInfo columnInfo;
    public ProxyState<com.cysalor.object.MessagingUserInfo> proxyState;

    static {
        // The 11 and the eleven builder.a calls must agree. The three boolean flags are true,
        // true, false only for userId, the field whose setter names it the primary key. The last
        // flag is true exactly for the long and boolean columns, which cannot hold null in Java,
        // while the String and Date columns leave it false.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MessagingUserInfo", 11, 0);
        builder.a("userId", RealmFieldType.STRING, true, true, false);
        builder.a("userProfileName", RealmFieldType.STRING, false, false, false);
        builder.a("userProfilePicturePath", RealmFieldType.STRING, false, false, false);
        builder.a("lastMessage", RealmFieldType.STRING, false, false, false);
        builder.a("lastMessageTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastMessageTimeAsLong", RealmFieldType.INTEGER, false, false, true);
        builder.a("lastMessageSenderId", RealmFieldType.STRING, false, false, false);
        builder.a("lastMessageDateType", RealmFieldType.DATE, false, false, false);
        builder.a("isMatchRemoved", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isLastMessageRead", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isDummy", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.a();
    }

    public com_cysalor_object_MessagingUserInfoRealmProxy() {
        proxyState.b();
    }

    /**
     * Binds the proxy to its row. The cast of context.columnInfo throws ClassCastException if the
     * context was filled with column info for another type.
     */
    @Override
    public void k() {
        // Initialisation runs only once; later calls keep the existing state. The context supplies
        // the realm, the row, the column info, acceptDefaultValue and the
        // excluded fields. copyOrUpdate fills these same fields just before it constructs a proxy.
        if (this.proxyState != null) {
            return;
        }
        // k() only sees the intended row if it runs between the caller filling this context and
        // the a() call that follows construction in copyOrUpdate.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        this.columnInfo = (MessagingUserInfoColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<com.cysalor.object.MessagingUserInfo>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.realm.b();
        return (java.lang.String) proxyState.row.i(columnInfo.userIdIndex);
    }

    /**
     * Returns silently while underConstruction is set, so the value is dropped rather than
     * written. The key column is filled by OsObjectBuilder or by the row lookup in copyOrUpdate,
     * not through this setter.
     */
    public void realmSet$userId(String value) {
        // The primary key may only be set while the object is being constructed.
        if (proxyState.underConstruction) {
            return;
        }
        // Outside construction every call ends in this throw, whatever value is passed, even the
        // key already stored.
        throw LogBuilders.realmException(proxyState.realm, "Primary key field 'userId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$userProfileName() {
        proxyState.realm.b();
        return (java.lang.String) proxyState.row.i(columnInfo.userProfileNameIndex);
    }

    /**
     * This is the pattern for the nullable column setters. During construction it writes only when
     * acceptDefaultValue is set, going through row.c().a with the row's a() value and a trailing
     * true. Afterwards it calls proxyState.realm.b(), then row.b(index) for null or row.a(index,
     * value) otherwise.
     */
    public void realmSet$userProfileName(String value) {
        if (proxyState.underConstruction) {
            // copyOrUpdate sets acceptDefaultValue to false before building a proxy, so any setter
            // call made while the proxy is under construction returns here and leaves the stored
            // row untouched.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // A null picks the overload without a value argument, so null is stored rather than
            // passed as a String.
            if (value == null) {
                row.c().a(columnInfo.userProfileNameIndex, row.a(), true);
            } else {
                row.c().a(columnInfo.userProfileNameIndex, row.a(), value, true);
            }
            return;
        }

        // Every accessor makes this call before touching the row. Setters make it only after the
        // construction branch has returned, so writes during construction skip it.
        proxyState.realm.b();
        if (value == null) {
            proxyState.row.b(columnInfo.userProfileNameIndex);
            return;
        }
        proxyState.row.a(columnInfo.userProfileNameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$userProfilePicturePath() {
        proxyState.realm.b();
        return (java.lang.String) proxyState.row.i(columnInfo.userProfilePicturePathIndex);
    }

    public void realmSet$userProfilePicturePath(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.c().a(columnInfo.userProfilePicturePathIndex, row.a(), true);
            } else {
                row.c().a(columnInfo.userProfilePicturePathIndex, row.a(), value, true);
            }
            return;
        }

        proxyState.realm.b();
        if (value == null) {
            proxyState.row.b(columnInfo.userProfilePicturePathIndex);
            return;
        }
        proxyState.row.a(columnInfo.userProfilePicturePathIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lastMessage() {
        proxyState.realm.b();
        return (java.lang.String) proxyState.row.i(columnInfo.lastMessageIndex);
    }

    public void realmSet$lastMessage(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.c().a(columnInfo.lastMessageIndex, row.a(), true);
            } else {
                row.c().a(columnInfo.lastMessageIndex, row.a(), value, true);
            }
            return;
        }

        proxyState.realm.b();
        if (value == null) {
            proxyState.row.b(columnInfo.lastMessageIndex);
            return;
        }
        proxyState.row.a(columnInfo.lastMessageIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lastMessageTime() {
        proxyState.realm.b();
        return (java.lang.String) proxyState.row.i(columnInfo.lastMessageTimeIndex);
    }

    public void realmSet$lastMessageTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.c().a(columnInfo.lastMessageTimeIndex, row.a(), true);
            } else {
                row.c().a(columnInfo.lastMessageTimeIndex, row.a(), value, true);
            }
            return;
        }

        proxyState.realm.b();
        if (value == null) {
            proxyState.row.b(columnInfo.lastMessageTimeIndex);
            return;
        }
        proxyState.row.a(columnInfo.lastMessageTimeIndex, value);
    }

    /**
     * Read with row.h and cast to long. The column is declared with its last flag true, so no null
     * check is made here, unlike the Date getter.
     */
    @SuppressWarnings("cast")
    public long realmGet$lastMessageTimeAsLong() {
        proxyState.realm.b();
        return (long) proxyState.row.h(columnInfo.lastMessageTimeAsLongIndex);
    }

    /**
     * A long cannot be null, so this setter has no null branch. After construction the write goes
     * through row.b(index, value), the same name the String setters use for storing null, but with
     * a value argument.
     */
    public void realmSet$lastMessageTimeAsLong(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.c().a(columnInfo.lastMessageTimeAsLongIndex, row.a(), value, true);
            return;
        }

        proxyState.realm.b();
        proxyState.row.b(columnInfo.lastMessageTimeAsLongIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lastMessageSenderId() {
        proxyState.realm.b();
        return (java.lang.String) proxyState.row.i(columnInfo.lastMessageSenderIdIndex);
    }

    public void realmSet$lastMessageSenderId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.c().a(columnInfo.lastMessageSenderIdIndex, row.a(), true);
            } else {
                row.c().a(columnInfo.lastMessageSenderIdIndex, row.a(), value, true);
            }
            return;
        }

        proxyState.realm.b();
        if (value == null) {
            proxyState.row.b(columnInfo.lastMessageSenderIdIndex);
            return;
        }
        proxyState.row.a(columnInfo.lastMessageSenderIdIndex, value);
    }

    /**
     * The only getter that checks row.l before reading: when l returns true it returns null
     * without calling k.
     */
    @SuppressWarnings("cast")
    public Date realmGet$lastMessageDateType() {
        proxyState.realm.b();
        if (proxyState.row.l(columnInfo.lastMessageDateTypeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.row.k(columnInfo.lastMessageDateTypeIndex);
    }

    /**
     * Same shape as the String setters, with a Date value; insertOrUpdate instead stores the Date
     * as getTime() milliseconds through nativeSetTimestamp.
     */
    public void realmSet$lastMessageDateType(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.c().a(columnInfo.lastMessageDateTypeIndex, row.a(), true);
            } else {
                row.c().a(columnInfo.lastMessageDateTypeIndex, row.a(), value, true);
            }
            return;
        }

        proxyState.realm.b();
        if (value == null) {
            proxyState.row.b(columnInfo.lastMessageDateTypeIndex);
            return;
        }
        proxyState.row.a(columnInfo.lastMessageDateTypeIndex, value);
    }

    /**
     * The three boolean getters read with row.e; their columns are declared with the last flag
     * true, like lastMessageTimeAsLong.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isMatchRemoved() {
        proxyState.realm.b();
        return (boolean) proxyState.row.e(columnInfo.isMatchRemovedIndex);
    }

    /**
     * Boolean setters, like the long one, have no null branch because the value is a primitive.
     */
    public void realmSet$isMatchRemoved(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.c().a(columnInfo.isMatchRemovedIndex, row.a(), value, true);
            return;
        }

        proxyState.realm.b();
        proxyState.row.a(columnInfo.isMatchRemovedIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isLastMessageRead() {
        proxyState.realm.b();
        return (boolean) proxyState.row.e(columnInfo.isLastMessageReadIndex);
    }

    public void realmSet$isLastMessageRead(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.c().a(columnInfo.isLastMessageReadIndex, row.a(), value, true);
            return;
        }

        proxyState.realm.b();
        proxyState.row.a(columnInfo.isLastMessageReadIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isDummy() {
        proxyState.realm.b();
        return (boolean) proxyState.row.e(columnInfo.isDummyIndex);
    }

    public void realmSet$isDummy(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.c().a(columnInfo.isDummyIndex, row.a(), value, true);
            return;
        }

        proxyState.realm.b();
        proxyState.row.a(columnInfo.isDummyIndex, value);
    }

    /**
     * Each call builds a fresh column-info object from the given schema; nothing is cached here.
     */
    public static MessagingUserInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MessagingUserInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed MessagingUserInfo for object in realm. A proxy already managed by a realm
     * whose d.c equals this one's is returned as is, and an object already in cache returns its
     * earlier copy. With update set and a row matching userId, the existing row is wrapped and
     * then overwritten with every field of object. Otherwise a new row is created from all eleven
     * values and wrapped in a fresh proxy, and each result is recorded in cache under the source
     * object.
     */
    public static com.cysalor.object.MessagingUserInfo copyOrUpdate(Realm realm, MessagingUserInfoColumnInfo columnInfo,
            com.cysalor.object.MessagingUserInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // A proxy whose realm is null falls through and is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.i().realm != null) {
                BaseRealm otherRealm = proxy.i().realm;
                // Realms whose c values differ are rejected with IllegalArgumentException before
                // any cache lookup or write happens.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the realms share the same d.c value the object is returned unchanged,
                // without copying or touching cache.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        // Fetched once here but only used by the update path; the create path fetches the context
        // again just before building its proxy.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // A repeat of the same source object returns the proxy made the first time, so it is not
        // written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.cysalor.object.MessagingUserInfo) cachedRealmObject;
        }
        com.cysalor.object.MessagingUserInfo realmObject = null;
        if (update) {
            Table table = realm.k.b(com.cysalor.object.MessagingUserInfo.class);
            long pkColumnIndex = columnInfo.userIdIndex;
            String primaryKeyValue = object.realmGet$userId();
            long rowIndex;
            // A null key is looked up with the one-argument table.a, and a non-null one with the
            // overload that takes the value; either way a miss yields Table.NO_MATCH.
            if (primaryKeyValue == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No existing row with this key, so a new one is created below.
                update = false;
            } else {
                try {
                    UncheckedRow row = table.e(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    // acceptDefaultValue false makes the proxy's setters ignore calls made during
                    // its construction, so the existing row keeps its values until the builder
                    // below writes them.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    // The proxy is put in cache before any column is written; the row is updated
                    // afterwards.
                    realmObject = new com_cysalor_object_MessagingUserInfoRealmProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    // Called in finally so the context's a() runs whether or not the constructor
                    // throws.
                    objectContext.a();
                }
            }
        }
        // Still true only when a matching row was found. The builder then writes every column,
        // userId included, and finishes with builder.b(), unlike the create path, which calls
        // builder.a() to obtain the new row; the proxy created above is the result.
        if (update) {
            Table table = realm.k.b(com.cysalor.object.MessagingUserInfo.class);
            // The primitives are boxed with Long.valueOf and Boolean.valueOf before being handed
            // to builder.a.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.a(columnInfo.userIdIndex, object.realmGet$userId());
            builder.a(columnInfo.userProfileNameIndex, object.realmGet$userProfileName());
            builder.a(columnInfo.userProfilePicturePathIndex, object.realmGet$userProfilePicturePath());
            builder.a(columnInfo.lastMessageIndex, object.realmGet$lastMessage());
            builder.a(columnInfo.lastMessageTimeIndex, object.realmGet$lastMessageTime());
            builder.a(columnInfo.lastMessageTimeAsLongIndex, Long.valueOf(object.realmGet$lastMessageTimeAsLong()));
            builder.a(columnInfo.lastMessageSenderIdIndex, object.realmGet$lastMessageSenderId());
            builder.a(columnInfo.lastMessageDateTypeIndex, object.realmGet$lastMessageDateType());
            builder.a(columnInfo.isMatchRemovedIndex, Boolean.valueOf(object.realmGet$isMatchRemoved()));
            builder.a(columnInfo.isLastMessageReadIndex, Boolean.valueOf(object.realmGet$isLastMessageRead()));
            builder.a(columnInfo.isDummyIndex, Boolean.valueOf(object.realmGet$isDummy()));
            builder.b();
        } else {
            RealmObjectProxy cachedNewObject = cache.get(object);
            if (cachedNewObject != null) {
                realmObject = (com.cysalor.object.MessagingUserInfo) cachedNewObject;
            } else {
                Table table = realm.k.b(com.cysalor.object.MessagingUserInfo.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.a(columnInfo.userIdIndex, object.realmGet$userId());
                builder.a(columnInfo.userProfileNameIndex, object.realmGet$userProfileName());
                builder.a(columnInfo.userProfilePicturePathIndex, object.realmGet$userProfilePicturePath());
                builder.a(columnInfo.lastMessageIndex, object.realmGet$lastMessage());
                builder.a(columnInfo.lastMessageTimeIndex, object.realmGet$lastMessageTime());
                builder.a(columnInfo.lastMessageTimeAsLongIndex, Long.valueOf(object.realmGet$lastMessageTimeAsLong()));
                builder.a(columnInfo.lastMessageSenderIdIndex, object.realmGet$lastMessageSenderId());
                builder.a(columnInfo.lastMessageDateTypeIndex, object.realmGet$lastMessageDateType());
                builder.a(columnInfo.isMatchRemovedIndex, Boolean.valueOf(object.realmGet$isMatchRemoved()));
                builder.a(columnInfo.isLastMessageReadIndex, Boolean.valueOf(object.realmGet$isLastMessageRead()));
                builder.a(columnInfo.isDummyIndex, Boolean.valueOf(object.realmGet$isDummy()));
                // builder.a() returns the row the new proxy is bound to; the key is written here
                // along with every other field.
                UncheckedRow row = builder.a();
                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
                // The column info for the proxy comes from the realm's schema, read after
                // schema.a(), not from the columnInfo argument. Because k() casts it to
                // MessagingUserInfoColumnInfo, the schema must hold that type for this class.
                RealmSchema schema = realm.o();
                schema.a();
                ColumnInfo newColumnInfo = schema.f.a(com.cysalor.object.MessagingUserInfo.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                com_cysalor_object_MessagingUserInfoRealmProxy proxyObject = new com_cysalor_object_MessagingUserInfoRealmProxy();
                // The context is reset right after the constructor returns and before the proxy
                // goes into cache; only this window lets k() see the new row.
                newObjectContext.a();
                cache.put(object, proxyObject);
                realmObject = proxyObject;
            }
        }
        // Never null: update stays true only after a row was found and a proxy built for it, and
        // the other branch always assigns realmObject.
        return realmObject;
    }

    /**
     * Writes object straight into the table through the static native setters without building a
     * proxy, and returns the row index. A managed proxy from a realm with the same d.c value
     * returns its own row index at once, with no write and no cache entry. Otherwise the row is
     * found by userId or created with it, and every other column is overwritten, so a found row
     * takes all its values from object.
     */
    public static long insertOrUpdate(Realm realm, com.cysalor.object.MessagingUserInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.i().realm != null && proxy.i().realm.d.c.equals(realm.d.c)) {
                return proxy.i().row.a();
            }
        }
        Table table = realm.k.b(com.cysalor.object.MessagingUserInfo.class);
        long tableNativePtr = table.c;
        RealmSchema schema = realm.k;
        schema.a();
        MessagingUserInfoColumnInfo columnInfo = (MessagingUserInfoColumnInfo) schema.f.a(com.cysalor.object.MessagingUserInfo.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        String primaryKeyValue = object.realmGet$userId();
        long rowIndex;
        // A null key is looked up with nativeFindFirstNull. A miss on either lookup gives
        // Table.NO_MATCH and creates a row carrying the key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The index is recorded before the columns are set, and any earlier entry for object is
        // replaced rather than checked.
        cache.put(object, rowIndex);
        // Null strings are written as null explicitly, not skipped, so an existing row loses a
        // value that object no longer has. For example, a row with userProfileName set, imported
        // from an object whose name is null, ends with null in that column.
        String realmGet$userProfileName = object.realmGet$userProfileName();
        if (realmGet$userProfileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userProfileNameIndex, rowIndex, realmGet$userProfileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userProfileNameIndex, rowIndex, false);
        }
        String realmGet$userProfilePicturePath = object.realmGet$userProfilePicturePath();
        if (realmGet$userProfilePicturePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userProfilePicturePathIndex, rowIndex, realmGet$userProfilePicturePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userProfilePicturePathIndex, rowIndex, false);
        }
        String realmGet$lastMessage = object.realmGet$lastMessage();
        if (realmGet$lastMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, realmGet$lastMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, false);
        }
        String realmGet$lastMessageTime = object.realmGet$lastMessageTime();
        if (realmGet$lastMessageTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageTimeIndex, rowIndex, realmGet$lastMessageTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageTimeIndex, rowIndex, false);
        }
        // The long and boolean columns have no null branch since their getters return primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastMessageTimeAsLongIndex, rowIndex, object.realmGet$lastMessageTimeAsLong(), false);
        String realmGet$lastMessageSenderId = object.realmGet$lastMessageSenderId();
        if (realmGet$lastMessageSenderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageSenderIdIndex, rowIndex, realmGet$lastMessageSenderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageSenderIdIndex, rowIndex, false);
        }
        Date realmGet$lastMessageDateType = object.realmGet$lastMessageDateType();
        if (realmGet$lastMessageDateType != null) {
            // The Date is stored as getTime(), milliseconds since the epoch; a Date 1500 ms after
            // the epoch is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastMessageDateTypeIndex, rowIndex, realmGet$lastMessageDateType.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageDateTypeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMatchRemovedIndex, rowIndex, object.realmGet$isMatchRemoved(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastMessageReadIndex, rowIndex, object.realmGet$isLastMessageRead(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDummyIndex, rowIndex, object.realmGet$isDummy(), false);
        // The returned index is the found or created row, the same value put into cache.
        return rowIndex;
    }

    /**
     * Builds an unmanaged MessagingUserInfo with the same field values as realmObject. Depth
     * limits how far copying goes; this type has no linked objects, so depth only decides whether
     * this one object is copied.
     */
    public static com.cysalor.object.MessagingUserInfo createDetachedCopy(com.cysalor.object.MessagingUserInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, it returns null. With maxDepth 0, a call at depth
        // 0 copies and a call at depth 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its copy and the shallowest depth it was copied at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.cysalor.object.MessagingUserInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.cysalor.object.MessagingUserInfo();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as is. If it was
            // first made at depth 2 and is now reached at depth 1, 1 >= 2 fails, so the same copy
            // is refilled and its minDepth lowered to 1. Reached again at depth 3, 3 >= 1 holds
            // and it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.cysalor.object.MessagingUserInfo)cachedObject.object;
            }
            unmanagedObject = (com.cysalor.object.MessagingUserInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All eleven fields are copied each time, userId included; the target is a plain model
        // instance, so these setters are the model's own, not this proxy's.
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$userProfileName(realmObject.realmGet$userProfileName());
        unmanagedObject.realmSet$userProfilePicturePath(realmObject.realmGet$userProfilePicturePath());
        unmanagedObject.realmSet$lastMessage(realmObject.realmGet$lastMessage());
        unmanagedObject.realmSet$lastMessageTime(realmObject.realmGet$lastMessageTime());
        unmanagedObject.realmSet$lastMessageTimeAsLong(realmObject.realmGet$lastMessageTimeAsLong());
        unmanagedObject.realmSet$lastMessageSenderId(realmObject.realmGet$lastMessageSenderId());
        unmanagedObject.realmSet$lastMessageDateType(realmObject.realmGet$lastMessageDateType());
        unmanagedObject.realmSet$isMatchRemoved(realmObject.realmGet$isMatchRemoved());
        unmanagedObject.realmSet$isLastMessageRead(realmObject.realmGet$isLastMessageRead());
        unmanagedObject.realmSet$isDummy(realmObject.realmGet$isDummy());
        return unmanagedObject;
    }

    /**
     * Gives copyOrUpdate and insertOrUpdate access to another object's realm and row; it returns
     * null before k() has run.
     */
    @Override
    public ProxyState<?> i() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An object failing RealmObject.isValid prints as Invalid object without reading any
        // column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null String and Date fields print as the text null, while the long and boolean fields
        // are appended directly. The fragments for each field are passed to LogBuilders in output
        // order.
        final StringBuilder stringBuilder = LogBuilders.newBuilder("MessagingUserInfo = proxy[", "{userId:");
        LogBuilders.append(stringBuilder, realmGet$userId() != null ? realmGet$userId() : "null", "}", ",", "{userProfileName:");
        LogBuilders.append(stringBuilder, realmGet$userProfileName() != null ? realmGet$userProfileName() : "null", "}", ",",
                "{userProfilePicturePath:");
        LogBuilders.append(stringBuilder, realmGet$userProfilePicturePath() != null ? realmGet$userProfilePicturePath() : "null",
                "}", ",", "{lastMessage:");
        LogBuilders.append(stringBuilder, realmGet$lastMessage() != null ? realmGet$lastMessage() : "null", "}", ",",
                "{lastMessageTime:");
        LogBuilders.append(stringBuilder, realmGet$lastMessageTime() != null ? realmGet$lastMessageTime() : "null", "}", ",",
                "{lastMessageTimeAsLong:");
        stringBuilder.append(realmGet$lastMessageTimeAsLong());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMessageSenderId:");
        LogBuilders.append(stringBuilder, realmGet$lastMessageSenderId() != null ? realmGet$lastMessageSenderId() : "null", "}", ",",
                "{lastMessageDateType:");
        // The chained appends cover the date and the three booleans; the Date is cast to Object so
        // both branches of the conditional share one type for append.
        return LogBuilders.build(stringBuilder.append(realmGet$lastMessageDateType() != null
                ? (Object) realmGet$lastMessageDateType() : "null").append("}").append(",").append("{isMatchRemoved:")
                .append(realmGet$isMatchRemoved()).append("}").append(",").append("{isLastMessageRead:")
                .append(realmGet$isLastMessageRead()).append("}").append(",").append("{isDummy:")
                .append(realmGet$isDummy()), "}", "]");
    }

    /**
     * Built from the same three values equals compares, so equal proxies hash alike. Example: with
     * realmName and tableName both null and rowIndex 5, result goes 17, 527, 16337, then 31 *
     * 16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.d.c;
        String tableName = proxyState.row.c().c();
        long rowIndex = proxyState.row.a();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR with its upper half. For rowIndex 4294967296
        // the shifted value is 1, the XOR is 4294967297, and the cast keeps 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Identity is the stored row, not the field values. Two proxies with the same realm value,
     * table name and row index are equal, and a plain MessagingUserInfo is never equal to a proxy
     * because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_cysalor_object_MessagingUserInfoRealmProxy.class != o.getClass()) return false;
        com_cysalor_object_MessagingUserInfoRealmProxy aMessagingUserInfo = (com_cysalor_object_MessagingUserInfoRealmProxy)o;

        String path = proxyState.realm.d.c;
        String otherPath = aMessagingUserInfo.proxyState.realm.d.c;
        // Null-safe comparison: two null paths count as equal, but one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.c().c();
        String otherTableName = aMessagingUserInfo.proxyState.row.c().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after both names match.
        if (proxyState.row.a() != aMessagingUserInfo.proxyState.row.a()) return false;

        return true;
    }

}
