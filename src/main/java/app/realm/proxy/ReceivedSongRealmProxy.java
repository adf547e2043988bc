/*
 * Maps ReceivedSong objects onto the "ReceivedSong" table of a Realm database. It acts both as the
 * managed proxy, whose getters and setters read and write one bound row, and as a set of static
 * helpers that copy objects into and out of a realm. copyOrUpdate and insertOrUpdate take an
 * unmanaged or foreign object, find or create its row by the songSenderId primary key, and write
 * each column. They recurse into CandidateUserArtistRealmProxy for the two artist link lists and
 * share a caller-owned identity cache so one source object is copied once. A proxy takes its
 * realm, row and column indices from the thread-local object context through injectObjectContext;
 * copyOrUpdate fills that context just before constructing a proxy and clears it right after.
 * createDetachedCopy builds unmanaged copies down to a depth limit, and ReceivedSongColumnInfo
 * holds the column indices that the accessors use.
 */
package app.realm.proxy;

import com.cysalor.object.ReceivedSong;
import com.cysalor.object.topartists.CandidateUserArtist;

import app.generated.outline.support.LogBuilders;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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
import java.util.Date;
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
 * This class corresponds to database table named "ReceivedSong".
 */

public class ReceivedSongRealmProxy extends ReceivedSong implements RealmObjectProxy, SongProxyInterface {
    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo. It describes
     * the table shape this proxy expects: 21 persisted properties and no computed ones.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices of the bound table, assigned in injectObjectContext from the thread-local
     * context. Each getter and setter indexes the row through these fields, so they must describe
     * the same table the row belongs to.
     */
    public ReceivedSongRealmProxy.ReceivedSongColumnInfo columnInfo;

    /**
     * Null until injectObjectContext runs. It then carries the realm, the row, the
     * underConstruction flag, acceptDefaultValue and excludeFields, which the setters consult to
     * decide whether and how to write.
     */
    public ProxyState<ReceivedSong> proxyState;
    /**
     * Created lazily by realmGet$songSenderProfilePicturesPaths and returned unchanged on later
     * calls. Repeated reads therefore share one RealmList bound to the row's native string list
     * instead of building a new wrapper each time.
     */
    public RealmList<String> profilePicturesPathsList;
    /**
     * Lazily built wrapper over the favourite-artists link list, cached the same way as the other
     * three list fields. The wrapper is tied to proxyState.realm, which is read at the moment of
     * first access.
     */
    public RealmList<CandidateUserArtist> favoriteArtistsList;
    public RealmList<CandidateUserArtist> commonArtistsList;
    public RealmList<String> genresList;

    /**
     * Declares each column in table order together with its flags. Nullable columns pass
     * !Property.REQUIRED, and the four primitive columns (three booleans and the long) pass
     * Property.REQUIRED because their Java getters return primitives that cannot be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 21 passed here is the number of properties added below. ReceivedSongColumnInfo
        // passes the same 21 to its superclass, so a column added here must be added there as
        // well.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReceivedSong", 21, 0);
        // The primary key is a string that may be null. That is why copyOrUpdate and
        // insertOrUpdate search with findFirstNull when the key is null instead of
        // findFirstString.
        builder.addPersistedProperty("songSenderId", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("senderComment", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("videoId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("videoThumbnailUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("videoTitle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("songReceivedDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("songSenderName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("isRead", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("isDummy", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("isReplied", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("songSenderBirthDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("songSenderAge", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("songSenderSex", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // A list of plain strings rather than links. Its elements may be null because the list is
        // not REQUIRED, and the insert path writes null entries with nativeAddNull.
        builder.addPersistedValueListProperty("songSenderProfilePicturesPaths", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        // Link lists point at rows of the "CandidateUserArtist" table. The write paths fill them
        // only with managed artists obtained from CandidateUserArtistRealmProxy.
        builder.addPersistedLinkProperty("songSenderFavoriteArtistsList", RealmFieldType.LIST, "CandidateUserArtist");
        builder.addPersistedLinkProperty("songSenderCommonArtistsList", RealmFieldType.LIST, "CandidateUserArtist");
        builder.addPersistedProperty("songSendTimeAsLong", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("songSenderCountry", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("songSenderCity", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("aboutSongSender", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedValueListProperty("songSenderGenresList", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns a managed ReceivedSong for object. The object is returned as-is when it already
     * lives in this realm file. Otherwise the method reuses the proxy already cached for it,
     * overwrites the row with the same songSenderId when update is true and such a row exists, or
     * creates a new row. cache maps source objects to the managed proxies produced during one
     * copy, and flags are passed unchanged to each OsObjectBuilder and to the nested artist
     * copies.
     */
    public static ReceivedSong copyOrUpdate(Realm realm, ReceivedSongColumnInfo columnInfo, ReceivedSong object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.proxyState().realm != null) {
                BaseRealm otherRealm = objectProxy.proxyState().realm;
                // The thread check runs before the path check, so a managed object from another
                // thread is rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here, so nothing
                // is copied and no cache entry is made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // Fetched up front but used only by the update branch below, which fills it so the new
        // proxy can pick up realm, row and column info.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.threadLocalContext.get();
        // A hit means this source object was already copied earlier in the same call tree, for
        // example when it is reached twice through artist lists. The earlier proxy is returned so
        // no second row is written.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReceivedSong) cachedRealmObject;
        }
        ReceivedSongRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.schema.getTable(ReceivedSong.class);
            // The lookup uses the songSenderId column index from the passed columnInfo. The value
            // read from object decides which of the two searches runs.
            long pkColumnIndex = columnInfo.songSenderIdIndex;
            String primaryKeyValue = object.realmGet$songSenderId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            // A result of -1 means no row holds this key. canUpdate stays false and the code falls
            // through to the create branch even though update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context fields must be set before the proxy is constructed, because the new
                // proxy reads them from the thread-local context. The finally block clears them
                // even if construction throws, so a later construction on this thread does not
                // pick up this row.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    // With acceptDefaultValue false, setter calls made while the proxy is still
                    // under construction write nothing, so they cannot overwrite the existing row.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new ReceivedSongRealmProxy();
                    // Cached before the columns are rewritten, so nested artist copies that reach
                    // the same source object again get this proxy back.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // In the update case result is the proxy bound to the existing row. In every other case it
        // is null here and is set by the create branch or taken from the cache.
        ReceivedSong result = realmObject;
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.schema.getTable(ReceivedSong.class);
            // The builder collects every column value, sized by maxColumnIndexValue, and
            // updateExistingObject writes them in one step. The primary key is added first with
            // the other columns.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.songSenderIdIndex, object.realmGet$songSenderId());
            builder.addString(columnInfo.senderCommentIndex, object.realmGet$senderComment());
            builder.addString(columnInfo.videoIdIndex, object.realmGet$videoId());
            builder.addString(columnInfo.videoThumbnailUrlIndex, object.realmGet$videoThumbnailUrl());
            builder.addString(columnInfo.videoTitleIndex, object.realmGet$videoTitle());
            builder.addDate(columnInfo.songReceivedDateIndex, object.realmGet$songReceivedDate());
            builder.addString(columnInfo.songSenderNameIndex, object.realmGet$songSenderName());
            builder.addBoolean(columnInfo.isReadIndex, object.realmGet$isRead());
            builder.addBoolean(columnInfo.isDummyIndex, object.realmGet$isDummy());
            builder.addBoolean(columnInfo.isRepliedIndex, object.realmGet$isReplied());
            builder.addString(columnInfo.songSenderBirthDateIndex, object.realmGet$songSenderBirthDate());
            builder.addString(columnInfo.songSenderAgeIndex, object.realmGet$songSenderAge());
            builder.addString(columnInfo.songSenderSexIndex, object.realmGet$songSenderSex());
            builder.addStringList(columnInfo.songSenderProfilePicturesPathsIndex, object.realmGet$songSenderProfilePicturesPaths());
            // Each artist is resolved to a managed instance, either from the cache or through
            // CandidateUserArtistRealmProxy.copyOrUpdate with update forced to true. The result is
            // collected into a fresh unmanaged RealmList of managed items for addObjectList.
            RealmList<CandidateUserArtist> favoriteArtists = object.realmGet$songSenderFavoriteArtistsList();
            if (favoriteArtists != null) {
                RealmList<CandidateUserArtist> managedFavoriteArtists = new RealmList<>();
                for (int i = 0; i < favoriteArtists.size(); i++) {
                    CandidateUserArtist favoriteArtist = favoriteArtists.get(i);
                    CandidateUserArtist cachedFavoriteArtist = (CandidateUserArtist) cache.get(favoriteArtist);
                    if (cachedFavoriteArtist == null) {
                        RealmSchema schema = realm.schema;
                        // checkColumnInfo is called before columnIndices is read, so the cast to
                        // CandidateUserArtistColumnInfo works on column info the schema has
                        // already checked.
                        schema.checkColumnInfo();
                        cachedFavoriteArtist = CandidateUserArtistRealmProxy.copyOrUpdate(realm, (CandidateUserArtistRealmProxy.CandidateUserArtistColumnInfo) schema.columnIndices.getColumnInfo(CandidateUserArtist.class), favoriteArtist, true, cache, flags);
                    }
                    managedFavoriteArtists.add(cachedFavoriteArtist);
                }
                builder.addObjectList(columnInfo.songSenderFavoriteArtistsListIndex, managedFavoriteArtists);
            } else {
                // A null source list is not skipped; the column is still written, through
                // LogBuilders.addEmptyList.
                LogBuilders.addEmptyList(builder, columnInfo.songSenderFavoriteArtistsListIndex);
            }
            // The common-artists list follows the same steps as the favourite list just above,
            // including the LogBuilders.addEmptyList call when the source list is null.
            RealmList<CandidateUserArtist> commonArtists = object.realmGet$songSenderCommonArtistsList();
            if (commonArtists != null) {
                RealmList<CandidateUserArtist> managedCommonArtists = new RealmList<>();
                for (int i = 0; i < commonArtists.size(); i++) {
                    CandidateUserArtist commonArtist = commonArtists.get(i);
                    CandidateUserArtist cachedCommonArtist = (CandidateUserArtist) cache.get(commonArtist);
                    if (cachedCommonArtist == null) {
                        RealmSchema schema = realm.schema;
                        schema.checkColumnInfo();
                        cachedCommonArtist = CandidateUserArtistRealmProxy.copyOrUpdate(realm, (CandidateUserArtistRealmProxy.CandidateUserArtistColumnInfo) schema.columnIndices.getColumnInfo(CandidateUserArtist.class), commonArtist, true, cache, flags);
                    }
                    managedCommonArtists.add(cachedCommonArtist);
                }
                builder.addObjectList(columnInfo.songSenderCommonArtistsListIndex, managedCommonArtists);
            } else {
                LogBuilders.addEmptyList(builder, columnInfo.songSenderCommonArtistsListIndex);
            }
            builder.addInteger(columnInfo.songSendTimeAsLongIndex, object.realmGet$songSendTimeAsLong());
            builder.addString(columnInfo.songSenderCountryIndex, object.realmGet$songSenderCountry());
            builder.addString(columnInfo.songSenderCityIndex, object.realmGet$songSenderCity());
            builder.addString(columnInfo.aboutSongSenderIndex, object.realmGet$aboutSongSender());
            builder.addStringList(columnInfo.songSenderGenresListIndex, object.realmGet$songSenderGenresList());
            // The list columns are collected in the same builder as the scalars, so scalar columns
            // and both link lists are written together by this single call.
            builder.updateExistingObject();
        } else {
            // The cache is consulted once more before creating, so a proxy cached for this object
            // after the first lookup is returned instead of a new row.
            RealmObjectProxy cachedProxy = cache.get(object);
            if (cachedProxy != null) {
                result = (ReceivedSong) cachedProxy;
            } else {
                // Create a new row and link the lists afterwards
                Table table = realm.schema.getTable(ReceivedSong.class);
                // Only scalar columns and the two string lists go into this builder. The two link
                // lists are filled after createNewObject, through the new proxy's managed lists.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.addString(columnInfo.songSenderIdIndex, object.realmGet$songSenderId());
                builder.addString(columnInfo.senderCommentIndex, object.realmGet$senderComment());
                builder.addString(columnInfo.videoIdIndex, object.realmGet$videoId());
                builder.addString(columnInfo.videoThumbnailUrlIndex, object.realmGet$videoThumbnailUrl());
                builder.addString(columnInfo.videoTitleIndex, object.realmGet$videoTitle());
                builder.addDate(columnInfo.songReceivedDateIndex, object.realmGet$songReceivedDate());
                builder.addString(columnInfo.songSenderNameIndex, object.realmGet$songSenderName());
                builder.addBoolean(columnInfo.isReadIndex, object.realmGet$isRead());
                builder.addBoolean(columnInfo.isDummyIndex, object.realmGet$isDummy());
                builder.addBoolean(columnInfo.isRepliedIndex, object.realmGet$isReplied());
                builder.addString(columnInfo.songSenderBirthDateIndex, object.realmGet$songSenderBirthDate());
                builder.addString(columnInfo.songSenderAgeIndex, object.realmGet$songSenderAge());
                builder.addString(columnInfo.songSenderSexIndex, object.realmGet$songSenderSex());
                builder.addStringList(columnInfo.songSenderProfilePicturesPathsIndex, object.realmGet$songSenderProfilePicturesPaths());
                builder.addInteger(columnInfo.songSendTimeAsLongIndex, object.realmGet$songSendTimeAsLong());
                builder.addString(columnInfo.songSenderCountryIndex, object.realmGet$songSenderCountry());
                builder.addString(columnInfo.songSenderCityIndex, object.realmGet$songSenderCity());
                builder.addString(columnInfo.aboutSongSenderIndex, object.realmGet$aboutSongSender());
                builder.addStringList(columnInfo.songSenderGenresListIndex, object.realmGet$songSenderGenresList());
                // createNewObject inserts the row and returns it. The thread-local context is then
                // filled with that row so the proxy built next is bound to it.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.threadLocalContext.get();
                RealmSchema schema = realm.getSchema();
                schema.checkColumnInfo();
                // This column info comes from the schema rather than from the columnInfo
                // parameter, though both describe the ReceivedSong table.
                ColumnInfo songColumnInfo = schema.columnIndices.getColumnInfo(ReceivedSong.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = songColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                ReceivedSongRealmProxy newProxy = new ReceivedSongRealmProxy();
                result = newProxy;
                // The context is cleared as soon as the proxy exists, so the nested copyOrUpdate
                // calls below start from an empty context.
                newObjectContext.clear();
                // Caching the new proxy before linking artists means any repeat of this source
                // object found during those nested copies resolves to this row instead of a
                // duplicate.
                cache.put(object, newProxy);
                RealmList<CandidateUserArtist> favoriteArtists = object.realmGet$songSenderFavoriteArtistsList();
                if (favoriteArtists != null) {
                    // This is the live link list of the new row. It is cleared and then appended
                    // in source order, so index i of the managed list matches index i of the
                    // source list.
                    RealmList<CandidateUserArtist> managedFavoriteArtists = newProxy.realmGet$songSenderFavoriteArtistsList();
                    managedFavoriteArtists.clear();
                    for (int i = 0; i < favoriteArtists.size(); i++) {
                        CandidateUserArtist favoriteArtist = favoriteArtists.get(i);
                        CandidateUserArtist cachedFavoriteArtist = (CandidateUserArtist) cache.get(favoriteArtist);
                        if (cachedFavoriteArtist == null) {
                            RealmSchema artistSchema = realm.schema;
                            artistSchema.checkColumnInfo();
                            // Unlike the update branch, which passes true, this call passes the
                            // caller's update flag. That flag is still true when this branch was
                            // reached because no row had the key.
                            cachedFavoriteArtist = CandidateUserArtistRealmProxy.copyOrUpdate(realm, (CandidateUserArtistRealmProxy.CandidateUserArtistColumnInfo) artistSchema.columnIndices.getColumnInfo(CandidateUserArtist.class), favoriteArtist, update, cache, flags);
                        }
                        managedFavoriteArtists.add(cachedFavoriteArtist);
                    }
                }
                RealmList<CandidateUserArtist> commonArtists = object.realmGet$songSenderCommonArtistsList();
                if (commonArtists != null) {
                    RealmList<CandidateUserArtist> managedCommonArtists = newProxy.realmGet$songSenderCommonArtistsList();
                    managedCommonArtists.clear();
                    for (int i = 0; i < commonArtists.size(); i++) {
                        CandidateUserArtist commonArtist = commonArtists.get(i);
                        CandidateUserArtist cachedCommonArtist = (CandidateUserArtist) cache.get(commonArtist);
                        if (cachedCommonArtist == null) {
                            RealmSchema artistSchema = realm.schema;
                            artistSchema.checkColumnInfo();
                            cachedCommonArtist = CandidateUserArtistRealmProxy.copyOrUpdate(realm, (CandidateUserArtistRealmProxy.CandidateUserArtistColumnInfo) artistSchema.columnIndices.getColumnInfo(CandidateUserArtist.class), commonArtist, update, cache, flags);
                        }
                        managedCommonArtists.add(cachedCommonArtist);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Writes object into the ReceivedSong table directly through Table and OsList calls, without
     * building proxies, and returns the row index it wrote. cache maps each source object to its
     * row index, so repeated or nested references reuse one row.
     */
    public static long insertOrUpdate(Realm realm, ReceivedSong object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An object already managed by this realm file is not rewritten; its current row index
            // is returned. No thread check is made here.
            if (objectProxy.proxyState().realm != null && objectProxy.proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objectProxy.proxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(ReceivedSong.class);
        long tableNativePtr = table.c;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        // Column indices are taken from the schema's cache after checkColumnInfo rather than
        // passed in, so callers supply only the realm, the object and the index cache.
        ReceivedSongColumnInfo columnInfo = (ReceivedSongColumnInfo) schema.columnIndices.getColumnInfo(ReceivedSong.class);
        long pkColumnIndex = columnInfo.songSenderIdIndex;
        String primaryKeyValue = object.realmGet$songSenderId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row holds the key, one is created carrying it, so every later write targets a
        // row whose key already matches the source object.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before any list is written, so a nested artist insert that leads
        // back to this object finds the index instead of recursing again.
        cache.put(object, rowIndex);
        // Nullable string columns follow one pattern: a value is written, and null clears the
        // column. Re-inserting an object whose senderComment became null therefore erases the
        // stored comment rather than keeping the old text.
        String senderComment = object.realmGet$senderComment();
        if (senderComment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderCommentIndex, rowIndex, senderComment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderCommentIndex, rowIndex, false);
        }
        String videoId = object.realmGet$videoId();
        if (videoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoIdIndex, rowIndex, videoId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoIdIndex, rowIndex, false);
        }
        String videoThumbnailUrl = object.realmGet$videoThumbnailUrl();
        if (videoThumbnailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoThumbnailUrlIndex, rowIndex, videoThumbnailUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoThumbnailUrlIndex, rowIndex, false);
        }
        String videoTitle = object.realmGet$videoTitle();
        if (videoTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoTitleIndex, rowIndex, videoTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoTitleIndex, rowIndex, false);
        }
        Date songReceivedDate = object.realmGet$songReceivedDate();
        if (songReceivedDate != null) {
            // Dates are stored through getTime(), the milliseconds since the epoch. For example, a
            // Date of 1000 ms is written as timestamp 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.songReceivedDateIndex, rowIndex, songReceivedDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songReceivedDateIndex, rowIndex, false);
        }
        String songSenderName = object.realmGet$songSenderName();
        if (songSenderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songSenderNameIndex, rowIndex, songSenderName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songSenderNameIndex, rowIndex, false);
        }
        // The boolean columns are REQUIRED and read from primitive getters, so they are written
        // unconditionally with no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadIndex, rowIndex, object.realmGet$isRead(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDummyIndex, rowIndex, object.realmGet$isDummy(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRepliedIndex, rowIndex, object.realmGet$isReplied(), false);
        String songSenderBirthDate = object.realmGet$songSenderBirthDate();
        if (songSenderBirthDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songSenderBirthDateIndex, rowIndex, songSenderBirthDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songSenderBirthDateIndex, rowIndex, false);
        }
        String songSenderAge = object.realmGet$songSenderAge();
        if (songSenderAge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songSenderAgeIndex, rowIndex, songSenderAge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songSenderAgeIndex, rowIndex, false);
        }
        String songSenderSex = object.realmGet$songSenderSex();
        if (songSenderSex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songSenderSexIndex, rowIndex, songSenderSex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songSenderSexIndex, rowIndex, false);
        }
        // The stored string list is emptied first, then refilled in source order. A null source
        // list leaves it empty, and null entries are kept as null elements, so ["a", null] is
        // stored as two elements.
        OsList profilePicturesPathsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.songSenderProfilePicturesPathsIndex);
        OsList.nativeRemoveAll(profilePicturesPathsOsList.c);
        RealmList<String> profilePicturesPaths = object.realmGet$songSenderProfilePicturesPaths();
        if (profilePicturesPaths != null) {
            for (String path : profilePicturesPaths) {
                if (path == null) {
                    OsList.nativeAddNull(profilePicturesPathsOsList.c);
                    continue;
                }
                OsList.nativeAddString(profilePicturesPathsOsList.c, path);
            }
        }
        // Two strategies keep the link list in step with the source. When the sizes match, each
        // slot is overwritten with setRow: a stored list of 3 and a source of 3 gives three setRow
        // calls. Otherwise the list is emptied and rebuilt with nativeAddRow: a stored 3 and a
        // source of 2 gives remove-all followed by two appends.
        OsList favoriteArtistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.songSenderFavoriteArtistsListIndex);
        RealmList<CandidateUserArtist> favoriteArtists = object.realmGet$songSenderFavoriteArtistsList();
        if (favoriteArtists != null && favoriteArtists.size() == favoriteArtistsOsList.size()) {
            int size = favoriteArtists.size();
            for (int i = 0; i < size; i++) {
                CandidateUserArtist favoriteArtist = favoriteArtists.get(i);
                Long cacheItemIndex = cache.get(favoriteArtist);
                if (cacheItemIndex == null) {
                    // Artists not yet in the cache are inserted recursively with the same cache,
                    // which records their row indices for any later reference in this call tree.
                    cacheItemIndex = CandidateUserArtistRealmProxy.insertOrUpdate(realm, favoriteArtist, cache);
                }
                favoriteArtistsOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            // A null source also reaches this branch because of the null test above. The stored
            // list is emptied and nothing is added, so null and empty end in the same state.
            OsList.nativeRemoveAll(favoriteArtistsOsList.c);
            if (favoriteArtists != null) {
                for (CandidateUserArtist favoriteArtist : favoriteArtists) {
                    Long cacheItemIndex = cache.get(favoriteArtist);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = CandidateUserArtistRealmProxy.insertOrUpdate(realm, favoriteArtist, cache);
                    }
                    OsList.nativeAddRow(favoriteArtistsOsList.c, cacheItemIndex);
                }
            }
        }
        // The common-artists list is handled exactly like the favourite list above: in-place
        // setRow when sizes match, otherwise clear and append.
        OsList commonArtistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.songSenderCommonArtistsListIndex);
        RealmList<CandidateUserArtist> commonArtists = object.realmGet$songSenderCommonArtistsList();
        if (commonArtists != null && commonArtists.size() == commonArtistsOsList.size()) {
            int size = commonArtists.size();
            for (int i = 0; i < size; i++) {
                CandidateUserArtist commonArtist = commonArtists.get(i);
                Long cacheItemIndex = cache.get(commonArtist);
                if (cacheItemIndex == null) {
                    cacheItemIndex = CandidateUserArtistRealmProxy.insertOrUpdate(realm, commonArtist, cache);
                }
                commonArtistsOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(commonArtistsOsList.c);
            if (commonArtists != null) {
                for (CandidateUserArtist commonArtist : commonArtists) {
                    Long cacheItemIndex = cache.get(commonArtist);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = CandidateUserArtistRealmProxy.insertOrUpdate(realm, commonArtist, cache);
                    }
                    OsList.nativeAddRow(commonArtistsOsList.c, cacheItemIndex);
                }
            }
        }
        // The send time is a REQUIRED integer column taken from a primitive long getter, so it is
        // written with no null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.songSendTimeAsLongIndex, rowIndex, object.realmGet$songSendTimeAsLong(), false);
        String songSenderCountry = object.realmGet$songSenderCountry();
        if (songSenderCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songSenderCountryIndex, rowIndex, songSenderCountry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songSenderCountryIndex, rowIndex, false);
        }
        String songSenderCity = object.realmGet$songSenderCity();
        if (songSenderCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songSenderCityIndex, rowIndex, songSenderCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songSenderCityIndex, rowIndex, false);
        }
        String aboutSongSender = object.realmGet$aboutSongSender();
        if (aboutSongSender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutSongSenderIndex, rowIndex, aboutSongSender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aboutSongSenderIndex, rowIndex, false);
        }
        // The genres list uses the same clear-then-refill steps as the profile picture paths,
        // including null elements.
        OsList genresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.songSenderGenresListIndex);
        OsList.nativeRemoveAll(genresOsList.c);
        RealmList<String> genres = object.realmGet$songSenderGenresList();
        if (genres != null) {
            for (String genre : genres) {
                if (genre == null) {
                    OsList.nativeAddNull(genresOsList.c);
                    continue;
                }
                OsList.nativeAddString(genresOsList.c, genre);
            }
        }
        // This is the same index stored in cache for object, either the row found by primary key
        // or the one just created.
        return rowIndex;
    }

    /**
     * A new ReceivedSongColumnInfo is built on each call, resolving the column indices from the
     * given schema info.
     */
    public static ReceivedSongRealmProxy.ReceivedSongColumnInfo getColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReceivedSongRealmProxy.ReceivedSongColumnInfo(schemaInfo);
    }

    /**
     * Marks construction finished on proxyState, which must already hold a ProxyState when this
     * runs; setters check proxyState.underConstruction to choose their write path.
     */
    public ReceivedSongRealmProxy() {
        proxyState.markConstructionFinished();
    }

    /**
     * Copies realm, row, column info, acceptDefaultValue and excludeFields from the thread-local
     * context into a new ProxyState. It returns early once proxyState exists, so a second call
     * does not rebind the proxy, and it must run while the context is still filled, as in
     * copyOrUpdate before clear().
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.threadLocalContext.get();
        this.columnInfo = (ReceivedSongRealmProxy.ReceivedSongColumnInfo) objectContext.columnInfo;
        this.proxyState = new ProxyState<ReceivedSong>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$aboutSongSender() {
        // Every getter calls checkIfValid on the realm before touching the row, so an invalid
        // realm fails here rather than inside the row read.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.aboutSongSenderIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDummy() {
        proxyState.realm.checkIfValid();
        // isDummy is a REQUIRED boolean column, so the value is read straight from the row with no
        // null check.
        return (boolean) proxyState.row.getBoolean(columnInfo.isDummyIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isRead() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isReadIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isReplied() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isRepliedIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$senderComment() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.senderCommentIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$songReceivedDate() {
        proxyState.realm.checkIfValid();
        // The null test comes first, so a null date column yields null rather than being handed to
        // getDate.
        if (proxyState.row.isNull(columnInfo.songReceivedDateIndex))
            return null;
        return (java.util.Date) proxyState.row.getDate(columnInfo.songReceivedDateIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$songSendTimeAsLong() {
        proxyState.realm.checkIfValid();
        // songSendTimeAsLong is a REQUIRED integer column read as a primitive long, so it has no
        // null branch.
        return (long) proxyState.row.getLong(columnInfo.songSendTimeAsLongIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$songSenderAge() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.songSenderAgeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$songSenderBirthDate() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.songSenderBirthDateIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$songSenderCity() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.songSenderCityIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<CandidateUserArtist> realmGet$songSenderCommonArtistsList() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (commonArtistsList != null) {
            return commonArtistsList;
        } else {
            // The wrapper binds the row's native link list to the proxy's realm and is stored in
            // the field, so later calls skip the native lookup.
            OsList osList = proxyState.row.getLinkList(columnInfo.songSenderCommonArtistsListIndex);
            commonArtistsList = new RealmList<CandidateUserArtist>(CandidateUserArtist.class, osList, proxyState.realm);
            return commonArtistsList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$songSenderCountry() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.songSenderCountryIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<CandidateUserArtist> realmGet$songSenderFavoriteArtistsList() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (favoriteArtistsList != null) {
            return favoriteArtistsList;
        } else {
            OsList osList = proxyState.row.getLinkList(columnInfo.songSenderFavoriteArtistsListIndex);
            favoriteArtistsList = new RealmList<CandidateUserArtist>(CandidateUserArtist.class, osList, proxyState.realm);
            return favoriteArtistsList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$songSenderGenresList() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (genresList != null) {
            return genresList;
        } else {
            // String lists are fetched with getValueList and the STRING_LIST type, not
            // getLinkList, because they hold values rather than links to other rows.
            OsList osList = proxyState.row.getValueList(columnInfo.songSenderGenresListIndex, RealmFieldType.STRING_LIST);
            genresList = new RealmList<String>(String.class, osList, proxyState.realm);
            return genresList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$songSenderId() {
        proxyState.realm.checkIfValid();
        // songSenderId is the primary key column; it is read like any other string, but its setter
        // below refuses to change it on a managed object.
        return (java.lang.String) proxyState.row.getString(columnInfo.songSenderIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$songSenderName() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.songSenderNameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$songSenderProfilePicturesPaths() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (profilePicturesPathsList != null) {
            return profilePicturesPathsList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.songSenderProfilePicturesPathsIndex, RealmFieldType.STRING_LIST);
            // The wrapper for the profile picture paths is built once and kept in
            // profilePicturesPathsList; later calls return that same instance.
            profilePicturesPathsList = new RealmList<String>(String.class, osList, proxyState.realm);
            return profilePicturesPathsList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$songSenderSex() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.songSenderSexIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$videoId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.videoIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$videoThumbnailUrl() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.videoThumbnailUrlIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$videoTitle() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.videoTitleIndex);
    }

    @Override
    public void realmSet$aboutSongSender(String value) {
        // Setters have three outcomes. While under construction with acceptDefaultValue true, the
        // value is written through the table with the final flag set to true. While under
        // construction with acceptDefaultValue false, nothing is written; copyOrUpdate builds its
        // proxies this way. Once construction is finished, the realm is checked and the row is
        // written directly.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                // Null and non-null take separate table calls so a null value stores a null column
                // instead of a string.
                if (value == null) {
                    row.getTable().setNull(columnInfo.aboutSongSenderIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.aboutSongSenderIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.aboutSongSenderIndex);
            } else {
                proxyState.row.setString(columnInfo.aboutSongSenderIndex, value);
            }
        }
    }

    @Override
    public void realmSet$isDummy(boolean value) {
        // Boolean setters have no null branch; otherwise they follow the same construction and
        // managed paths as the string setters.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                row.getTable().setBoolean(columnInfo.isDummyIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.isDummyIndex, value);
        }
    }

    @Override
    public void realmSet$isRead(boolean value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                row.getTable().setBoolean(columnInfo.isReadIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.isReadIndex, value);
        }
    }

    @Override
    public void realmSet$isReplied(boolean value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                row.getTable().setBoolean(columnInfo.isRepliedIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.isRepliedIndex, value);
        }
    }

    @Override
    public void realmSet$senderComment(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.senderCommentIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.senderCommentIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.senderCommentIndex);
            } else {
                proxyState.row.setString(columnInfo.senderCommentIndex, value);
            }
        }
    }

    @Override
    public void realmSet$songReceivedDate(java.util.Date value) {
        // Dates follow the string setter pattern, with setDate for non-null values and setNull
        // otherwise.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.songReceivedDateIndex, row.getIndex(), true);
                } else {
                    row.getTable().setDate(columnInfo.songReceivedDateIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.songReceivedDateIndex);
            } else {
                proxyState.row.setDate(columnInfo.songReceivedDateIndex, value);
            }
        }
    }

    @Override
    public void realmSet$songSendTimeAsLong(long value) {
        // The send time is written as a long with no null branch, by the same construction and
        // managed paths.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                row.getTable().setLong(columnInfo.songSendTimeAsLongIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.songSendTimeAsLongIndex, value);
        }
    }

    @Override
    public void realmSet$songSenderAge(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.songSenderAgeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.songSenderAgeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.songSenderAgeIndex);
            } else {
                proxyState.row.setString(columnInfo.songSenderAgeIndex, value);
            }
        }
    }

    @Override
    public void realmSet$songSenderBirthDate(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.songSenderBirthDateIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.songSenderBirthDateIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.songSenderBirthDateIndex);
            } else {
                proxyState.row.setString(columnInfo.songSenderBirthDateIndex, value);
            }
        }
    }

    @Override
    public void realmSet$songSenderCity(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.songSenderCityIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.songSenderCityIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.songSenderCityIndex);
            } else {
                proxyState.row.setString(columnInfo.songSenderCityIndex, value);
            }
        }
    }

    /**
     * Replaces the common-artists link list with the items in value. During construction the call
     * is ignored unless acceptDefaultValue is set and the field is not in excludeFields. Otherwise
     * the items are linked by their row indices, and null empties the list.
     */
    @Override
    public void realmSet$songSenderCommonArtistsList(RealmList<CandidateUserArtist> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("songSenderCommonArtistsList")) {
                return;
            }
            // An unmanaged list is rebuilt item by item: null items and already managed items are
            // kept, and unmanaged items are copied in with copyToRealm, so every non-null entry
            // has a row before linking.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<CandidateUserArtist> original = value;
                value = new RealmList<CandidateUserArtist>();
                for (CandidateUserArtist item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path that got this far and the managed path reach this validity
        // check and the write below.
        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getLinkList(columnInfo.songSenderCommonArtistsListIndex);
        int objects = (value == null) ? 0 : value.size();
        // When the new list has as many items as the stored one, each slot is overwritten in
        // place. For example, a stored list of 2 and a new list of 2 gives two setRow calls and no
        // removal.
        if (value != null && objects == links.size()) {
            for (int i = 0; i < objects; i++) {
                CandidateUserArtist linkedObject = value.get(i);
                // checkValidObject runs on each item before its proxy state is read for the row
                // index.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).proxyState().row.getIndex());
            }
        } else {
            // With a size mismatch or a null value, the stored list is emptied first. A null value
            // returns right after, so null leaves an empty list rather than the old links.
            OsList.nativeRemoveAll(links.c);

            if (value == null) {
                return;
            }

            for (int i = 0; i < objects; i++) {
                CandidateUserArtist linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(links.c, ((RealmObjectProxy) linkedObject).proxyState().row.getIndex());
            }
        }
    }

    @Override
    public void realmSet$songSenderCountry(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.songSenderCountryIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.songSenderCountryIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.songSenderCountryIndex);
            } else {
                proxyState.row.setString(columnInfo.songSenderCountryIndex, value);
            }
        }
    }

    @Override
    public void realmSet$songSenderFavoriteArtistsList(RealmList<CandidateUserArtist> value) {
        // The favourite-artists setter follows the same rules as
        // realmSet$songSenderCommonArtistsList, including the copy of unmanaged items during
        // construction and the in-place overwrite when sizes match.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("songSenderFavoriteArtistsList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<CandidateUserArtist> original = value;
                value = new RealmList<CandidateUserArtist>();
                for (CandidateUserArtist item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getLinkList(columnInfo.songSenderFavoriteArtistsListIndex);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == links.size()) {
            for (int i = 0; i < objects; i++) {
                CandidateUserArtist linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).proxyState().row.getIndex());
            }
        } else {
            OsList.nativeRemoveAll(links.c);

            if (value == null) {
                return;
            }

            for (int i = 0; i < objects; i++) {
                CandidateUserArtist linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(links.c, ((RealmObjectProxy) linkedObject).proxyState().row.getIndex());
            }
        }
    }

    @Override
    public void realmSet$songSenderGenresList(RealmList<String> value) {
        // String list setters ignore calls during construction unless acceptDefaultValue is set
        // and the field is not excluded. They have no in-place path: the stored list is always
        // emptied and refilled.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("songSenderGenresList")) {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getValueList(columnInfo.songSenderGenresListIndex, RealmFieldType.STRING_LIST);
        OsList.nativeRemoveAll(links.c);
        // A null value returns after the clear, so the stored list ends up empty.
        if (value == null) {
            return;
        }
        // Null elements are stored as null entries, so the stored list keeps the length and order
        // of value.
        for (String linkedObject : value) {
            if (linkedObject == null) {
                OsList.nativeAddNull(links.c);
            } else {
                OsList.nativeAddString(links.c, linkedObject);
            }
        }
    }

    /**
     * During construction the call does nothing, because the key is written when the row is
     * created. On a constructed proxy the primary key cannot change, and the exception built by
     * LogBuilders.realmException is thrown instead.
     */
    @Override
    public void realmSet$songSenderId(String value) {
        if (!proxyState.underConstruction) {
            // Primary key fields are not allowed to be changed once the object is managed.
            throw LogBuilders.realmException(proxyState.realm, "Primary key field 'songSenderId' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$songSenderName(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.songSenderNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.songSenderNameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.songSenderNameIndex);
            } else {
                proxyState.row.setString(columnInfo.songSenderNameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$songSenderProfilePicturesPaths(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("songSenderProfilePicturesPaths")) {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        // As with the genres setter, the profile picture paths are cleared and then appended in
        // order, with nulls preserved and a null value leaving the list empty.
        OsList links = proxyState.row.getValueList(columnInfo.songSenderProfilePicturesPathsIndex, RealmFieldType.STRING_LIST);
        OsList.nativeRemoveAll(links.c);
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                OsList.nativeAddNull(links.c);
            } else {
                OsList.nativeAddString(links.c, linkedObject);
            }
        }
    }

    @Override
    public void realmSet$songSenderSex(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.songSenderSexIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.songSenderSexIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.songSenderSexIndex);
            } else {
                proxyState.row.setString(columnInfo.songSenderSexIndex, value);
            }
        }
    }

    @Override
    public void realmSet$videoId(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.videoIdIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.videoIdIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.videoIdIndex);
            } else {
                proxyState.row.setString(columnInfo.videoIdIndex, value);
            }
        }
    }

    @Override
    public void realmSet$videoThumbnailUrl(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.videoThumbnailUrlIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.videoThumbnailUrlIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.videoThumbnailUrlIndex);
            } else {
                proxyState.row.setString(columnInfo.videoThumbnailUrlIndex, value);
            }
        }
    }

    @Override
    public void realmSet$videoTitle(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.videoTitleIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.videoTitleIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.videoTitleIndex);
            } else {
                proxyState.row.setString(columnInfo.videoTitleIndex, value);
            }
        }
    }

    /**
     * Builds an unmanaged ReceivedSong holding the values of a managed one, following artist links
     * down to maxDepth. cache maps each managed object to its copy and the shallowest depth at
     * which it was copied, so objects reached twice share one copy.
     */
    public static ReceivedSong createDetachedCopy(ReceivedSong realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Deep copy of Realm model
        if (currentDepth > maxDepth || realmObject == null) {
            // A null input, or a call deeper than maxDepth, yields null, and the caller stores
            // that null as it is.
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReceivedSong unmanagedObject;
        // There are three cases. A first visit creates the copy and records currentDepth. A visit
        // at the recorded depth or deeper returns the existing copy unchanged. A visit at a
        // shallower depth lowers minDepth and fills the existing copy again so more links can be
        // followed.
        if (cachedObject == null) {
            unmanagedObject = new ReceivedSong();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (ReceivedSong) cachedObject.object;
        } else {
            // For example, with maxDepth 2, an object first reached at depth 2 gets null artist
            // lists. When it is reached again at depth 1, the same instance is refilled with its
            // artist lists copied down to depth 2.
            ReceivedSong mItem = (ReceivedSong) cachedObject.object;
            cachedObject.minDepth = currentDepth;
            unmanagedObject = mItem;
        }

        ReceivedSong receivedSong = realmObject;
        ReceivedSong unmanagedReceivedSong = unmanagedObject;

        unmanagedReceivedSong.realmSet$songSenderId(receivedSong.realmGet$songSenderId());
        unmanagedReceivedSong.realmSet$senderComment(receivedSong.realmGet$senderComment());
        unmanagedReceivedSong.realmSet$videoId(receivedSong.realmGet$videoId());
        unmanagedReceivedSong.realmSet$videoThumbnailUrl(receivedSong.realmGet$videoThumbnailUrl());
        unmanagedReceivedSong.realmSet$videoTitle(receivedSong.realmGet$videoTitle());
        unmanagedReceivedSong.realmSet$songReceivedDate(receivedSong.realmGet$songReceivedDate());
        unmanagedReceivedSong.realmSet$songSenderName(receivedSong.realmGet$songSenderName());
        unmanagedReceivedSong.realmSet$isRead(receivedSong.realmGet$isRead());
        unmanagedReceivedSong.realmSet$isDummy(receivedSong.realmGet$isDummy());
        unmanagedReceivedSong.realmSet$isReplied(receivedSong.realmGet$isReplied());
        unmanagedReceivedSong.realmSet$songSenderBirthDate(receivedSong.realmGet$songSenderBirthDate());
        unmanagedReceivedSong.realmSet$songSenderAge(receivedSong.realmGet$songSenderAge());
        unmanagedReceivedSong.realmSet$songSenderSex(receivedSong.realmGet$songSenderSex());

        // A fresh unmanaged list is set first and then filled with addAll, so the copy holds the
        // strings and no reference to the row's managed list.
        unmanagedReceivedSong.realmSet$songSenderProfilePicturesPaths(new RealmList<String>());
        unmanagedReceivedSong.realmGet$songSenderProfilePicturesPaths().addAll(receivedSong.realmGet$songSenderProfilePicturesPaths());

        // At the depth limit the artist lists are set to null rather than to empty lists, so a
        // copy at the limit carries no artist references.
        if (currentDepth == maxDepth) {
            unmanagedReceivedSong.realmSet$songSenderFavoriteArtistsList(null);
        } else {
            RealmList<CandidateUserArtist> managedsongSenderFavoriteArtistsList = receivedSong.realmGet$songSenderFavoriteArtistsList();
            RealmList<CandidateUserArtist> unmanagedsongSenderFavoriteArtistsList = new RealmList<CandidateUserArtist>();
            // The new list is attached before it is filled; items added in the loop then appear in
            // the copy's field.
            unmanagedReceivedSong.realmSet$songSenderFavoriteArtistsList(unmanagedsongSenderFavoriteArtistsList);
            // Children are copied one level deeper. With currentDepth 0 and maxDepth 1, each
            // artist is copied at depth 1, which is the limit for that call.
            int nextDepth = currentDepth + 1;
            int size = managedsongSenderFavoriteArtistsList.size();
            for (int i = 0; i < size; i++) {
                CandidateUserArtist item = CandidateUserArtistRealmProxy.createDetachedCopy(managedsongSenderFavoriteArtistsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsongSenderFavoriteArtistsList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedReceivedSong.realmSet$songSenderCommonArtistsList(null);
        } else {
            RealmList<CandidateUserArtist> managedsongSenderCommonArtistsList = receivedSong.realmGet$songSenderCommonArtistsList();
            RealmList<CandidateUserArtist> unmanagedsongSenderCommonArtistsList = new RealmList<CandidateUserArtist>();
            unmanagedReceivedSong.realmSet$songSenderCommonArtistsList(unmanagedsongSenderCommonArtistsList);
            int nextDepth = currentDepth + 1;
            int size = managedsongSenderCommonArtistsList.size();
            for (int i = 0; i < size; i++) {
                CandidateUserArtist item = CandidateUserArtistRealmProxy.createDetachedCopy(managedsongSenderCommonArtistsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsongSenderCommonArtistsList.add(item);
            }
        }

        unmanagedReceivedSong.realmSet$songSendTimeAsLong(receivedSong.realmGet$songSendTimeAsLong());
        unmanagedReceivedSong.realmSet$songSenderCountry(receivedSong.realmGet$songSenderCountry());
        unmanagedReceivedSong.realmSet$songSenderCity(receivedSong.realmGet$songSenderCity());
        unmanagedReceivedSong.realmSet$aboutSongSender(receivedSong.realmGet$aboutSongSender());

        // The genres list is copied the same way as the profile picture paths: a new unmanaged
        // list filled with addAll.
        unmanagedReceivedSong.realmSet$songSenderGenresList(new RealmList<String>());
        unmanagedReceivedSong.realmGet$songSenderGenresList().addAll(receivedSong.realmGet$songSenderGenresList());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A proxy whose object is no longer valid prints a fixed text, and none of the getters
        // below are called for it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form ReceivedSong = proxy[{songSenderId:a},{senderComment:null},...].
        // A null string column is printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("ReceivedSong = proxy[");
        stringBuilder.append("{songSenderId:");
        stringBuilder.append(realmGet$songSenderId() != null ? realmGet$songSenderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderComment:");
        stringBuilder.append(realmGet$senderComment() != null ? realmGet$senderComment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoId:");
        stringBuilder.append(realmGet$videoId() != null ? realmGet$videoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoThumbnailUrl:");
        stringBuilder.append(realmGet$videoThumbnailUrl() != null ? realmGet$videoThumbnailUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoTitle:");
        stringBuilder.append(realmGet$videoTitle() != null ? realmGet$videoTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songReceivedDate:");
        stringBuilder.append(realmGet$songReceivedDate() != null ? realmGet$songReceivedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songSenderName:");
        stringBuilder.append(realmGet$songSenderName() != null ? realmGet$songSenderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRead:");
        stringBuilder.append(realmGet$isRead());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDummy:");
        stringBuilder.append(realmGet$isDummy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isReplied:");
        stringBuilder.append(realmGet$isReplied());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songSenderBirthDate:");
        stringBuilder.append(realmGet$songSenderBirthDate() != null ? realmGet$songSenderBirthDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songSenderAge:");
        stringBuilder.append(realmGet$songSenderAge() != null ? realmGet$songSenderAge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songSenderSex:");
        stringBuilder.append(realmGet$songSenderSex() != null ? realmGet$songSenderSex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songSenderProfilePicturesPaths:");
        // Lists are shown only by element count, for example RealmList<String>[3], not by their
        // contents.
        stringBuilder.append("RealmList<String>[").append(realmGet$songSenderProfilePicturesPaths().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songSenderFavoriteArtistsList:");
        stringBuilder.append("RealmList<CandidateUserArtist>[").append(realmGet$songSenderFavoriteArtistsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songSenderCommonArtistsList:");
        stringBuilder.append("RealmList<CandidateUserArtist>[").append(realmGet$songSenderCommonArtistsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songSendTimeAsLong:");
        stringBuilder.append(realmGet$songSendTimeAsLong());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songSenderCountry:");
        stringBuilder.append(realmGet$songSenderCountry() != null ? realmGet$songSenderCountry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songSenderCity:");
        stringBuilder.append(realmGet$songSenderCity() != null ? realmGet$songSenderCity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aboutSongSender:");
        stringBuilder.append(realmGet$aboutSongSender() != null ? realmGet$aboutSongSender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songSenderGenresList:");
        stringBuilder.append("RealmList<String>[").append(realmGet$songSenderGenresList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm file path, the table name and the row index, the same
        // three values that equals compares, so equal proxies produce equal hashes.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR with its upper half. For example,
        // index 5 adds 5, while index 4294967297 becomes 4294967297 ^ 1 = 4294967296, which casts
        // to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The check requires this exact class, so a subclass instance never equals a
        // ReceivedSongRealmProxy.
        if (o == null || ReceivedSongRealmProxy.class != o.getClass()) return false;

        ReceivedSongRealmProxy aReceivedSong = (ReceivedSongRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aReceivedSong.proxyState.realm.configuration.canonicalPath;
        // Two proxies from different realm files are never equal, even when their tables and row
        // indices match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aReceivedSong.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once file and table match, identity comes down to the row index, so two proxy instances
        // on the same row are equal.
        if (proxyState.row.getIndex() != aReceivedSong.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Holds the index of each ReceivedSong column as found in the schema, along with
     * maxColumnIndexValue. Proxies and the static copy helpers use these fields instead of looking
     * columns up by name.
     */
    public static final class ReceivedSongColumnInfo extends ColumnInfo {
        public long songSenderIdIndex;
        public long senderCommentIndex;
        public long videoIdIndex;
        public long videoThumbnailUrlIndex;
        public long videoTitleIndex;
        public long songReceivedDateIndex;
        public long songSenderNameIndex;
        public long isReadIndex;
        public long isDummyIndex;
        public long isRepliedIndex;
        public long songSenderBirthDateIndex;
        public long songSenderAgeIndex;
        public long songSenderSexIndex;
        public long songSenderProfilePicturesPathsIndex;
        public long songSenderFavoriteArtistsListIndex;
        public long songSenderCommonArtistsListIndex;
        public long songSendTimeAsLongIndex;
        public long songSenderCountryIndex;
        public long songSenderCityIndex;
        public long aboutSongSenderIndex;
        public long songSenderGenresListIndex;
        public long maxColumnIndexValue;

        public ReceivedSongColumnInfo(OsSchemaInfo schemaInfo) {
            // The 21 matches the number of properties declared in createExpectedObjectSchemaInfo,
            // and one index is resolved for each below.
            super(21, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReceivedSong");
            // addColumnDetails finds the column by name in objectSchemaInfo and returns its index.
            // The two name arguments are identical for each column in this class.
            songSenderIdIndex = addColumnDetails("songSenderId", "songSenderId", objectSchemaInfo);
            senderCommentIndex = addColumnDetails("senderComment", "senderComment", objectSchemaInfo);
            videoIdIndex = addColumnDetails("videoId", "videoId", objectSchemaInfo);
            videoThumbnailUrlIndex = addColumnDetails("videoThumbnailUrl", "videoThumbnailUrl", objectSchemaInfo);
            videoTitleIndex = addColumnDetails("videoTitle", "videoTitle", objectSchemaInfo);
            songReceivedDateIndex = addColumnDetails("songReceivedDate", "songReceivedDate", objectSchemaInfo);
            songSenderNameIndex = addColumnDetails("songSenderName", "songSenderName", objectSchemaInfo);
            isReadIndex = addColumnDetails("isRead", "isRead", objectSchemaInfo);
            isDummyIndex = addColumnDetails("isDummy", "isDummy", objectSchemaInfo);
            isRepliedIndex = addColumnDetails("isReplied", "isReplied", objectSchemaInfo);
            songSenderBirthDateIndex = addColumnDetails("songSenderBirthDate", "songSenderBirthDate", objectSchemaInfo);
            songSenderAgeIndex = addColumnDetails("songSenderAge", "songSenderAge", objectSchemaInfo);
            songSenderSexIndex = addColumnDetails("songSenderSex", "songSenderSex", objectSchemaInfo);
            songSenderProfilePicturesPathsIndex = addColumnDetails("songSenderProfilePicturesPaths", "songSenderProfilePicturesPaths", objectSchemaInfo);
            songSenderFavoriteArtistsListIndex = addColumnDetails("songSenderFavoriteArtistsList", "songSenderFavoriteArtistsList", objectSchemaInfo);
            songSenderCommonArtistsListIndex = addColumnDetails("songSenderCommonArtistsList", "songSenderCommonArtistsList", objectSchemaInfo);
            songSendTimeAsLongIndex = addColumnDetails("songSendTimeAsLong", "songSendTimeAsLong", objectSchemaInfo);
            songSenderCountryIndex = addColumnDetails("songSenderCountry", "songSenderCountry", objectSchemaInfo);
            songSenderCityIndex = addColumnDetails("songSenderCity", "songSenderCity", objectSchemaInfo);
            aboutSongSenderIndex = addColumnDetails("aboutSongSender", "aboutSongSender", objectSchemaInfo);
            songSenderGenresListIndex = addColumnDetails("songSenderGenresList", "songSenderGenresList", objectSchemaInfo);
            // maxColumnIndexValue is read from the schema and passed to each OsObjectBuilder that
            // copyOrUpdate creates.
            maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ReceivedSongColumnInfo src = (ReceivedSongColumnInfo) rawSrc;
            ReceivedSongColumnInfo dst = (ReceivedSongColumnInfo) rawDst;
            dst.songSenderIdIndex = src.songSenderIdIndex;
            dst.senderCommentIndex = src.senderCommentIndex;
            dst.videoIdIndex = src.videoIdIndex;
            dst.videoThumbnailUrlIndex = src.videoThumbnailUrlIndex;
            dst.videoTitleIndex = src.videoTitleIndex;
            dst.songReceivedDateIndex = src.songReceivedDateIndex;
            dst.songSenderNameIndex = src.songSenderNameIndex;
            dst.isReadIndex = src.isReadIndex;
            dst.isDummyIndex = src.isDummyIndex;
            dst.isRepliedIndex = src.isRepliedIndex;
            dst.songSenderBirthDateIndex = src.songSenderBirthDateIndex;
            dst.songSenderAgeIndex = src.songSenderAgeIndex;
            dst.songSenderSexIndex = src.songSenderSexIndex;
            dst.songSenderProfilePicturesPathsIndex = src.songSenderProfilePicturesPathsIndex;
            dst.songSenderFavoriteArtistsListIndex = src.songSenderFavoriteArtistsListIndex;
            dst.songSenderCommonArtistsListIndex = src.songSenderCommonArtistsListIndex;
            dst.songSendTimeAsLongIndex = src.songSendTimeAsLongIndex;
            dst.songSenderCountryIndex = src.songSenderCountryIndex;
            dst.songSenderCityIndex = src.songSenderCityIndex;
            dst.aboutSongSenderIndex = src.aboutSongSenderIndex;
            dst.songSenderGenresListIndex = src.songSenderGenresListIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

}
