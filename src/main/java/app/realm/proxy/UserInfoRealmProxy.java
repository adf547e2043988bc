/*
 * Maps the UserInfo model onto a Realm table. UserInfoColumnInfo looks up each field's column
 * index in the live schema, expectedObjectSchemaInfo declares the columns the table must have, and
 * each proxy instance reads and writes its bound row through proxyState. A managed proxy is made
 * by putting a realm, a row and column info into BaseRealm.objectContext, calling the constructor,
 * and then clearing the context; realm$injectObjectContext is what copies that context into
 * proxyState. The static copyOrUpdate, copy and update methods turn an unmanaged UserInfo into a
 * managed one through OsObjectBuilder, and insertOrUpdate writes straight into native columns and
 * returns a row index. createDetachedCopy goes the other way, to a plain UserInfo. Each of these
 * takes an identity cache that is filled before linked Artist objects are followed, so an object
 * reached twice is handled once.
 */
package app.realm.proxy;

import com.cysalor.object.UserInfo;
import com.cysalor.object.topartists.Artist;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Proxy backing a managed UserInfo. Its primary key is userId, so insertOrUpdate and copyOrUpdate with update find the stored row by it.
 */
public class UserInfoRealmProxy extends UserInfo
    implements RealmObjectProxy, UserInfoRealmProxyInterface {

    /**
     * Holds one column index per persisted field, plus the highest column index. The indexes are
     * found by name in the live schema, so the getters and setters can address columns by number
     * rather than by name.
     */
    public static final class UserInfoColumnInfo extends ColumnInfo {
        public long userIdIndex;
        public long userProfileNameIndex;
        public long userProfilePicturesPathsIndex;
        public long userGenresListIndex;
        public long userFavoriteArtistsListIndex;
        public long userAgeIndex;
        public long userBirthDateIndex;
        public long userSexIndex;
        public long aboutMeIndex;
        public long userNormalAnswersListIndex;
        public long currentUserCityIndex;
        public long currentUserStateIndex;
        public long currentUserCountryIndex;
        public long currentUserMaxPreferredAgeIndex;
        public long currentUserMinPreferredAgeIndex;
        public long currentUserPreferredSexIndex;
        public long currentProfilePicturePositionIndex;
        public long lastMessageIndex;
        public long lastMessageTimeIndex;
        public long matchMultiplierIndex;
        public long isUserLikedIndex;
        /**
         * Highest column index in the table. copy and update pass it to OsObjectBuilder along with
         * the column indexes they write.
         */
        public long maxColumnIndexValue;

        public UserInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // 21 is the number of addColumnDetails calls below, one per persisted field, so the
            // two must change together.
            super(21, true);
            // Looks the class up under the table name "UserInfo". Each addColumnDetails call pairs
            // the Java field name with the column name, and here the two are always the same
            // string.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserInfo");
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.userProfileNameIndex = addColumnDetails("userProfileName", "userProfileName", objectSchemaInfo);
            this.userProfilePicturesPathsIndex = addColumnDetails("userProfilePicturesPaths", "userProfilePicturesPaths", objectSchemaInfo);
            this.userGenresListIndex = addColumnDetails("userGenresList", "userGenresList", objectSchemaInfo);
            this.userFavoriteArtistsListIndex = addColumnDetails("userFavoriteArtistsList", "userFavoriteArtistsList", objectSchemaInfo);
            this.userAgeIndex = addColumnDetails("userAge", "userAge", objectSchemaInfo);
            this.userBirthDateIndex = addColumnDetails("userBirthDate", "userBirthDate", objectSchemaInfo);
            this.userSexIndex = addColumnDetails("userSex", "userSex", objectSchemaInfo);
            this.aboutMeIndex = addColumnDetails("aboutMe", "aboutMe", objectSchemaInfo);
            this.userNormalAnswersListIndex = addColumnDetails("userNormalAnswersList", "userNormalAnswersList", objectSchemaInfo);
            this.currentUserCityIndex = addColumnDetails("currentUserCity", "currentUserCity", objectSchemaInfo);
            this.currentUserStateIndex = addColumnDetails("currentUserState", "currentUserState", objectSchemaInfo);
            this.currentUserCountryIndex = addColumnDetails("currentUserCountry", "currentUserCountry", objectSchemaInfo);
            this.currentUserMaxPreferredAgeIndex = addColumnDetails("currentUserMaxPreferredAge", "currentUserMaxPreferredAge", objectSchemaInfo);
            this.currentUserMinPreferredAgeIndex = addColumnDetails("currentUserMinPreferredAge", "currentUserMinPreferredAge", objectSchemaInfo);
            this.currentUserPreferredSexIndex = addColumnDetails("currentUserPreferredSex", "currentUserPreferredSex", objectSchemaInfo);
            this.currentProfilePicturePositionIndex = addColumnDetails("currentProfilePicturePosition", "currentProfilePicturePosition", objectSchemaInfo);
            this.lastMessageIndex = addColumnDetails("lastMessage", "lastMessage", objectSchemaInfo);
            this.lastMessageTimeIndex = addColumnDetails("lastMessageTime", "lastMessageTime", objectSchemaInfo);
            this.matchMultiplierIndex = addColumnDetails("matchMultiplier", "matchMultiplier", objectSchemaInfo);
            this.isUserLikedIndex = addColumnDetails("isUserLiked", "isUserLiked", objectSchemaInfo);
            // Read after all the lookups, from the same schema entry the indexes came from.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index in the destination with the one from the source,
         * maxColumnIndexValue included, so the destination ends up addressing exactly the same
         * columns. Both arguments must really be UserInfoColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserInfoColumnInfo src = (UserInfoColumnInfo) rawSrc;
            final UserInfoColumnInfo dst = (UserInfoColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.userProfileNameIndex = src.userProfileNameIndex;
            dst.userProfilePicturesPathsIndex = src.userProfilePicturesPathsIndex;
            dst.userGenresListIndex = src.userGenresListIndex;
            dst.userFavoriteArtistsListIndex = src.userFavoriteArtistsListIndex;
            dst.userAgeIndex = src.userAgeIndex;
            dst.userBirthDateIndex = src.userBirthDateIndex;
            dst.userSexIndex = src.userSexIndex;
            dst.aboutMeIndex = src.aboutMeIndex;
            dst.userNormalAnswersListIndex = src.userNormalAnswersListIndex;
            dst.currentUserCityIndex = src.currentUserCityIndex;
            dst.currentUserStateIndex = src.currentUserStateIndex;
            dst.currentUserCountryIndex = src.currentUserCountryIndex;
            dst.currentUserMaxPreferredAgeIndex = src.currentUserMaxPreferredAgeIndex;
            dst.currentUserMinPreferredAgeIndex = src.currentUserMinPreferredAgeIndex;
            dst.currentUserPreferredSexIndex = src.currentUserPreferredSexIndex;
            dst.currentProfilePicturePositionIndex = src.currentProfilePicturePositionIndex;
            dst.lastMessageIndex = src.lastMessageIndex;
            dst.lastMessageTimeIndex = src.lastMessageTimeIndex;
            dst.matchMultiplierIndex = src.matchMultiplierIndex;
            dst.isUserLikedIndex = src.isUserLikedIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once, when the class is initialised, from createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Names the table "UserInfo" and reserves 21 persisted properties, which matches the calls
        // below, and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserInfo", 21, 0);
        // The flags after the type are primary key, indexed and required. userId is the only
        // primary key and is indexed, but it is not required, so a null key is legal. That is why
        // every lookup by key has a separate findFirstNull branch.
        builder.addPersistedProperty("userId", RealmFieldType.STRING, true, true, false);
        // Each plain string column here is optional, because its last argument is false. That lets
        // the string setters and insertOrUpdate store null in it.
        builder.addPersistedProperty("userProfileName", RealmFieldType.STRING, false, false, false);
        // A value list of strings. The final false lets single elements be null, which is why the
        // list setters and insertOrUpdate add null items with nativeAddNull.
        builder.addPersistedValueListProperty("userProfilePicturesPaths", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("userGenresList", RealmFieldType.STRING_LIST, false);
        // A list of links to rows of the Artist table rather than stored values. The getter
        // therefore uses getModelList, and copy, update and insertOrUpdate resolve each Artist to
        // a managed row first.
        builder.addPersistedLinkProperty("userFavoriteArtistsList", RealmFieldType.LIST, "Artist");
        // userAge is stored as optional text, not as a number.
        builder.addPersistedProperty("userAge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userBirthDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userSex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("aboutMe", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("userNormalAnswersList", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("currentUserCity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("currentUserState", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("currentUserCountry", RealmFieldType.STRING, false, false, false);
        // The integer, double and boolean columns are required. This matches their primitive Java
        // types, which can't be null, so their accessors have no null branch.
        builder.addPersistedProperty("currentUserMaxPreferredAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("currentUserMinPreferredAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("currentUserPreferredSex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("currentProfilePicturePosition", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("lastMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastMessageTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("matchMultiplier", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("isUserLiked", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Column indexes for the Realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext.
     */
    public UserInfoColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy. It is null until realm$injectObjectContext
     * runs, and every accessor dereferences it.
     */
    public ProxyState<UserInfo> proxyState;
    /**
     * Lazily built wrappers for the list columns. The first getter call creates each one and later
     * calls return that same instance.
     */
    public RealmList<String> userProfilePicturesPathsRealmList;
    public RealmList<String> userGenresListRealmList;
    public RealmList<Artist> userFavoriteArtistsListRealmList;
    public RealmList<String> userNormalAnswersListRealmList;

    /**
     * proxyState has no field initializer, so a value set before this body runs is kept. This call
     * needs it to be set already, and it marks construction finished, so later setter calls take
     * the managed path instead of the underConstruction path.
     */
    public UserInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once: when proxyState is already set, it returns at once. Otherwise it copies
     * realm, row, column info, acceptDefaultValue and excludeFields from BaseRealm.objectContext.
     * copyOrUpdate and copy fill that context just before new UserInfoRealmProxy() and clear it
     * right after, so a proxy should be made only between those two steps.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserInfoColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<UserInfo>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Exposes the realm and row behind this proxy through the RealmObjectProxy interface.
     * copyOrUpdate and insertOrUpdate use it to tell whether an object is already managed, and by
     * which Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Each getter first calls checkIfValid on the owning Realm, so a read on a Realm that can no
     * longer be used fails there before the row is touched. The key column is nullable, so this
     * can return null.
     */
    @Override
    public String realmGet$userId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userIdIndex);
    }

    /**
     * Never writes a value. Outside construction it checks the Realm and throws RealmException.
     * During construction it does nothing, because the key is put into the row by OsObjectBuilder
     * in copy and update, or by createRowWithPrimaryKey in insertOrUpdate.
     */
    @Override
    public void realmSet$userId(String value) {
        // The primary key is only set while the object is being built.
        if (!proxyState.underConstruction) {
            // The validity check comes first, so an unusable Realm is reported before the key
            // error.
            proxyState.realm.checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'userId' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the optional column holds no value.
     */
    @Override
    public String realmGet$userProfileName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userProfileNameIndex);
    }

    /**
     * During construction, a value is written only when acceptDefaultValue is set, and then
     * through the table with the last flag true; otherwise it is dropped. Outside construction the
     * Realm is checked and the row is written directly. Null becomes a null cell, which this
     * optional column allows.
     */
    @Override
    public void realmSet$userProfileName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.userProfileNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userProfileNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        // The validity check sits only on the managed path; the construction path above writes
        // through the table without it.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.userProfileNameIndex);
        } else {
            proxyState.row.setString(columnInfo.userProfileNameIndex, value);
        }
    }

    /**
     * The RealmList wraps the live native list, so it shows later changes to the row. It is
     * created once and kept in userProfilePicturesPathsRealmList for later calls.
     */
    @Override
    public RealmList<String> realmGet$userProfilePicturesPaths() {
        proxyState.realm.checkIfValid();
        if (userProfilePicturesPathsRealmList == null) {
            OsList osList = proxyState.row.getValueList(columnInfo.userProfilePicturesPathsIndex, RealmFieldType.STRING_LIST);
            userProfilePicturesPathsRealmList = new RealmList<String>(String.class, osList, proxyState.realm);
        }
        return userProfilePicturesPathsRealmList;
    }

    /**
     * Ignored during construction. Otherwise it replaces the whole list. Example: ["a", null, "b"]
     * yields three items with a null in the middle, and a null argument leaves the list empty.
     */
    @Override
    public void realmSet$userProfilePicturesPaths(RealmList<String> value) {
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.userProfilePicturesPathsIndex, RealmFieldType.STRING_LIST);
        // Clearing before adding makes this a replace rather than an append, and it is also what
        // empties the list when the value is null.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, item);
            }
        }
    }

    /**
     * Same lazy, cached wrapper as the picture-path list, over the genres column.
     */
    @Override
    public RealmList<String> realmGet$userGenresList() {
        proxyState.realm.checkIfValid();
        if (userGenresListRealmList == null) {
            OsList osList = proxyState.row.getValueList(columnInfo.userGenresListIndex, RealmFieldType.STRING_LIST);
            userGenresListRealmList = new RealmList<String>(String.class, osList, proxyState.realm);
        }
        return userGenresListRealmList;
    }

    /**
     * Same replace rule as realmSet$userProfilePicturesPaths: ignored during construction, cleared
     * first, and null items kept as null cells.
     */
    @Override
    public void realmSet$userGenresList(RealmList<String> value) {
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.userGenresListIndex, RealmFieldType.STRING_LIST);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, item);
            }
        }
    }

    /**
     * Uses getModelList rather than getValueList because the column holds links, and the wrapper
     * resolves each link to an Artist when it is read.
     */
    @Override
    public RealmList<Artist> realmGet$userFavoriteArtistsList() {
        proxyState.realm.checkIfValid();
        if (userFavoriteArtistsListRealmList == null) {
            OsList osList = proxyState.row.getModelList(columnInfo.userFavoriteArtistsListIndex);
            userFavoriteArtistsListRealmList = new RealmList<Artist>(Artist.class, osList, proxyState.realm);
        }
        return userFavoriteArtistsListRealmList;
    }

    /**
     * Ignored during construction. Otherwise it replaces every link in the list, and a null
     * argument leaves the list empty.
     */
    @Override
    public void realmSet$userFavoriteArtistsList(RealmList<Artist> value) {
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        // Unmanaged items are copied in first, so every item links to a row of this Realm.
        if (value != null && !value.isManaged()) {
            // The cast needs the owning Realm to be a typed Realm. The rebuilt list holds what
            // copyToRealm returns, so the caller's unmanaged Artists stay unmanaged.
            final Realm realm = (Realm) proxyState.realm;
            final RealmList<Artist> original = value;
            value = new RealmList<Artist>();
            for (Artist item : original) {
                // Null entries and Artists that are already managed are kept as they are; only the
                // unmanaged ones are copied.
                if (item == null || RealmObject.isManaged(item)) {
                    value.add(item);
                } else {
                    value.add(realm.copyToRealm(item));
                }
            }
        }
        // The list is fetched and cleared only after any copying, so every item already has a row
        // when it is linked.
        OsList osList = proxyState.row.getModelList(columnInfo.userFavoriteArtistsListIndex);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (Artist linkedObject : value) {
            // checkValidObject runs on each item before the cast to RealmObjectProxy. The native
            // list stores only the row index read after that cast.
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Returned as text and may be null, since the column is an optional string.
     */
    @Override
    public String realmGet$userAge() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userAgeIndex);
    }

    /**
     * Follows the same construction and null rules as realmSet$userProfileName.
     */
    @Override
    public void realmSet$userAge(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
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
     * An optional string column; any format in it is not checked here.
     */
    @Override
    public String realmGet$userBirthDate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userBirthDateIndex);
    }

    /**
     * During construction, the value is kept only when acceptDefaultValue is set, and null is
     * stored as a null cell.
     */
    @Override
    public void realmSet$userBirthDate(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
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

    @Override
    public String realmGet$userSex() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userSexIndex);
    }

    /**
     * Any string or null is accepted; nothing limits the allowed values.
     */
    @Override
    public void realmSet$userSex(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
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

    @Override
    public String realmGet$aboutMe() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.aboutMeIndex);
    }

    /**
     * Writes the whole string as given, with no length check here.
     */
    @Override
    public void realmSet$aboutMe(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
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
     * Lazy, cached wrapper over the answers column, built the same way as the other string lists.
     */
    @Override
    public RealmList<String> realmGet$userNormalAnswersList() {
        proxyState.realm.checkIfValid();
        if (userNormalAnswersListRealmList == null) {
            OsList osList = proxyState.row.getValueList(columnInfo.userNormalAnswersListIndex, RealmFieldType.STRING_LIST);
            userNormalAnswersListRealmList = new RealmList<String>(String.class, osList, proxyState.realm);
        }
        return userNormalAnswersListRealmList;
    }

    /**
     * Replaces the answers list. A null argument clears it, and null items are kept as null cells.
     */
    @Override
    public void realmSet$userNormalAnswersList(RealmList<String> value) {
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.userNormalAnswersListIndex, RealmFieldType.STRING_LIST);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, item);
            }
        }
    }

    /**
     * An optional string column, read under the same validity check as the other getters.
     */
    @Override
    public String realmGet$currentUserCity() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.currentUserCityIndex);
    }

    /**
     * Outside construction, null clears the cell instead of storing an empty string.
     */
    @Override
    public void realmSet$currentUserCity(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.currentUserCityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.currentUserCityIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.currentUserCityIndex);
        } else {
            proxyState.row.setString(columnInfo.currentUserCityIndex, value);
        }
    }

    @Override
    public String realmGet$currentUserState() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.currentUserStateIndex);
    }

    /**
     * Follows the same construction and managed-path rules as the other optional string setters.
     */
    @Override
    public void realmSet$currentUserState(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.currentUserStateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.currentUserStateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.currentUserStateIndex);
        } else {
            proxyState.row.setString(columnInfo.currentUserStateIndex, value);
        }
    }

    @Override
    public String realmGet$currentUserCountry() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.currentUserCountryIndex);
    }

    /**
     * The value is either dropped or written during construction, depending on acceptDefaultValue.
     */
    @Override
    public void realmSet$currentUserCountry(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.currentUserCountryIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.currentUserCountryIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.currentUserCountryIndex);
        } else {
            proxyState.row.setString(columnInfo.currentUserCountryIndex, value);
        }
    }

    /**
     * The column holds a 64-bit integer and the cast keeps its low 32 bits. A value written by the
     * int setter reads back unchanged, but a stored 4294967297 would read as 1.
     */
    @Override
    public int realmGet$currentUserMaxPreferredAge() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.currentUserMaxPreferredAgeIndex);
    }

    /**
     * The parameter is a primitive int, so there is no null branch, and setLong widens it to long.
     */
    @Override
    public void realmSet$currentUserMaxPreferredAge(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.currentUserMaxPreferredAgeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.currentUserMaxPreferredAgeIndex, value);
    }

    /**
     * Read with the same long-to-int cast as the maximum age.
     */
    @Override
    public int realmGet$currentUserMinPreferredAge() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.currentUserMinPreferredAgeIndex);
    }

    /**
     * Nothing here compares it with currentUserMaxPreferredAge; each value is stored on its own.
     */
    @Override
    public void realmSet$currentUserMinPreferredAge(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.currentUserMinPreferredAgeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.currentUserMinPreferredAgeIndex, value);
    }

    /**
     * An optional string column, separate from the userSex column.
     */
    @Override
    public String realmGet$currentUserPreferredSex() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.currentUserPreferredSexIndex);
    }

    @Override
    public void realmSet$currentUserPreferredSex(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.currentUserPreferredSexIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.currentUserPreferredSexIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.currentUserPreferredSexIndex);
        } else {
            proxyState.row.setString(columnInfo.currentUserPreferredSexIndex, value);
        }
    }

    /**
     * The position is stored as a plain integer and is not checked against the size of
     * userProfilePicturesPaths.
     */
    @Override
    public int realmGet$currentProfilePicturePosition() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.currentProfilePicturePositionIndex);
    }

    /**
     * Any int is accepted, negative values included.
     */
    @Override
    public void realmSet$currentProfilePicturePosition(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.currentProfilePicturePositionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.currentProfilePicturePositionIndex, value);
    }

    /**
     * Returns null when no message is stored.
     */
    @Override
    public String realmGet$lastMessage() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastMessageIndex);
    }

    @Override
    public void realmSet$lastMessage(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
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
     * Stored as text, not as a date column, so no parsing happens here.
     */
    @Override
    public String realmGet$lastMessageTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastMessageTimeIndex);
    }

    @Override
    public void realmSet$lastMessageTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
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
     * A required double column, so the read never yields null.
     */
    @Override
    public double realmGet$matchMultiplier() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getDouble(columnInfo.matchMultiplierIndex);
    }

    /**
     * Writes any double as given; nothing here checks its range.
     */
    @Override
    public void realmSet$matchMultiplier(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setDouble(columnInfo.matchMultiplierIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setDouble(columnInfo.matchMultiplierIndex, value);
    }

    /**
     * A required boolean column, so the default for a new row comes from the construction path or
     * the builder.
     */
    @Override
    public boolean realmGet$isUserLiked() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isUserLikedIndex);
    }

    /**
     * During construction, the value is kept only when acceptDefaultValue is set.
     */
    @Override
    public void realmSet$isUserLiked(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isUserLikedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isUserLikedIndex, value);
    }

    /**
     * Builds a UserInfoColumnInfo from the given schema info.
     */
    public static UserInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed UserInfo for object. An object already managed by a Realm at the same path
     * is returned as it is. With update, an existing row that has the same userId is overwritten.
     * Anything else is copied into a new row.
     */
    public static UserInfo copyOrUpdate(Realm realm, UserInfoColumnInfo columnInfo, UserInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object from a Realm on another thread throws before the path is compared; an object
        // from a Realm at another path falls through and is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                return object;
            }
        }
        // The cache maps source objects to the proxies made for them in this pass, so a UserInfo
        // reached twice, through a cycle or a shared link, still gets one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserInfo) cachedRealmObject;
        }
        UserInfoRealmProxy realmObject = null;
        boolean canUpdate = update;
        // The lookup is by userId, and a null key is searched with findFirstNull. Example: key
        // "u7" found at row 12 gives a proxy over row 12, and update writes the object's values
        // over it; NO_MATCH turns canUpdate false, and copy makes a new row.
        if (canUpdate) {
            Table table = realm.schema.getTable(UserInfo.class);
            long pkColumnIndex = columnInfo.userIdIndex;
            String value = object.realmGet$userId();
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context holds this row only for the constructor call. The finally block
                    // clears it even if construction throws, so a later proxy can't pick up this
                    // row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new UserInfoRealmProxy();
                    // Cached before update runs, so links that lead back to this object resolve to
                    // this proxy instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update is chosen only when a matching row was found. copy still receives the caller's
        // update flag, which it passes on to linked Artists.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a row holding every column of newObject, then a proxy over it, then fills the Artist
     * links. Scalars and string lists go through OsObjectBuilder in one createNewObject call. The
     * Artist list is not given to the builder; it is filled through the proxy's managed list
     * afterwards.
     */
    public static UserInfo copy(Realm realm, UserInfoColumnInfo columnInfo, UserInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.schema.getTable(UserInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.addString(columnInfo.userProfileNameIndex, newObject.realmGet$userProfileName());
        builder.addStringList(columnInfo.userProfilePicturesPathsIndex, newObject.realmGet$userProfilePicturesPaths());
        builder.addStringList(columnInfo.userGenresListIndex, newObject.realmGet$userGenresList());
        builder.addString(columnInfo.userAgeIndex, newObject.realmGet$userAge());
        builder.addString(columnInfo.userBirthDateIndex, newObject.realmGet$userBirthDate());
        builder.addString(columnInfo.userSexIndex, newObject.realmGet$userSex());
        builder.addString(columnInfo.aboutMeIndex, newObject.realmGet$aboutMe());
        builder.addStringList(columnInfo.userNormalAnswersListIndex, newObject.realmGet$userNormalAnswersList());
        builder.addString(columnInfo.currentUserCityIndex, newObject.realmGet$currentUserCity());
        builder.addString(columnInfo.currentUserStateIndex, newObject.realmGet$currentUserState());
        builder.addString(columnInfo.currentUserCountryIndex, newObject.realmGet$currentUserCountry());
        builder.addInteger(columnInfo.currentUserMaxPreferredAgeIndex, newObject.realmGet$currentUserMaxPreferredAge());
        builder.addInteger(columnInfo.currentUserMinPreferredAgeIndex, newObject.realmGet$currentUserMinPreferredAge());
        builder.addString(columnInfo.currentUserPreferredSexIndex, newObject.realmGet$currentUserPreferredSex());
        builder.addInteger(columnInfo.currentProfilePicturePositionIndex, newObject.realmGet$currentProfilePicturePosition());
        builder.addString(columnInfo.lastMessageIndex, newObject.realmGet$lastMessage());
        builder.addString(columnInfo.lastMessageTimeIndex, newObject.realmGet$lastMessageTime());
        builder.addDouble(columnInfo.matchMultiplierIndex, newObject.realmGet$matchMultiplier());
        builder.addBoolean(columnInfo.isUserLikedIndex, newObject.realmGet$isUserLiked());
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.getSchema();
        // The proxy gets the column info held by the schema, read after checkIndices, rather than
        // the columnInfo argument.
        schema.checkIndices();
        objectContext.set(realm, row, schema.columnIndices.getColumnInfo(UserInfo.class), false, Collections.<String>emptyList());
        UserInfoRealmProxy realmObject = new UserInfoRealmProxy();
        // The context is cleared as soon as the proxy exists, before any Artist is copied, since
        // those copies build proxies of their own.
        objectContext.clear();
        // Cached before the links are followed, so an Artist graph that leads back to this
        // UserInfo finds this proxy.
        cache.put(newObject, realmObject);

        RealmList<Artist> userFavoriteArtistsListList = newObject.realmGet$userFavoriteArtistsList();
        if (userFavoriteArtistsListList != null) {
            RealmList<Artist> userFavoriteArtistsListRealmList = realmObject.realmGet$userFavoriteArtistsList();
            // The new row's list is cleared before filling, so it ends with exactly the source
            // items, in order.
            userFavoriteArtistsListRealmList.clear();
            for (int i = 0; i < userFavoriteArtistsListList.size(); i++) {
                Artist userFavoriteArtistsListItem = userFavoriteArtistsListList.get(i);
                // An Artist already handled in this pass is reused from the cache. Otherwise
                // ArtistRealmProxy.copyOrUpdate copies it, or updates a matching Artist when
                // update is true.
                Artist cacheuserFavoriteArtistsList = (Artist) cache.get(userFavoriteArtistsListItem);
                if (cacheuserFavoriteArtistsList == null) {
                    cacheuserFavoriteArtistsList = ArtistRealmProxy.copyOrUpdate(realm, (ArtistRealmProxy.ArtistColumnInfo) realm.getSchema().columnIndices.getColumnInfo(Artist.class), userFavoriteArtistsListItem, update, cache, flags);
                }
                userFavoriteArtistsListRealmList.add(cacheuserFavoriteArtistsList);
            }
        }
        return realmObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values, and returns
     * realmObject, not newObject. The caller must pass a proxy already bound to the matching row.
     */
    public static UserInfo update(Realm realm, UserInfoColumnInfo columnInfo, UserInfo realmObject, UserInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.schema.getTable(UserInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.addString(columnInfo.userProfileNameIndex, newObject.realmGet$userProfileName());
        builder.addStringList(columnInfo.userProfilePicturesPathsIndex, newObject.realmGet$userProfilePicturesPaths());
        builder.addStringList(columnInfo.userGenresListIndex, newObject.realmGet$userGenresList());
        // Artists are resolved to managed objects first, always with update true, and gathered
        // into a new list. A null source list gives an empty list, so every existing link is
        // removed.
        RealmList<Artist> userFavoriteArtistsListList = newObject.realmGet$userFavoriteArtistsList();
        RealmList<Artist> userFavoriteArtistsListManagedList = new RealmList<Artist>();
        if (userFavoriteArtistsListList != null) {
            for (int i = 0; i < userFavoriteArtistsListList.size(); i++) {
                Artist userFavoriteArtistsListItem = userFavoriteArtistsListList.get(i);
                Artist cacheuserFavoriteArtistsList = (Artist) cache.get(userFavoriteArtistsListItem);
                if (cacheuserFavoriteArtistsList == null) {
                    cacheuserFavoriteArtistsList = ArtistRealmProxy.copyOrUpdate(realm, (ArtistRealmProxy.ArtistColumnInfo) realm.getSchema().columnIndices.getColumnInfo(Artist.class), userFavoriteArtistsListItem, true, cache, flags);
                }
                userFavoriteArtistsListManagedList.add(cacheuserFavoriteArtistsList);
            }
        }
        // The list of links is given to the builder together with the other columns, so all of
        // them are written in the single updateExistingObject step.
        builder.addObjectList(columnInfo.userFavoriteArtistsListIndex, userFavoriteArtistsListManagedList);
        builder.addString(columnInfo.userAgeIndex, newObject.realmGet$userAge());
        builder.addString(columnInfo.userBirthDateIndex, newObject.realmGet$userBirthDate());
        builder.addString(columnInfo.userSexIndex, newObject.realmGet$userSex());
        builder.addString(columnInfo.aboutMeIndex, newObject.realmGet$aboutMe());
        builder.addStringList(columnInfo.userNormalAnswersListIndex, newObject.realmGet$userNormalAnswersList());
        builder.addString(columnInfo.currentUserCityIndex, newObject.realmGet$currentUserCity());
        builder.addString(columnInfo.currentUserStateIndex, newObject.realmGet$currentUserState());
        builder.addString(columnInfo.currentUserCountryIndex, newObject.realmGet$currentUserCountry());
        builder.addInteger(columnInfo.currentUserMaxPreferredAgeIndex, newObject.realmGet$currentUserMaxPreferredAge());
        builder.addInteger(columnInfo.currentUserMinPreferredAgeIndex, newObject.realmGet$currentUserMinPreferredAge());
        builder.addString(columnInfo.currentUserPreferredSexIndex, newObject.realmGet$currentUserPreferredSex());
        builder.addInteger(columnInfo.currentProfilePicturePositionIndex, newObject.realmGet$currentProfilePicturePosition());
        builder.addString(columnInfo.lastMessageIndex, newObject.realmGet$lastMessage());
        builder.addString(columnInfo.lastMessageTimeIndex, newObject.realmGet$lastMessageTime());
        builder.addDouble(columnInfo.matchMultiplierIndex, newObject.realmGet$matchMultiplier());
        builder.addBoolean(columnInfo.isUserLikedIndex, newObject.realmGet$isUserLiked());
        // Writes the collected values into the existing row. The userId written here equals the
        // key that copyOrUpdate matched.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Writes object into the table without creating a proxy and returns its row index. If the
     * object is already managed by a Realm at the same path, it is left alone and its row index
     * returned. Otherwise the row with the same userId is reused or created, and every column,
     * lists included, is overwritten.
     */
    public static long insertOrUpdate(Realm realm, UserInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(UserInfo.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        // checkIndices runs before the column info is read from columnIndices, and that column
        // info is used for every write below.
        schema.checkIndices();
        UserInfoColumnInfo columnInfo = (UserInfoColumnInfo) schema.columnIndices.getColumnInfo(UserInfo.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        String primaryKeyValue = object.realmGet$userId();
        // A null key is matched with nativeFindFirstNull, since the key is nullable. NO_MATCH
        // means no row has this key, so one is created that holds only the key, and the remaining
        // columns are set below.
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex)
                : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the Artist links are followed, so a link back to this
        // object reuses this index instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$userProfileName = object.realmGet$userProfileName();
        if (realmGet$userProfileName != null) {
            // The final false marks these as ordinary writes, not default-value writes.
            Table.nativeSetString(tableNativePtr, columnInfo.userProfileNameIndex, rowIndex, realmGet$userProfileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userProfileNameIndex, rowIndex, false);
        }
        // Each list column is emptied before it is refilled. A null source list leaves it empty,
        // and running the same data again doesn't double the items.
        OsList userProfilePicturesPathsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userProfilePicturesPathsIndex);
        OsList.nativeRemoveAll(userProfilePicturesPathsOsList.nativePtr);
        RealmList<String> userProfilePicturesPathsList = object.realmGet$userProfilePicturesPaths();
        if (userProfilePicturesPathsList != null) {
            for (String userProfilePicturesPathsItem : userProfilePicturesPathsList) {
                if (userProfilePicturesPathsItem == null) {
                    OsList.nativeAddNull(userProfilePicturesPathsOsList.nativePtr);
                } else {
                    OsList.nativeAddString(userProfilePicturesPathsOsList.nativePtr, userProfilePicturesPathsItem);
                }
            }
        }
        OsList userGenresListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userGenresListIndex);
        OsList.nativeRemoveAll(userGenresListOsList.nativePtr);
        RealmList<String> userGenresListList = object.realmGet$userGenresList();
        if (userGenresListList != null) {
            for (String userGenresListItem : userGenresListList) {
                if (userGenresListItem == null) {
                    OsList.nativeAddNull(userGenresListOsList.nativePtr);
                } else {
                    OsList.nativeAddString(userGenresListOsList.nativePtr, userGenresListItem);
                }
            }
        }
        OsList userFavoriteArtistsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userFavoriteArtistsListIndex);
        OsList.nativeRemoveAll(userFavoriteArtistsListOsList.nativePtr);
        RealmList<Artist> userFavoriteArtistsListList = object.realmGet$userFavoriteArtistsList();
        if (userFavoriteArtistsListList != null) {
            for (Artist userFavoriteArtistsListItem : userFavoriteArtistsListList) {
                // An Artist seen earlier in this pass supplies its cached row index. Otherwise
                // ArtistRealmProxy.insertOrUpdate writes it and returns a new index.
                Long cacheItemIndex = cache.get(userFavoriteArtistsListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ArtistRealmProxy.insertOrUpdate(realm, userFavoriteArtistsListItem, cache);
                }
                OsList.nativeAddRow(userFavoriteArtistsListOsList.nativePtr, cacheItemIndex);
            }
        }
        String realmGet$userAge = object.realmGet$userAge();
        if (realmGet$userAge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userAgeIndex, rowIndex, realmGet$userAge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userAgeIndex, rowIndex, false);
        }
        String realmGet$userBirthDate = object.realmGet$userBirthDate();
        if (realmGet$userBirthDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userBirthDateIndex, rowIndex, realmGet$userBirthDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userBirthDateIndex, rowIndex, false);
        }
        String realmGet$userSex = object.realmGet$userSex();
        if (realmGet$userSex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userSexIndex, rowIndex, realmGet$userSex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userSexIndex, rowIndex, false);
        }
        String realmGet$aboutMe = object.realmGet$aboutMe();
        if (realmGet$aboutMe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutMeIndex, rowIndex, realmGet$aboutMe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aboutMeIndex, rowIndex, false);
        }
        OsList userNormalAnswersListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userNormalAnswersListIndex);
        OsList.nativeRemoveAll(userNormalAnswersListOsList.nativePtr);
        RealmList<String> userNormalAnswersListList = object.realmGet$userNormalAnswersList();
        if (userNormalAnswersListList != null) {
            for (String userNormalAnswersListItem : userNormalAnswersListList) {
                if (userNormalAnswersListItem == null) {
                    OsList.nativeAddNull(userNormalAnswersListOsList.nativePtr);
                } else {
                    OsList.nativeAddString(userNormalAnswersListOsList.nativePtr, userNormalAnswersListItem);
                }
            }
        }
        String realmGet$currentUserCity = object.realmGet$currentUserCity();
        if (realmGet$currentUserCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentUserCityIndex, rowIndex, realmGet$currentUserCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentUserCityIndex, rowIndex, false);
        }
        String realmGet$currentUserState = object.realmGet$currentUserState();
        if (realmGet$currentUserState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentUserStateIndex, rowIndex, realmGet$currentUserState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentUserStateIndex, rowIndex, false);
        }
        String realmGet$currentUserCountry = object.realmGet$currentUserCountry();
        if (realmGet$currentUserCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentUserCountryIndex, rowIndex, realmGet$currentUserCountry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentUserCountryIndex, rowIndex, false);
        }
        // Primitive columns have no null case and are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.currentUserMaxPreferredAgeIndex, rowIndex, object.realmGet$currentUserMaxPreferredAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentUserMinPreferredAgeIndex, rowIndex, object.realmGet$currentUserMinPreferredAge(), false);
        String realmGet$currentUserPreferredSex = object.realmGet$currentUserPreferredSex();
        if (realmGet$currentUserPreferredSex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentUserPreferredSexIndex, rowIndex, realmGet$currentUserPreferredSex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentUserPreferredSexIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.currentProfilePicturePositionIndex, rowIndex, object.realmGet$currentProfilePicturePosition(), false);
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
        // The double and boolean values are copied as they are, including false and 0.0.
        Table.nativeSetDouble(tableNativePtr, columnInfo.matchMultiplierIndex, rowIndex, object.realmGet$matchMultiplier(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserLikedIndex, rowIndex, object.realmGet$isUserLiked(), false);
        // The same index is stored in the cache, so callers and later links agree on it.
        return rowIndex;
    }

    /**
     * Builds an unmanaged UserInfo from a managed one. Artist links are followed only down to
     * maxDepth. The cache records each object's copy and the shallowest depth at which it was
     * made.
     */
    public static UserInfo createDetachedCopy(UserInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null. Example with maxDepth 1: the
        // UserInfo at depth 0 copies its Artists at depth 1, while a UserInfo met at depth 1 gets
        // a null artist list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or a shallower one already holds at least as many levels,
            // so it is reused. If the object is now reached higher up, for example first at depth
            // 2 and now at 1, the same instance is filled again and minDepth lowered, so its links
            // go one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserInfo) cachedObject.object;
            }
            unmanagedObject = (UserInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$userProfileName(realmObject.realmGet$userProfileName());
        // String lists hold values, not links, so they are copied in full at any depth into fresh
        // unmanaged lists.
        unmanagedObject.realmSet$userProfilePicturesPaths(new RealmList<String>());
        unmanagedObject.realmGet$userProfilePicturesPaths().addAll(realmObject.realmGet$userProfilePicturesPaths());
        unmanagedObject.realmSet$userGenresList(new RealmList<String>());
        unmanagedObject.realmGet$userGenresList().addAll(realmObject.realmGet$userGenresList());
        // At the depth limit the link list is set to null rather than to an empty list. Below it,
        // each Artist is detached one level deeper using the same cache.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$userFavoriteArtistsList(null);
        } else {
            RealmList<Artist> manageduserFavoriteArtistsListList = realmObject.realmGet$userFavoriteArtistsList();
            RealmList<Artist> unmanageduserFavoriteArtistsListList = new RealmList<Artist>();
            // The list is attached before the loop, so an Artist graph that leads back to this
            // UserInfo finds the cached copy already carrying it.
            unmanagedObject.realmSet$userFavoriteArtistsList(unmanageduserFavoriteArtistsListList);
            int nextDepth = currentDepth + 1;
            for (int i = 0; i < manageduserFavoriteArtistsListList.size(); i++) {
                unmanageduserFavoriteArtistsListList.add(ArtistRealmProxy.createDetachedCopy(manageduserFavoriteArtistsListList.get(i), nextDepth, maxDepth, cache));
            }
        }
        unmanagedObject.realmSet$userAge(realmObject.realmGet$userAge());
        unmanagedObject.realmSet$userBirthDate(realmObject.realmGet$userBirthDate());
        unmanagedObject.realmSet$userSex(realmObject.realmGet$userSex());
        unmanagedObject.realmSet$aboutMe(realmObject.realmGet$aboutMe());
        // Copied into a fresh list, so later changes to the managed row do not reach the detached
        // object.
        unmanagedObject.realmSet$userNormalAnswersList(new RealmList<String>());
        unmanagedObject.realmGet$userNormalAnswersList().addAll(realmObject.realmGet$userNormalAnswersList());
        unmanagedObject.realmSet$currentUserCity(realmObject.realmGet$currentUserCity());
        unmanagedObject.realmSet$currentUserState(realmObject.realmGet$currentUserState());
        unmanagedObject.realmSet$currentUserCountry(realmObject.realmGet$currentUserCountry());
        // Primitive fields are copied by value; the unmanaged setters store them without any Realm
        // check.
        unmanagedObject.realmSet$currentUserMaxPreferredAge(realmObject.realmGet$currentUserMaxPreferredAge());
        unmanagedObject.realmSet$currentUserMinPreferredAge(realmObject.realmGet$currentUserMinPreferredAge());
        unmanagedObject.realmSet$currentUserPreferredSex(realmObject.realmGet$currentUserPreferredSex());
        unmanagedObject.realmSet$currentProfilePicturePosition(realmObject.realmGet$currentProfilePicturePosition());
        unmanagedObject.realmSet$lastMessage(realmObject.realmGet$lastMessage());
        unmanagedObject.realmSet$lastMessageTime(realmObject.realmGet$lastMessageTime());
        unmanagedObject.realmSet$matchMultiplier(realmObject.realmGet$matchMultiplier());
        unmanagedObject.realmSet$isUserLiked(realmObject.realmGet$isUserLiked());
        return unmanagedObject;
    }

    /**
     * An invalid object, such as one whose row was deleted, prints as "Invalid object" without
     * reading its row. Lists show only their size, as in RealmList<String>[3], and null strings
     * print as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserInfo = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userProfileName:");
        stringBuilder.append(realmGet$userProfileName() != null ? realmGet$userProfileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userProfilePicturesPaths:");
        // size() reads the live list, so the text reflects the row at the moment of the call.
        stringBuilder.append("RealmList<String>[").append(realmGet$userProfilePicturesPaths().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userGenresList:");
        stringBuilder.append("RealmList<String>[").append(realmGet$userGenresList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userFavoriteArtistsList:");
        stringBuilder.append("RealmList<Artist>[").append(realmGet$userFavoriteArtistsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userAge:");
        stringBuilder.append(realmGet$userAge() != null ? realmGet$userAge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userBirthDate:");
        stringBuilder.append(realmGet$userBirthDate() != null ? realmGet$userBirthDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userSex:");
        stringBuilder.append(realmGet$userSex() != null ? realmGet$userSex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aboutMe:");
        stringBuilder.append(realmGet$aboutMe() != null ? realmGet$aboutMe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userNormalAnswersList:");
        stringBuilder.append("RealmList<String>[").append(realmGet$userNormalAnswersList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentUserCity:");
        stringBuilder.append(realmGet$currentUserCity() != null ? realmGet$currentUserCity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentUserState:");
        stringBuilder.append(realmGet$currentUserState() != null ? realmGet$currentUserState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentUserCountry:");
        stringBuilder.append(realmGet$currentUserCountry() != null ? realmGet$currentUserCountry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentUserMaxPreferredAge:");
        // Primitive values are appended directly, since they can't be null.
        stringBuilder.append(realmGet$currentUserMaxPreferredAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentUserMinPreferredAge:");
        stringBuilder.append(realmGet$currentUserMinPreferredAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentUserPreferredSex:");
        stringBuilder.append(realmGet$currentUserPreferredSex() != null ? realmGet$currentUserPreferredSex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentProfilePicturePosition:");
        stringBuilder.append(realmGet$currentProfilePicturePosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMessage:");
        stringBuilder.append(realmGet$lastMessage() != null ? realmGet$lastMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMessageTime:");
        stringBuilder.append(realmGet$lastMessageTime() != null ? realmGet$lastMessageTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matchMultiplier:");
        stringBuilder.append(realmGet$matchMultiplier());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUserLiked:");
        stringBuilder.append(realmGet$isUserLiked());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, the table name and the row index, the same three things equals
     * compares, so two proxy instances over one row hash alike. The index is folded to 32 bits by
     * XOR of its halves: row 5 adds 5, and row 4294967296 adds 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();
        int result = 17;
        // A null path or table name counts as 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share Realm path, table name and row index, whatever their
     * field values. The getClass test means a plain UserInfo never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserInfoRealmProxy other = (UserInfoRealmProxy) o;
        String path = proxyState.realm.configuration.path;
        String otherPath = other.proxyState.realm.configuration.path;
        // A null path matches only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Rows are compared by index, so two proxies over the same row are equal even though they
        // are separate Java objects.
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }
}
