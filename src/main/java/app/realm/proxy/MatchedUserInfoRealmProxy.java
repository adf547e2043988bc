/*
 * Maps the MatchedUserInfo model onto one Realm table row. Each realmGet$/realmSet$ pair reads or
 * writes a single column of the row held in proxyState, and it finds that column through the
 * indexes in MatchedUserInfoColumnInfo. A proxy takes its realm, row and column info from the
 * thread-local BaseRealm.objectContext in initProxyState, so a creator fills that context,
 * constructs the proxy and then clears the context. The static copyOrUpdate/update and
 * insertOrUpdate methods write an outside object into the database, keyed by the userId primary
 * key, and they recurse into the two MatchedUserArtist link lists through
 * MatchedUserArtistRealmProxy. createDetachedCopy goes the other way and builds an unmanaged copy.
 * createExpectedObjectSchemaInfo and the column info both list the same 24 properties.
 */
package app.realm.proxy;

import app.generated.outline.support.LogBuilders;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.cysalor.object.MatchedUserInfo;
import com.cysalor.object.topartists.MatchedUserArtist;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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

/**
 * Managed view of one MatchedUserInfo row. Setters work in two modes. While
 * proxyState.underConstruction is true, they either drop the value or store it as a column
 * default, depending on acceptDefaultValue. After construction, they check that the Realm is valid
 * and write straight to the row. Every getter calls checkIfValid before reading, so a read on a
 * closed Realm or from the wrong thread fails there and the row is not read.
 */
public class MatchedUserInfoRealmProxy extends MatchedUserInfo
        implements RealmObjectProxy, MatchedUserInfoRealmProxyInterface {
    /**
     * Built once when the class loads. It describes the 24 persisted properties, with their types
     * and flags, that the MatchedUserInfo table is expected to have.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Holds the realm, the row, the construction flags and the excluded field names. It stays null
     * until initProxyState runs, and every accessor below dereferences it.
     */
    public ProxyState<MatchedUserInfo> proxyState;
    /**
     * Column indexes for this table in the current schema. Every row read and write looks up its
     * column here instead of using a fixed position.
     */
    public MatchedUserInfoColumnInfo columnInfo;
    /**
     * Cached RealmList over the row's native userProfilePicturesPaths list. Its getter creates it
     * on first use and returns the same instance afterwards.
     */
    public RealmList<String> userProfilePicturesRealmList;
    /**
     * Cached link list for userFavoriteArtistsList, filled lazily by its getter. copyOrUpdate also
     * fetches it through the getter when it fills a newly created copy.
     */
    public RealmList<MatchedUserArtist> userFavoriteArtistsRealmList;
    /**
     * Cached link list for commonArtistsList. It is created on the first get and reused by every
     * later get on this proxy.
     */
    public RealmList<MatchedUserArtist> commonArtistsRealmList;
    /**
     * Cached RealmList over the row's native userGenresList string list. It is created lazily,
     * like the other three list fields.
     */
    public RealmList<String> userGenresRealmList;

    /**
     * Marks construction as finished, so setter calls from here on take the managed write path
     * instead of the default-value path. This requires proxyState to be set already, through
     * initProxyState, when this body runs.
     */
    public MatchedUserInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields that the creator
     * stored in the thread-local object context. The null guard means a second call keeps the
     * first state. copyOrUpdate fills the context, constructs a proxy and clears the context right
     * after, so this read has to happen during construction.
     */
    @Override
    public void initProxyState() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this table's column info. Any other
        // ColumnInfo subtype in the context throws ClassCastException here.
        columnInfo = (MatchedUserInfoColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Reads the primary key column. The schema marks userId as not required, so the result can be
     * null. This is also why copyOrUpdate and insertOrUpdate search with findFirstNull for a null
     * key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$userId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userIdIndex);
    }

    /**
     * This setter never writes the column. After construction it throws, and during construction
     * it returns without storing the value. The key is set when the row is created, by
     * OsObjectBuilder in copyOrUpdate or by createRowWithPrimaryKey in insertOrUpdate.
     */
    @Override
    public void realmSet$userId(String value) {
        // The primary key can only be written while the object is being created
        if (!proxyState.underConstruction) {
            // The exception is built by LogBuilders.realmException and thrown on any call after
            // construction, even when value equals the key already stored.
            throw LogBuilders.realmException(proxyState.realm, "Primary key field 'userId' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the cell holds null. The schema declares this string column as not
     * required.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$userProfileName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userProfileNameIndex);
    }

    /**
     * The first of the nullable string setters that share one pattern. During construction, with
     * acceptDefaultValue false, the value is dropped. With it true, the value is written through
     * the Table with the default flag set. After construction, the write goes through the row once
     * the Realm is checked as valid.
     */
    @Override
    public void realmSet$userProfileName(String value) {
        if (proxyState.underConstruction) {
            // With acceptDefaultValue false, any value set while the proxy is being built is
            // ignored, and the cell keeps what the creator already put in the row.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Still under construction: write the value as a column default
            Row row = proxyState.row;
            // Null is written with setNull and any other value with setString. The trailing true
            // passes the default flag to the table for both.
            if (value == null) {
                row.getTable().setNull(columnInfo.userProfileNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userProfileNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Managed write. It passes checkIfValid only on an open Realm on its owning thread, and
        // Realm also needs an open write transaction to change the row.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.userProfileNameIndex);
        } else {
            proxyState.row.setString(columnInfo.userProfileNameIndex, value);
        }
    }

    /**
     * Plain nullable string read. It fails in checkIfValid before touching the row if the Realm is
     * closed or used from another thread.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$userBirthDate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userBirthDateIndex);
    }

    /**
     * Same two-mode pattern as realmSet$userProfileName. A null value becomes a null cell instead
     * of an empty string.
     */
    @Override
    public void realmSet$userBirthDate(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Still under construction: write the value as a column default
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.userBirthDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userBirthDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.userBirthDateIndex);
        } else {
            proxyState.row.setString(columnInfo.userBirthDateIndex, value);
        }
    }

    /**
     * userAge is stored as a nullable STRING column, not a number, so this returns the stored text
     * as is, or null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$userAge() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userAgeIndex);
    }

    /**
     * Same construction rules as the other string setters. Because the column is a string, any
     * text is accepted and no numeric check happens here.
     */
    @Override
    public void realmSet$userAge(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Still under construction: write the value as a column default
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.userAgeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userAgeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.userAgeIndex);
        } else {
            proxyState.row.setString(columnInfo.userAgeIndex, value);
        }
    }

    /**
     * Nullable string read of userSex, guarded by checkIfValid like every getter.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$userSex() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userSexIndex);
    }

    /**
     * Same two-mode pattern. During construction with defaults accepted, null is stored through
     * Table.setNull with the default flag, not through the row.
     */
    @Override
    public void realmSet$userSex(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Still under construction: write the value as a column default
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.userSexIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userSexIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.userSexIndex);
        } else {
            proxyState.row.setString(columnInfo.userSexIndex, value);
        }
    }

    /**
     * Once created, returns the same RealmList on every call. The list is built over the row's
     * native STRING_LIST, so it reads the stored values and not a snapshot taken at creation.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$userProfilePicturesPaths() {
        proxyState.realm.checkIfValid();

        if (userProfilePicturesRealmList != null) {
            return userProfilePicturesRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.userProfilePicturesPathsIndex, RealmFieldType.STRING_LIST);
            userProfilePicturesRealmList = new RealmList<>(String.class, osList, proxyState.realm);
            return userProfilePicturesRealmList;
        }
    }

    /**
     * Replaces the whole stored list. It clears the native list, then appends each element in
     * order, so the result holds exactly value's items, including null items. A null argument
     * leaves the stored list empty, not null.
     */
    @Override
    public void realmSet$userProfilePicturesPaths(
            RealmList<String> value) {
        // During construction, the write is skipped when defaults are not accepted or the field is
        // in excludeFields. Otherwise it falls through to the managed path below, which, unlike
        // the scalar setters, does not set a default flag.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("userProfilePicturesPaths")) {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.userProfilePicturesPathsIndex, RealmFieldType.STRING_LIST);
        // Clearing comes before the null check, so passing null empties the stored list. Example:
        // stored [a, b] with value [c, null] ends as [c, null].
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            String linkedObject = value.get(i);
            // Null items are kept as null entries. The schema registers this value list with
            // required false, so its elements may be null.
            if (linkedObject == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, linkedObject);
            }
        }
    }

    /**
     * Nullable string read of lastMessageTime. The column is text, so callers get the stored
     * string unparsed.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastMessageTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastMessageTimeIndex);
    }

    /**
     * Same two-mode pattern as the other nullable string setters. Nothing in it checks or converts
     * the time format.
     */
    @Override
    public void realmSet$lastMessageTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Still under construction: write the value as a column default
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMessageTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastMessageTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastMessageTimeIndex);
        } else {
            proxyState.row.setString(columnInfo.lastMessageTimeIndex, value);
        }
    }

    /**
     * Nullable string read of lastMessage, guarded by checkIfValid.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastMessage() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastMessageIndex);
    }

    /**
     * Same two-mode pattern. After construction, null is written as a null cell with the row's
     * setNull.
     */
    @Override
    public void realmSet$lastMessage(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Still under construction: write the value as a column default
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMessageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastMessageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastMessageIndex);
        } else {
            proxyState.row.setString(columnInfo.lastMessageIndex, value);
        }
    }

    /**
     * Returns the matchTime text column. The separate matchTimeAsLong column is independent, and
     * nothing here keeps the two in step.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$matchTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.matchTimeIndex);
    }

    /**
     * Writes only the text form of the match time. matchTimeAsLong must be set on its own through
     * its own setter.
     */
    @Override
    public void realmSet$matchTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Still under construction: write the value as a column default
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.matchTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.matchTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.matchTimeIndex);
        } else {
            proxyState.row.setString(columnInfo.matchTimeIndex, value);
        }
    }

    /**
     * matchTimeAsLong is a required INTEGER column, so there is no null case, and the cast on
     * getLong changes nothing.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$matchTimeAsLong() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.matchTimeAsLongIndex);
    }

    /**
     * Primitive setter with the same construction rules, but no null branch because a long cannot
     * be null. During construction it writes through Table.setLong with the default flag.
     */
    @Override
    public void realmSet$matchTimeAsLong(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Still under construction: write the value as a column default
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.matchTimeAsLongIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.matchTimeAsLongIndex, value);
    }

    /**
     * Wraps the row's link list, from getModelList, as a list of MatchedUserArtist objects. It is
     * cached like the string lists, so repeated gets share one RealmList.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<MatchedUserArtist> realmGet$userFavoriteArtistsList() {
        proxyState.realm.checkIfValid();

        if (userFavoriteArtistsRealmList != null) {
            return userFavoriteArtistsRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.userFavoriteArtistsListIndex);
            userFavoriteArtistsRealmList = new RealmList<>(MatchedUserArtist.class, osList, proxyState.realm);
            return userFavoriteArtistsRealmList;
        }
    }

    /**
     * Points this row's favourite-artist links at the rows of the given artists. When the sizes
     * match, it overwrites the slots in place. Otherwise it rebuilds the list. Each item must end
     * up as a managed object in this Realm, because only its row index is stored.
     */
    @Override
    public void realmSet$userFavoriteArtistsList(RealmList<MatchedUserArtist> value) {
        // During construction, unmanaged artists in value are first copied into the Realm, so the
        // link list below can point at their rows.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("userFavoriteArtistsList")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // The cast assumes a typed Realm. Items that are null or already managed are kept
                // as they are, and the rest go through copyToRealm with no import flags.
                Realm realm = (Realm) proxyState.realm;
                RealmList<MatchedUserArtist> unmanagedList = new RealmList<MatchedUserArtist>();
                for (MatchedUserArtist item : value) {
                    MatchedUserArtist matchedUserArtist = (MatchedUserArtist) item;
                    if (matchedUserArtist == null || RealmObject.isManaged(matchedUserArtist)) {
                        unmanagedList.add(matchedUserArtist);
                    } else {
                        unmanagedList.add(realm.copyToRealm(matchedUserArtist, new ImportFlag[0]));
                    }
                }
                // value now refers to a new list of managed items. The caller's original list
                // object is not modified.
                value = unmanagedList;
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.userFavoriteArtistsListIndex);
        int objects;
        // Equal sizes: each slot is overwritten in place with setRow and the list length stays the
        // same. Example: three stored links and a value of three items give three setRow calls and
        // no removal.
        if (value != null && value.size() == osList.size()) {
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                MatchedUserArtist linkedObject = value.get(i);
                // The item must be a valid managed object of this Realm, because the next line
                // reads its proxy's row index to store as the link.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).getProxyState().row.getIndex());
            }
            return;
        }

        // Different sizes or a null value: clear, then append. Example: three stored links and a
        // value of two items give an empty list followed by two appends. A null value leaves the
        // list empty.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        objects = value.size();
        for (int i = 0; i < objects; i++) {
            MatchedUserArtist linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).getProxyState().row.getIndex());
        }
    }

    /**
     * Boolean columns are declared required in the schema, so the read never yields null.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isUserLiked() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isUserLikedIndex);
    }

    /**
     * Primitive boolean setter. During construction with defaults accepted it writes through
     * Table.setBoolean with the default flag. Otherwise it writes to the row after the validity
     * check.
     */
    @Override
    public void realmSet$isUserLiked(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Still under construction: write the value as a column default
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isUserLikedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isUserLikedIndex, value);
    }

    /**
     * Stored as a 64-bit INTEGER and narrowed to int on read. Values written through this class
     * start as int, so the cast returns them unchanged. Example: 2 stored reads back as 2.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$currentProfilePicturePosition() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.currentProfilePicturePositionIndex);
    }

    /**
     * The int widens to long for setLong. The construction rules match the other primitive
     * setters.
     */
    @Override
    public void realmSet$currentProfilePicturePosition(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Still under construction: write the value as a column default
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.currentProfilePicturePositionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.currentProfilePicturePositionIndex, value);
    }

    /**
     * Lazily wraps the commonArtistsList link list and caches it on the proxy, in the same way as
     * realmGet$userFavoriteArtistsList.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<MatchedUserArtist> realmGet$commonArtistsList() {
        proxyState.realm.checkIfValid();

        if (commonArtistsRealmList != null) {
            return commonArtistsRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.commonArtistsListIndex);
            commonArtistsRealmList = new RealmList<>(MatchedUserArtist.class, osList, proxyState.realm);
            return commonArtistsRealmList;
        }
    }

    /**
     * Same algorithm as realmSet$userFavoriteArtistsList, applied to the commonArtistsList column.
     * Unmanaged items are copied in during construction, equal sizes overwrite in place, and other
     * sizes clear and append.
     */
    @Override
    public void realmSet$commonArtistsList(
            RealmList<MatchedUserArtist> value) {
        // Construction-time skip rules are checked first. The field name must match the string in
        // excludeFields exactly for the write to be skipped.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("commonArtistsList")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<MatchedUserArtist> unmanagedList = new RealmList<MatchedUserArtist>();
                for (MatchedUserArtist item : value) {
                    MatchedUserArtist matchedUserArtist = (MatchedUserArtist) item;
                    if (matchedUserArtist == null || RealmObject.isManaged(matchedUserArtist)) {
                        unmanagedList.add(matchedUserArtist);
                    } else {
                        unmanagedList.add(realm.copyToRealm(matchedUserArtist, new ImportFlag[0]));
                    }
                }
                value = unmanagedList;
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.commonArtistsListIndex);
        int objects;
        // In-place overwrite when the counts match. Example: two stored links and a value of two
        // items replace both targets and keep the list at length two.
        if (value != null && value.size() == osList.size()) {
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                MatchedUserArtist linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).getProxyState().row.getIndex());
            }
            return;
        }

        // Rebuild path for a size mismatch or a null value. A null value ends with an empty link
        // list.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        objects = value.size();
        for (int i = 0; i < objects; i++) {
            MatchedUserArtist linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).getProxyState().row.getIndex());
        }
    }

    /**
     * distance is a required DOUBLE column. The value comes back exactly as stored, with no null
     * case.
     */
    @SuppressWarnings("cast")
    @Override
    public double realmGet$distance() {
        proxyState.realm.checkIfValid();
        return (double) proxyState.row.getDouble(columnInfo.distanceIndex);
    }

    /**
     * Primitive double setter. Outside construction it writes through row.setDouble, and during
     * construction it writes a default through Table.setDouble.
     */
    @Override
    public void realmSet$distance(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Still under construction: write the value as a column default
            Row row = proxyState.row;
            row.getTable().setDouble(columnInfo.distanceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setDouble(columnInfo.distanceIndex, value);
    }

    /**
     * Required boolean read, guarded by checkIfValid.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isMessaging() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isMessagingIndex);
    }

    /**
     * Same primitive pattern as realmSet$isUserLiked, applied to the isMessaging column.
     */
    @Override
    public void realmSet$isMessaging(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Still under construction: write the value as a column default
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isMessagingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isMessagingIndex, value);
    }

    /**
     * Reads the isMatchRemoved flag. It is a required boolean column.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isMatchRemoved() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isMatchRemovedIndex);
    }

    /**
     * Same primitive pattern. After construction, the write needs a valid Realm on its own thread.
     */
    @Override
    public void realmSet$isMatchRemoved(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Still under construction: write the value as a column default
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isMatchRemovedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isMatchRemovedIndex, value);
    }

    /**
     * Nullable string read of aboutMe. null and an empty string are distinct stored values.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$aboutMe() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.aboutMeIndex);
    }

    /**
     * Same two-mode string pattern. null is stored as null, not as an empty string.
     */
    @Override
    public void realmSet$aboutMe(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Still under construction: write the value as a column default
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.aboutMeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.aboutMeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.aboutMeIndex);
        } else {
            proxyState.row.setString(columnInfo.aboutMeIndex, value);
        }
    }

    /**
     * Nullable string read of userCity.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$userCity() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userCityIndex);
    }

    /**
     * Same two-mode string pattern as the other nullable text setters, applied to the userCity
     * column.
     */
    @Override
    public void realmSet$userCity(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Still under construction: write the value as a column default
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.userCityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userCityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.userCityIndex);
        } else {
            proxyState.row.setString(columnInfo.userCityIndex, value);
        }
    }

    /**
     * Nullable string read of userCountry.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$userCountry() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userCountryIndex);
    }

    /**
     * Same two-mode string pattern. The construction-time write passes the default flag to the
     * table.
     */
    @Override
    public void realmSet$userCountry(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Still under construction: write the value as a column default
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.userCountryIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userCountryIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.userCountryIndex);
        } else {
            proxyState.row.setString(columnInfo.userCountryIndex, value);
        }
    }

    /**
     * Required boolean read of isLastMessageRead.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isLastMessageRead() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isLastMessageReadIndex);
    }

    /**
     * Same primitive boolean pattern as the other flag setters, applied to isLastMessageRead.
     */
    @Override
    public void realmSet$isLastMessageRead(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Still under construction: write the value as a column default
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isLastMessageReadIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isLastMessageReadIndex, value);
    }

    /**
     * Required boolean read of isDummy.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isDummy() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isDummyIndex);
    }

    /**
     * Same primitive boolean pattern, applied to the isDummy column.
     */
    @Override
    public void realmSet$isDummy(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Still under construction: write the value as a column default
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isDummyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isDummyIndex, value);
    }

    /**
     * Required boolean read of isMatchRead.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isMatchRead() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isMatchReadIndex);
    }

    /**
     * Same primitive boolean pattern, applied to the isMatchRead column.
     */
    @Override
    public void realmSet$isMatchRead(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Still under construction: write the value as a column default
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isMatchReadIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isMatchReadIndex, value);
    }

    /**
     * Lazily wraps the userGenresList string list and returns the same RealmList on later calls.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$userGenresList() {
        proxyState.realm.checkIfValid();

        if (userGenresRealmList != null) {
            return userGenresRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.userGenresListIndex, RealmFieldType.STRING_LIST);
            userGenresRealmList = new RealmList<>(String.class, osList, proxyState.realm);
            return userGenresRealmList;
        }
    }

    /**
     * Replaces the stored genre list with value's items in order, keeping null items as null
     * entries. A null value leaves the stored list empty.
     */
    @Override
    public void realmSet$userGenresList(RealmList<String> value) {
        // During construction, the write is skipped if defaults are not accepted or userGenresList
        // is excluded. Otherwise it falls through to the managed write.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("userGenresList")) {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.userGenresListIndex, RealmFieldType.STRING_LIST);
        // Always cleared first, so the stored list never keeps old entries. Example: stored [x, y,
        // z] with value [w] ends as [w].
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            String linkedObject = value.get(i);
            if (linkedObject == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, linkedObject);
            }
        }
    }

    /**
     * The builder gets the class name, 24 persisted properties and 0 computed ones. After each
     * type, the flags are primary key, indexed and required. userId is the only primary key and
     * the only indexed column. String columns are not required, while numbers and booleans are.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MatchedUserInfo", 24, 0);
        builder.addPersistedProperty("userId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("userProfileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userBirthDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userAge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userSex", RealmFieldType.STRING, false, false, false);
        // required false here lets list elements be null, which matches the nativeAddNull branches
        // in the setter and in insertOrUpdate.
        builder.addPersistedValueListProperty("userProfilePicturesPaths", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("lastMessageTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("matchTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("matchTimeAsLong", RealmFieldType.INTEGER, false, false, true);
        // A link list takes its target class name, MatchedUserArtist, instead of key or required
        // flags.
        builder.addPersistedLinkProperty("userFavoriteArtistsList", RealmFieldType.LIST, "MatchedUserArtist");
        builder.addPersistedProperty("isUserLiked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("currentProfilePicturePosition", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("commonArtistsList", RealmFieldType.LIST, "MatchedUserArtist");
        builder.addPersistedProperty("distance", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("isMessaging", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isMatchRemoved", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("aboutMe", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userCity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userCountry", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isLastMessageRead", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isDummy", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isMatchRead", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedValueListProperty("userGenresList", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Builds the column indexes for this table from the given schema through the
     * MatchedUserInfoColumnInfo constructor.
     */
    public static MatchedUserInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatchedUserInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object for object. It gives back the object itself if it already lives in
     * this Realm file, or an earlier result from cache. With update true it overwrites the
     * existing row that has the same userId. Otherwise it creates a new row. cache maps source
     * objects to their managed results, so a source met twice in one call maps to one proxy.
     */
    public static MatchedUserInfo copyOrUpdate(Realm realm, MatchedUserInfoColumnInfo columnInfo, MatchedUserInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                // Objects managed on another thread are rejected before the file paths are
                // compared, even when both Realms open the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object is already managed here, so it is
                // returned without copying and update is ignored.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this call returns its earlier proxy, so a repeated reference
        // does not create or update a second time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatchedUserInfo) cachedRealmObject;
        }

        MatchedUserInfoRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            // Looks up the row by primary key. A null userId is searched with findFirstNull,
            // because the key column accepts null.
            Table table = realm.schema.getTable(MatchedUserInfo.class);
            long pkColumnIndex = columnInfo.userIdIndex;
            String value = object.realmGet$userId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means no row has this key. canUpdate becomes false, and the code goes on to
            // create a new row even though update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // Fills the thread-local context, builds a proxy over the found row and clears the
                // context in finally. An exception from the constructor therefore does not leave
                // this row's data in the context for the next proxy made on this thread.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludedFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    // acceptDefaultValue false: setter calls made during construction leave the
                    // found row's stored values alone.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludedFields;
                    realmObject = new MatchedUserInfoRealmProxy();
                    // Cached before update() runs, so any lookup of the same source object during
                    // the nested artist copies finds this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // Reached only when a row with the key exists and update is true. update() then overwrites
        // its columns with the source object's values.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        }

        // No existing row to update: create a new managed copy
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatchedUserInfo) cachedRealmObject;
        }
        Table table = realm.schema.getTable(MatchedUserInfo.class);
        // One builder creates the row with the primary key, scalars and string lists together. The
        // two artist link lists are filled afterwards through the new proxy's list getters.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.userIdIndex, object.realmGet$userId());
        builder.addString(columnInfo.userProfileNameIndex, object.realmGet$userProfileName());
        builder.addString(columnInfo.userBirthDateIndex, object.realmGet$userBirthDate());
        builder.addString(columnInfo.userAgeIndex, object.realmGet$userAge());
        builder.addString(columnInfo.userSexIndex, object.realmGet$userSex());
        builder.addStringList(columnInfo.userProfilePicturesPathsIndex, object.realmGet$userProfilePicturesPaths());
        builder.addString(columnInfo.lastMessageTimeIndex, object.realmGet$lastMessageTime());
        builder.addString(columnInfo.lastMessageIndex, object.realmGet$lastMessage());
        builder.addString(columnInfo.matchTimeIndex, object.realmGet$matchTime());
        builder.addInteger(columnInfo.matchTimeAsLongIndex, object.realmGet$matchTimeAsLong());
        builder.addBoolean(columnInfo.isUserLikedIndex, object.realmGet$isUserLiked());
        builder.addInteger(columnInfo.currentProfilePicturePositionIndex, object.realmGet$currentProfilePicturePosition());
        builder.addDouble(columnInfo.distanceIndex, object.realmGet$distance());
        builder.addBoolean(columnInfo.isMessagingIndex, object.realmGet$isMessaging());
        builder.addBoolean(columnInfo.isMatchRemovedIndex, object.realmGet$isMatchRemoved());
        builder.addString(columnInfo.aboutMeIndex, object.realmGet$aboutMe());
        builder.addString(columnInfo.userCityIndex, object.realmGet$userCity());
        builder.addString(columnInfo.userCountryIndex, object.realmGet$userCountry());
        builder.addBoolean(columnInfo.isLastMessageReadIndex, object.realmGet$isLastMessageRead());
        builder.addBoolean(columnInfo.isDummyIndex, object.realmGet$isDummy());
        builder.addBoolean(columnInfo.isMatchReadIndex, object.realmGet$isMatchRead());
        builder.addStringList(columnInfo.userGenresListIndex, object.realmGet$userGenresList());
        UncheckedRow row = builder.createNewObject();

        // The proxy is built through the same context handshake as above. This time the column
        // info is read from the realm's schema after checkIndices.
        BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
        RealmSchema realmSchema = realm.getSchema();
        realmSchema.checkIndices();
        ColumnInfo copyColumnInfo = realmSchema.columnIndices.getColumnInfo(MatchedUserInfo.class);
        List<String> excludedFields = Collections.emptyList();
        copyContext.realm = realm;
        copyContext.row = row;
        copyContext.columnInfo = copyColumnInfo;
        copyContext.acceptDefaultValue = false;
        copyContext.excludeFields = excludedFields;
        MatchedUserInfoRealmProxy realmObjectCopy = new MatchedUserInfoRealmProxy();
        copyContext.clear();
        // Cached before the artist loops, so a nested copy that meets this source object again
        // gets this proxy.
        cache.put(object, realmObjectCopy);

        RealmList<MatchedUserArtist> userFavoriteArtistsList = object.realmGet$userFavoriteArtistsList();
        if (userFavoriteArtistsList != null) {
            RealmList<MatchedUserArtist> userFavoriteArtistsListCopy = realmObjectCopy.realmGet$userFavoriteArtistsList();
            // Cleared first, then filled in source order. Artists already in cache are reused, and
            // the rest go through MatchedUserArtistRealmProxy.copyOrUpdate with the same cache,
            // update flag and import flags.
            userFavoriteArtistsListCopy.clear();
            for (int i = 0; i < userFavoriteArtistsList.size(); i++) {
                MatchedUserArtist userFavoriteArtistsListItem = userFavoriteArtistsList.get(i);
                MatchedUserArtist cachedmatchedUserArtist = (MatchedUserArtist) cache.get(userFavoriteArtistsListItem);
                if (cachedmatchedUserArtist == null) {
                    RealmSchema artistSchema = realm.schema;
                    artistSchema.checkIndices();
                    cachedmatchedUserArtist = MatchedUserArtistRealmProxy.copyOrUpdate(realm, (MatchedUserArtistRealmProxy.MatchedUserArtistColumnInfo) artistSchema.columnIndices.getColumnInfo(MatchedUserArtist.class), userFavoriteArtistsListItem, update, cache, flags);
                }
                userFavoriteArtistsListCopy.add(cachedmatchedUserArtist);
            }
        }

        // A null source list is skipped. In that case the new row keeps whatever link list it was
        // created with.
        RealmList<MatchedUserArtist> commonArtistsList = object.realmGet$commonArtistsList();
        if (commonArtistsList != null) {
            RealmList<MatchedUserArtist> commonArtistsListCopy = realmObjectCopy.realmGet$commonArtistsList();
            // Same clear-and-fill as the favourite artists, but for commonArtistsList. Artist
            // results are shared through the same cache map.
            commonArtistsListCopy.clear();
            for (int i = 0; i < commonArtistsList.size(); i++) {
                MatchedUserArtist commonArtistsListItem = commonArtistsList.get(i);
                MatchedUserArtist cachedmatchedUserArtist = (MatchedUserArtist) cache.get(commonArtistsListItem);
                if (cachedmatchedUserArtist == null) {
                    RealmSchema artistSchema = realm.schema;
                    artistSchema.checkIndices();
                    cachedmatchedUserArtist = MatchedUserArtistRealmProxy.copyOrUpdate(realm, (MatchedUserArtistRealmProxy.MatchedUserArtistColumnInfo) artistSchema.columnIndices.getColumnInfo(MatchedUserArtist.class), commonArtistsListItem, update, cache, flags);
                }
                commonArtistsListCopy.add(cachedmatchedUserArtist);
            }
        }
        // Returns the proxy for the newly created row, with both link lists already filled.
        return realmObjectCopy;
    }

    /**
     * Overwrites every column of the existing row with newObject's values in one builder pass,
     * then returns the same proxy. Artist items come from cache or from
     * MatchedUserArtistRealmProxy.copyOrUpdate with update forced to true, so matching artists are
     * updated as well. A null link list goes through LogBuilders.addEmptyList instead of
     * addObjectList.
     */
    private static MatchedUserInfo update(Realm realm, MatchedUserInfoColumnInfo columnInfo, MatchedUserInfo realmObject, MatchedUserInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.schema.getTable(MatchedUserInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // userId is written too. Its value is the same key that was used to find this row.
        builder.addString(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.addString(columnInfo.userProfileNameIndex, newObject.realmGet$userProfileName());
        builder.addString(columnInfo.userBirthDateIndex, newObject.realmGet$userBirthDate());
        builder.addString(columnInfo.userAgeIndex, newObject.realmGet$userAge());
        builder.addString(columnInfo.userSexIndex, newObject.realmGet$userSex());
        builder.addStringList(columnInfo.userProfilePicturesPathsIndex, newObject.realmGet$userProfilePicturesPaths());
        builder.addString(columnInfo.lastMessageTimeIndex, newObject.realmGet$lastMessageTime());
        builder.addString(columnInfo.lastMessageIndex, newObject.realmGet$lastMessage());
        builder.addString(columnInfo.matchTimeIndex, newObject.realmGet$matchTime());
        builder.addInteger(columnInfo.matchTimeAsLongIndex, newObject.realmGet$matchTimeAsLong());

        RealmList<MatchedUserArtist> userFavoriteArtistsList = newObject.realmGet$userFavoriteArtistsList();
        if (userFavoriteArtistsList != null) {
            // Artists are collected into a fresh RealmList, and addObjectList passes them to the
            // builder. The row itself does not change until updateExistingObject runs.
            RealmList<MatchedUserArtist> userFavoriteArtistsListCopy = new RealmList<MatchedUserArtist>();
            for (int i = 0; i < userFavoriteArtistsList.size(); i++) {
                MatchedUserArtist userFavoriteArtistsListItem = userFavoriteArtistsList.get(i);
                MatchedUserArtist cachedmatchedUserArtist = (MatchedUserArtist) cache.get(userFavoriteArtistsListItem);
                if (cachedmatchedUserArtist != null) {
                    userFavoriteArtistsListCopy.add(cachedmatchedUserArtist);
                } else {
                    RealmSchema realmSchema = realm.schema;
                    realmSchema.checkIndices();
                    // Nested copies pass true for update, whatever the caller passed to
                    // copyOrUpdate, so artists with existing keys are updated.
                    userFavoriteArtistsListCopy.add(MatchedUserArtistRealmProxy.copyOrUpdate(realm, (MatchedUserArtistRealmProxy.MatchedUserArtistColumnInfo) realmSchema.columnIndices.getColumnInfo(MatchedUserArtist.class), userFavoriteArtistsListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.userFavoriteArtistsListIndex, userFavoriteArtistsListCopy);
        } else {
            LogBuilders.addEmptyList(builder, columnInfo.userFavoriteArtistsListIndex);
        }

        builder.addBoolean(columnInfo.isUserLikedIndex, newObject.realmGet$isUserLiked());
        builder.addInteger(columnInfo.currentProfilePicturePositionIndex, newObject.realmGet$currentProfilePicturePosition());

        RealmList<MatchedUserArtist> commonArtistsList = newObject.realmGet$commonArtistsList();
        if (commonArtistsList != null) {
            // Same collection step as the favourite artists, applied to commonArtistsList.
            RealmList<MatchedUserArtist> commonArtistsListCopy = new RealmList<MatchedUserArtist>();
            for (int i = 0; i < commonArtistsList.size(); i++) {
                MatchedUserArtist commonArtistsListItem = commonArtistsList.get(i);
                MatchedUserArtist cachedmatchedUserArtist = (MatchedUserArtist) cache.get(commonArtistsListItem);
                if (cachedmatchedUserArtist != null) {
                    commonArtistsListCopy.add(cachedmatchedUserArtist);
                } else {
                    RealmSchema realmSchema = realm.schema;
                    realmSchema.checkIndices();
                    commonArtistsListCopy.add(MatchedUserArtistRealmProxy.copyOrUpdate(realm, (MatchedUserArtistRealmProxy.MatchedUserArtistColumnInfo) realmSchema.columnIndices.getColumnInfo(MatchedUserArtist.class), commonArtistsListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.commonArtistsListIndex, commonArtistsListCopy);
        } else {
            LogBuilders.addEmptyList(builder, columnInfo.commonArtistsListIndex);
        }
        builder.addDouble(columnInfo.distanceIndex, newObject.realmGet$distance());
        builder.addBoolean(columnInfo.isMessagingIndex, newObject.realmGet$isMessaging());
        builder.addBoolean(columnInfo.isMatchRemovedIndex, newObject.realmGet$isMatchRemoved());
        builder.addString(columnInfo.aboutMeIndex, newObject.realmGet$aboutMe());
        builder.addString(columnInfo.userCityIndex, newObject.realmGet$userCity());
        builder.addString(columnInfo.userCountryIndex, newObject.realmGet$userCountry());
        builder.addBoolean(columnInfo.isLastMessageReadIndex, newObject.realmGet$isLastMessageRead());
        builder.addBoolean(columnInfo.isDummyIndex, newObject.realmGet$isDummy());
        builder.addBoolean(columnInfo.isMatchReadIndex, newObject.realmGet$isMatchRead());
        // String lists are handed to the builder directly. In this method they are never merged
        // with what the row held before.
        builder.addStringList(columnInfo.userGenresListIndex, newObject.realmGet$userGenresList());
        // This call writes the collected values onto the row, which was found earlier by its
        // primary key.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Writes object's values straight into the table with native setters and returns the row
     * index, without creating a proxy. cache maps source objects to row indexes across nested
     * calls. A row is found by userId or created with that key, so two calls with the same key
     * update a single row.
     */
    public static long insertOrUpdate(Realm realm, MatchedUserInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Already managed in the same Realm file: nothing is written and its current row index
            // is returned.
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(MatchedUserInfo.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RealmSchema realmSchema = realm.schema;
        realmSchema.checkIndices();
        MatchedUserInfoColumnInfo columnInfo = (MatchedUserInfoColumnInfo) realmSchema.columnIndices.getColumnInfo(MatchedUserInfo.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        String primaryKeyValue = object.realmGet$userId();
        long rowIndex;
        // A null primary key is searched with nativeFindFirstNull, because the key column accepts
        // null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No match: the row is created with only the primary key set, and every other column is
        // written below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the nested artist inserts, so any later lookup of this source object in
        // the same cache finds this row index.
        cache.put(object, rowIndex);

        String userProfileName = object.realmGet$userProfileName();
        if (userProfileName != null) {
            // The final false marks these writes as ordinary values, not defaults. A null string
            // becomes a null cell.
            Table.nativeSetString(tableNativePtr, columnInfo.userProfileNameIndex, rowIndex, userProfileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userProfileNameIndex, rowIndex, false);
        }
        String userBirthDate = object.realmGet$userBirthDate();
        if (userBirthDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userBirthDateIndex, rowIndex, userBirthDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userBirthDateIndex, rowIndex, false);
        }
        String userAge = object.realmGet$userAge();
        if (userAge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userAgeIndex, rowIndex, userAge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userAgeIndex, rowIndex, false);
        }
        String userSex = object.realmGet$userSex();
        if (userSex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userSexIndex, rowIndex, userSex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userSexIndex, rowIndex, false);
        }

        // String lists are always cleared and rebuilt, and a null source list leaves them empty.
        // Example: stored [p, q] with source [r] ends as [r].
        OsList userProfilePicturesPathsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userProfilePicturesPathsIndex);
        OsList.nativeRemoveAll(userProfilePicturesPathsOsList.nativePtr);
        RealmList<String> userProfilePicturesPathsList = object.realmGet$userProfilePicturesPaths();
        if (userProfilePicturesPathsList != null) {
            for (String item : userProfilePicturesPathsList) {
                if (item == null) {
                    OsList.nativeAddNull(userProfilePicturesPathsOsList.nativePtr);
                } else {
                    OsList.nativeAddString(userProfilePicturesPathsOsList.nativePtr, item);
                }
            }
        }

        String lastMessageTime = object.realmGet$lastMessageTime();
        if (lastMessageTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageTimeIndex, rowIndex, lastMessageTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageTimeIndex, rowIndex, false);
        }
        String lastMessage = object.realmGet$lastMessage();
        if (lastMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, lastMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, false);
        }
        String matchTime = object.realmGet$matchTime();
        if (matchTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matchTimeIndex, rowIndex, matchTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matchTimeIndex, rowIndex, false);
        }
        // Primitive columns have no null branch. The value is written as is, with the default flag
        // false.
        Table.nativeSetLong(tableNativePtr, columnInfo.matchTimeAsLongIndex, rowIndex, object.realmGet$matchTimeAsLong(), false);

        OsList userFavoriteArtistsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userFavoriteArtistsListIndex);
        RealmList<MatchedUserArtist> userFavoriteArtistsList = object.realmGet$userFavoriteArtistsList();
        // Equal sizes overwrite each link in place with setRow. Otherwise the list is cleared and
        // rebuilt, so a null source ends as an empty list.
        if (userFavoriteArtistsList != null && userFavoriteArtistsList.size() == userFavoriteArtistsListOsList.size()) {
            int objects = userFavoriteArtistsList.size();
            for (int i = 0; i < objects; i++) {
                MatchedUserArtist userFavoriteArtistsListItem = userFavoriteArtistsList.get(i);
                Long cacheItemIndex = cache.get(userFavoriteArtistsListItem);
                // An artist not yet in cache is inserted or updated by its own proxy, which
                // returns the row index used as the link target.
                if (cacheItemIndex == null) {
                    cacheItemIndex = MatchedUserArtistRealmProxy.insertOrUpdate(realm, userFavoriteArtistsListItem, cache);
                }
                userFavoriteArtistsListOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            // Rebuild path. After clearing, each artist's row index is appended in source order.
            OsList.nativeRemoveAll(userFavoriteArtistsListOsList.nativePtr);
            if (userFavoriteArtistsList != null) {
                for (MatchedUserArtist userFavoriteArtistsListItem : userFavoriteArtistsList) {
                    Long cacheItemIndex = cache.get(userFavoriteArtistsListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MatchedUserArtistRealmProxy.insertOrUpdate(realm, userFavoriteArtistsListItem, cache);
                    }
                    OsList.nativeAddRow(userFavoriteArtistsListOsList.nativePtr, cacheItemIndex);
                }
            }
        }

        // Boolean and integer columns are required, so these are written directly with no null
        // check.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserLikedIndex, rowIndex, object.realmGet$isUserLiked(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentProfilePicturePositionIndex, rowIndex, object.realmGet$currentProfilePicturePosition(), false);

        // Same in-place-or-rebuild rule as the favourite artists, applied to commonArtistsList
        // with the same cache of row indexes.
        OsList commonArtistsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commonArtistsListIndex);
        RealmList<MatchedUserArtist> commonArtistsList = object.realmGet$commonArtistsList();
        if (commonArtistsList != null && commonArtistsList.size() == commonArtistsListOsList.size()) {
            int objects = commonArtistsList.size();
            for (int i = 0; i < objects; i++) {
                MatchedUserArtist commonArtistsListItem = commonArtistsList.get(i);
                Long cacheItemIndex = cache.get(commonArtistsListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = MatchedUserArtistRealmProxy.insertOrUpdate(realm, commonArtistsListItem, cache);
                }
                commonArtistsListOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(commonArtistsListOsList.nativePtr);
            if (commonArtistsList != null) {
                for (MatchedUserArtist commonArtistsListItem : commonArtistsList) {
                    Long cacheItemIndex = cache.get(commonArtistsListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MatchedUserArtistRealmProxy.insertOrUpdate(realm, commonArtistsListItem, cache);
                    }
                    OsList.nativeAddRow(commonArtistsListOsList.nativePtr, cacheItemIndex);
                }
            }
        }

        // The remaining primitive columns are written in schema order with the default flag false.
        Table.nativeSetDouble(tableNativePtr, columnInfo.distanceIndex, rowIndex, object.realmGet$distance(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMessagingIndex, rowIndex, object.realmGet$isMessaging(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMatchRemovedIndex, rowIndex, object.realmGet$isMatchRemoved(), false);
        // Same null-or-string rule as the earlier text columns.
        String aboutMe = object.realmGet$aboutMe();
        if (aboutMe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutMeIndex, rowIndex, aboutMe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aboutMeIndex, rowIndex, false);
        }
        String userCity = object.realmGet$userCity();
        if (userCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userCityIndex, rowIndex, userCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userCityIndex, rowIndex, false);
        }
        String userCountry = object.realmGet$userCountry();
        if (userCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userCountryIndex, rowIndex, userCountry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userCountryIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastMessageReadIndex, rowIndex, object.realmGet$isLastMessageRead(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDummyIndex, rowIndex, object.realmGet$isDummy(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMatchReadIndex, rowIndex, object.realmGet$isMatchRead(), false);

        // The genre list is cleared and refilled, with null items kept as null entries.
        OsList userGenresListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userGenresListIndex);
        OsList.nativeRemoveAll(userGenresListOsList.nativePtr);
        RealmList<String> userGenresList = object.realmGet$userGenresList();
        if (userGenresList != null) {
            for (String item : userGenresList) {
                if (item == null) {
                    OsList.nativeAddNull(userGenresListOsList.nativePtr);
                } else {
                    OsList.nativeAddString(userGenresListOsList.nativePtr, item);
                }
            }
        }
        // Returns the row index, whether the row was found or just created.
        return rowIndex;
    }

    /**
     * Builds an unmanaged MatchedUserInfo from a managed one, following artist links down to
     * maxDepth. cache maps each managed object to its copy and to the shallowest depth at which it
     * was filled. Returns null for a null input or when currentDepth exceeds maxDepth.
     */
    public static MatchedUserInfo createDetachedCopy(MatchedUserInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MatchedUserInfo unmanagedObject;
        // First visit: a new plain object is registered in the cache before its fields are copied,
        // so any later visit of this object during the artist copies gets this same instance.
        if (cachedObject == null) {
            unmanagedObject = new MatchedUserInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit is shallower
            if (currentDepth >= cachedObject.minDepth) {
                return (MatchedUserInfo) cachedObject.object;
            }
            unmanagedObject = (MatchedUserInfo) cachedObject.object;
            // A shallower visit refills the same copy, so it gains the deeper link tree. Example:
            // first seen at depth 2 with maxDepth 2, so its artist lists are null, then seen at
            // depth 0, it is refilled with artist lists.
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$userProfileName(realmObject.realmGet$userProfileName());
        unmanagedObject.realmSet$userBirthDate(realmObject.realmGet$userBirthDate());
        unmanagedObject.realmSet$userAge(realmObject.realmGet$userAge());
        unmanagedObject.realmSet$userSex(realmObject.realmGet$userSex());
        // String lists are copied into a new list at every depth, because they hold values and not
        // links.
        unmanagedObject.realmSet$userProfilePicturesPaths(new RealmList<String>());
        unmanagedObject.realmGet$userProfilePicturesPaths().addAll(realmObject.realmGet$userProfilePicturesPaths());
        unmanagedObject.realmSet$lastMessageTime(realmObject.realmGet$lastMessageTime());
        unmanagedObject.realmSet$lastMessage(realmObject.realmGet$lastMessage());
        unmanagedObject.realmSet$matchTime(realmObject.realmGet$matchTime());
        unmanagedObject.realmSet$matchTimeAsLong(realmObject.realmGet$matchTimeAsLong());

        // At the depth limit, link lists are set to null rather than to empty lists. Example:
        // maxDepth 0 and depth 0 give null artist lists, while maxDepth 1 and depth 0 copy each
        // artist at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$userFavoriteArtistsList(null);
        } else {
            RealmList<MatchedUserArtist> manageduserFavoriteArtistsList = realmObject.realmGet$userFavoriteArtistsList();
            RealmList<MatchedUserArtist> unmanageduserFavoriteArtistsList = new RealmList<MatchedUserArtist>();
            unmanagedObject.realmSet$userFavoriteArtistsList(unmanageduserFavoriteArtistsList);
            int nextDepth = currentDepth + 1;
            int size = manageduserFavoriteArtistsList.size();
            for (int i = 0; i < size; i++) {
                // Each artist is detached by its own proxy with the same cache, so an artist
                // reached twice maps to one unmanaged copy.
                unmanageduserFavoriteArtistsList.add(MatchedUserArtistRealmProxy.createDetachedCopy(manageduserFavoriteArtistsList.get(i), nextDepth, maxDepth, cache));
            }
        }
        unmanagedObject.realmSet$isUserLiked(realmObject.realmGet$isUserLiked());
        unmanagedObject.realmSet$currentProfilePicturePosition(realmObject.realmGet$currentProfilePicturePosition());

        // Same depth rule for commonArtistsList: null at the limit, otherwise one level deeper per
        // artist.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$commonArtistsList(null);
        } else {
            RealmList<MatchedUserArtist> managedcommonArtistsList = realmObject.realmGet$commonArtistsList();
            RealmList<MatchedUserArtist> unmanagedcommonArtistsList = new RealmList<MatchedUserArtist>();
            unmanagedObject.realmSet$commonArtistsList(unmanagedcommonArtistsList);
            int nextDepth = currentDepth + 1;
            int size = managedcommonArtistsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedcommonArtistsList.add(MatchedUserArtistRealmProxy.createDetachedCopy(managedcommonArtistsList.get(i), nextDepth, maxDepth, cache));
            }
        }
        unmanagedObject.realmSet$distance(realmObject.realmGet$distance());
        unmanagedObject.realmSet$isMessaging(realmObject.realmGet$isMessaging());
        unmanagedObject.realmSet$isMatchRemoved(realmObject.realmGet$isMatchRemoved());
        unmanagedObject.realmSet$aboutMe(realmObject.realmGet$aboutMe());
        unmanagedObject.realmSet$userCity(realmObject.realmGet$userCity());
        unmanagedObject.realmSet$userCountry(realmObject.realmGet$userCountry());
        unmanagedObject.realmSet$isLastMessageRead(realmObject.realmGet$isLastMessageRead());
        unmanagedObject.realmSet$isDummy(realmObject.realmGet$isDummy());
        unmanagedObject.realmSet$isMatchRead(realmObject.realmGet$isMatchRead());
        // Genres are copied into a fresh list, so changing the detached copy never touches the
        // managed list.
        unmanagedObject.realmSet$userGenresList(new RealmList<String>());
        unmanagedObject.realmGet$userGenresList().addAll(realmObject.realmGet$userGenresList());
        return unmanagedObject;
    }

    /**
     * Renders every field as {name:value} pieces joined by commas inside "MatchedUserInfo =
     * proxy[...]". Lists show only their type and size, such as RealmList<String>[3], and null
     * strings print as the word null. A proxy that is no longer valid prints "Invalid object"
     * without reading any column.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = LogBuilders.newBuilder("MatchedUserInfo = proxy[", "{userId:");
        LogBuilders.append(stringBuilder, realmGet$userId() != null ? realmGet$userId() : "null", "}", ",", "{userProfileName:");
        LogBuilders.append(stringBuilder, realmGet$userProfileName() != null ? realmGet$userProfileName() : "null", "}", ",", "{userBirthDate:");
        LogBuilders.append(stringBuilder, realmGet$userBirthDate() != null ? realmGet$userBirthDate() : "null", "}", ",", "{userAge:");
        LogBuilders.append(stringBuilder, realmGet$userAge() != null ? realmGet$userAge() : "null", "}", ",", "{userSex:");
        LogBuilders.append(stringBuilder, realmGet$userSex() != null ? realmGet$userSex() : "null", "}", ",", "{userProfilePicturesPaths:");
        // Only the list's size is printed, so the paths themselves never appear in the output.
        stringBuilder.append("RealmList<String>[").append(realmGet$userProfilePicturesPaths().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMessageTime:");
        LogBuilders.append(stringBuilder, realmGet$lastMessageTime() != null ? realmGet$lastMessageTime() : "null", "}", ",", "{lastMessage:");
        LogBuilders.append(stringBuilder, realmGet$lastMessage() != null ? realmGet$lastMessage() : "null", "}", ",", "{matchTime:");
        LogBuilders.append(stringBuilder, realmGet$matchTime() != null ? realmGet$matchTime() : "null", "}", ",", "{matchTimeAsLong:");
        stringBuilder.append(realmGet$matchTimeAsLong());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userFavoriteArtistsList:");
        stringBuilder.append("RealmList<MatchedUserArtist>[").append(realmGet$userFavoriteArtistsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUserLiked:");
        stringBuilder.append(realmGet$isUserLiked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentProfilePicturePosition:");
        stringBuilder.append(realmGet$currentProfilePicturePosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commonArtistsList:");
        // The closing bracket for this size is passed through LogBuilders.append together with the
        // next field's label.
        stringBuilder.append("RealmList<MatchedUserArtist>[").append(realmGet$commonArtistsList().size());
        LogBuilders.append(stringBuilder, "]", "}", ",", "{distance:");
        stringBuilder.append(realmGet$distance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMessaging:");
        stringBuilder.append(realmGet$isMessaging());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMatchRemoved:");
        stringBuilder.append(realmGet$isMatchRemoved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aboutMe:");
        LogBuilders.append(stringBuilder, realmGet$aboutMe() != null ? realmGet$aboutMe() : "null", "}", ",", "{userCity:");
        LogBuilders.append(stringBuilder, realmGet$userCity() != null ? realmGet$userCity() : "null", "}", ",", "{userCountry:");
        LogBuilders.append(stringBuilder, realmGet$userCountry() != null ? realmGet$userCountry() : "null", "}", ",", "{isLastMessageRead:");
        stringBuilder.append(realmGet$isLastMessageRead());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDummy:");
        stringBuilder.append(realmGet$isDummy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMatchRead:");
        stringBuilder.append(realmGet$isMatchRead());
        LogBuilders.append(stringBuilder, "}", ",", "{userGenresList:", "RealmList<String>[");
        stringBuilder.append(realmGet$userGenresList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets RealmObjectProxy users, including the copy code above, reach the realm and row behind
     * any proxy.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Identity is the Realm file path, the table name and the row index, which matches equals.
     * Field values play no part. The row index is folded to 32 bits by xoring its halves. Example:
     * index 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only another MatchedUserInfoRealmProxy can be equal, so a plain MatchedUserInfo never equals
     * a proxy, even with identical fields. Two proxies are equal when they point at the same row
     * of the same table in the same Realm file.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (MatchedUserInfoRealmProxy.class != o.getClass()) return false;

        MatchedUserInfoRealmProxy aMatchedUserInfoRealmproxy = (MatchedUserInfoRealmProxy) o;
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aMatchedUserInfoRealmproxy.proxyState.realm.configuration.canonicalPath;
        // Null-safe path comparison: two null paths count as equal, and a null against a non-null
        // path does not.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aMatchedUserInfoRealmproxy.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName))
            return false;
        // Same file and table but a different row means a different object, even if every column
        // value matches.
        if (proxyState.row.getIndex() != aMatchedUserInfoRealmproxy.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Holds the column index for each persisted property, looked up by name from the schema, plus
     * the largest column index, which is passed to OsObjectBuilder.
     */
    public static final class MatchedUserInfoColumnInfo extends ColumnInfo {
        public long userIdIndex;
        public long userProfileNameIndex;
        public long userBirthDateIndex;
        public long userAgeIndex;
        public long userSexIndex;
        public long userProfilePicturesPathsIndex;
        public long lastMessageTimeIndex;
        public long lastMessageIndex;
        public long matchTimeIndex;
        public long matchTimeAsLongIndex;
        public long userFavoriteArtistsListIndex;
        public long isUserLikedIndex;
        public long currentProfilePicturePositionIndex;
        public long commonArtistsListIndex;
        public long distanceIndex;
        public long isMessagingIndex;
        public long isMatchRemovedIndex;
        public long aboutMeIndex;
        public long userCityIndex;
        public long userCountryIndex;
        public long isLastMessageReadIndex;
        public long isDummyIndex;
        public long isMatchReadIndex;
        public long userGenresListIndex;
        /**
         * Read from the schema once all properties are registered. copyOrUpdate and update pass it
         * to each OsObjectBuilder they create.
         */
        public long maxColumnIndexValue;

        public MatchedUserInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 24 matches the number of properties registered in
            // createExpectedObjectSchemaInfo.
            super(24, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MatchedUserInfo");
            // Each property is registered under identical Java and internal names, so both name
            // arguments are the same string.
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.userProfileNameIndex = addColumnDetails("userProfileName", "userProfileName", objectSchemaInfo);
            this.userBirthDateIndex = addColumnDetails("userBirthDate", "userBirthDate", objectSchemaInfo);
            this.userAgeIndex = addColumnDetails("userAge", "userAge", objectSchemaInfo);
            this.userSexIndex = addColumnDetails("userSex", "userSex", objectSchemaInfo);
            this.userProfilePicturesPathsIndex = addColumnDetails("userProfilePicturesPaths", "userProfilePicturesPaths", objectSchemaInfo);
            this.lastMessageTimeIndex = addColumnDetails("lastMessageTime", "lastMessageTime", objectSchemaInfo);
            this.lastMessageIndex = addColumnDetails("lastMessage", "lastMessage", objectSchemaInfo);
            this.matchTimeIndex = addColumnDetails("matchTime", "matchTime", objectSchemaInfo);
            this.matchTimeAsLongIndex = addColumnDetails("matchTimeAsLong", "matchTimeAsLong", objectSchemaInfo);
            this.userFavoriteArtistsListIndex = addColumnDetails("userFavoriteArtistsList", "userFavoriteArtistsList", objectSchemaInfo);
            this.isUserLikedIndex = addColumnDetails("isUserLiked", "isUserLiked", objectSchemaInfo);
            this.currentProfilePicturePositionIndex = addColumnDetails("currentProfilePicturePosition", "currentProfilePicturePosition", objectSchemaInfo);
            this.commonArtistsListIndex = addColumnDetails("commonArtistsList", "commonArtistsList", objectSchemaInfo);
            this.distanceIndex = addColumnDetails("distance", "distance", objectSchemaInfo);
            this.isMessagingIndex = addColumnDetails("isMessaging", "isMessaging", objectSchemaInfo);
            this.isMatchRemovedIndex = addColumnDetails("isMatchRemoved", "isMatchRemoved", objectSchemaInfo);
            this.aboutMeIndex = addColumnDetails("aboutMe", "aboutMe", objectSchemaInfo);
            this.userCityIndex = addColumnDetails("userCity", "userCity", objectSchemaInfo);
            this.userCountryIndex = addColumnDetails("userCountry", "userCountry", objectSchemaInfo);
            this.isLastMessageReadIndex = addColumnDetails("isLastMessageRead", "isLastMessageRead", objectSchemaInfo);
            this.isDummyIndex = addColumnDetails("isDummy", "isDummy", objectSchemaInfo);
            this.isMatchReadIndex = addColumnDetails("isMatchRead", "isMatchRead", objectSchemaInfo);
            this.userGenresListIndex = addColumnDetails("userGenresList", "userGenresList", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index and the max value from src into dst, so an existing instance that
         * proxies already hold picks up new indexes. Both arguments must be
         * MatchedUserInfoColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
            final MatchedUserInfoColumnInfo src1 = (MatchedUserInfoColumnInfo) src;
            final MatchedUserInfoColumnInfo dst1 = (MatchedUserInfoColumnInfo) dst;
            dst1.userIdIndex = src1.userIdIndex;
            dst1.userProfileNameIndex = src1.userProfileNameIndex;
            dst1.userBirthDateIndex = src1.userBirthDateIndex;
            dst1.userAgeIndex = src1.userAgeIndex;
            dst1.userSexIndex = src1.userSexIndex;
            dst1.userProfilePicturesPathsIndex = src1.userProfilePicturesPathsIndex;
            dst1.lastMessageTimeIndex = src1.lastMessageTimeIndex;
            dst1.lastMessageIndex = src1.lastMessageIndex;
            dst1.matchTimeIndex = src1.matchTimeIndex;
            dst1.matchTimeAsLongIndex = src1.matchTimeAsLongIndex;
            dst1.userFavoriteArtistsListIndex = src1.userFavoriteArtistsListIndex;
            dst1.isUserLikedIndex = src1.isUserLikedIndex;
            dst1.currentProfilePicturePositionIndex = src1.currentProfilePicturePositionIndex;
            dst1.commonArtistsListIndex = src1.commonArtistsListIndex;
            dst1.distanceIndex = src1.distanceIndex;
            dst1.isMessagingIndex = src1.isMessagingIndex;
            dst1.isMatchRemovedIndex = src1.isMatchRemovedIndex;
            dst1.aboutMeIndex = src1.aboutMeIndex;
            dst1.userCityIndex = src1.userCityIndex;
            dst1.userCountryIndex = src1.userCountryIndex;
            dst1.isLastMessageReadIndex = src1.isLastMessageReadIndex;
            dst1.isDummyIndex = src1.isDummyIndex;
            dst1.isMatchReadIndex = src1.isMatchReadIndex;
            dst1.userGenresListIndex = src1.userGenresListIndex;
            dst1.maxColumnIndexValue = src1.maxColumnIndexValue;
        }
    }
}
