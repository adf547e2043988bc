/*
 * Maps the UserWhoLikedInfo model onto a Realm table row. Each realmGet$/realmSet$ accessor reads
 * or writes one column of the row held in proxyState, using column indices resolved once in
 * UserWhoLikedInfoColumnInfo. A proxy takes its realm, row, column info and construction flags
 * from BaseRealm.objectContext in initialize(), and the static helpers fill that context just
 * before calling the constructor. copyOrUpdate and insertOrUpdate move a model object into the
 * database keyed by userId and hand each linked UserWhoLikedArtist to
 * UserWhoLikedArtistRealmProxy, sharing a cache map so objects already handled in the same call
 * are reused. createDetachedCopy goes the other way up to a depth limit, while equals and hashCode
 * identify a proxy by realm path, table and row index.
 */
package app.realm.proxy;

import com.cysalor.object.UserWhoLikedInfo;
import com.cysalor.object.topartists.UserWhoLikedArtist;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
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
 * Subclass of the model whose accessor overrides go to a database row instead of calling the
 * model's own implementations; callers receive it from copyOrUpdate and use it through the model
 * type. Its accessors work only once initialize() has filled proxyState and columnInfo.
 */
public class UserWhoLikedInfoRealmProxy extends com.cysalor.object.UserWhoLikedInfo
    implements RealmObjectProxy, UserWhoLikedInfoRealmProxyInterface {

    /**
     * Holds, for one schema, the column index of every persisted property, looked up by name once
     * so that accessors never search by string. A proxy and the static helpers read indices from
     * an instance of this class, so a wrong index here sends every read and write for that
     * property to another column.
     */
    public static final class UserWhoLikedInfoColumnInfo extends ColumnInfo {
        /**
         * Index of the key column that copyOrUpdate and insertOrUpdate search to find an existing
         * row.
         */
        public long userIdIndex;
        public long userProfileNameIndex;
        public long userBirthDateIndex;
        public long userAgeIndex;
        public long userSexIndex;
        public long userProfilePicturesPathsIndex;
        public long lastMessageTimeIndex;
        public long lastMessageIndex;
        public long userFavoriteArtistsListIndex;
        public long isUserLikedIndex;
        public long currentProfilePicturePositionIndex;
        public long commonArtistsListIndex;
        public long distanceIndex;
        public long isSwipedIndex;
        public long matchRateIndex;
        public long aboutMeIndex;
        public long userCityIndex;
        public long userCountryIndex;
        public long userGenresListIndex;
        /**
         * Read from the object schema info after all columns are resolved, passed to each
         * OsObjectBuilder that copyOrUpdate creates, and carried over by copyColumnInfo together
         * with the indices.
         */
        public long maxColumnIndexValue;

        /**
         * Resolves each index from the schema's "UserWhoLikedInfo" entry via addColumnDetails; the
         * Java name and the column name are the same string for every property. The 19 passed to
         * super equals the number of properties registered in the static block, so adding a
         * property means changing the count, this list and that block together.
         */
        public UserWhoLikedInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(19, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserWhoLikedInfo");
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.userProfileNameIndex = addColumnDetails("userProfileName", "userProfileName", objectSchemaInfo);
            this.userBirthDateIndex = addColumnDetails("userBirthDate", "userBirthDate", objectSchemaInfo);
            this.userAgeIndex = addColumnDetails("userAge", "userAge", objectSchemaInfo);
            this.userSexIndex = addColumnDetails("userSex", "userSex", objectSchemaInfo);
            this.userProfilePicturesPathsIndex = addColumnDetails("userProfilePicturesPaths", "userProfilePicturesPaths", objectSchemaInfo);
            this.lastMessageTimeIndex = addColumnDetails("lastMessageTime", "lastMessageTime", objectSchemaInfo);
            this.lastMessageIndex = addColumnDetails("lastMessage", "lastMessage", objectSchemaInfo);
            this.userFavoriteArtistsListIndex = addColumnDetails("userFavoriteArtistsList", "userFavoriteArtistsList", objectSchemaInfo);
            this.isUserLikedIndex = addColumnDetails("isUserLiked", "isUserLiked", objectSchemaInfo);
            this.currentProfilePicturePositionIndex = addColumnDetails("currentProfilePicturePosition", "currentProfilePicturePosition", objectSchemaInfo);
            this.commonArtistsListIndex = addColumnDetails("commonArtistsList", "commonArtistsList", objectSchemaInfo);
            this.distanceIndex = addColumnDetails("distance", "distance", objectSchemaInfo);
            this.isSwipedIndex = addColumnDetails("isSwiped", "isSwiped", objectSchemaInfo);
            this.matchRateIndex = addColumnDetails("matchRate", "matchRate", objectSchemaInfo);
            this.aboutMeIndex = addColumnDetails("aboutMe", "aboutMe", objectSchemaInfo);
            this.userCityIndex = addColumnDetails("userCity", "userCity", objectSchemaInfo);
            this.userCountryIndex = addColumnDetails("userCountry", "userCountry", objectSchemaInfo);
            this.userGenresListIndex = addColumnDetails("userGenresList", "userGenresList", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final UserWhoLikedInfoColumnInfo srcInfo = (UserWhoLikedInfoColumnInfo) src;
            final UserWhoLikedInfoColumnInfo dstInfo = (UserWhoLikedInfoColumnInfo) dst;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.userProfileNameIndex = srcInfo.userProfileNameIndex;
            dstInfo.userBirthDateIndex = srcInfo.userBirthDateIndex;
            dstInfo.userAgeIndex = srcInfo.userAgeIndex;
            dstInfo.userSexIndex = srcInfo.userSexIndex;
            dstInfo.userProfilePicturesPathsIndex = srcInfo.userProfilePicturesPathsIndex;
            dstInfo.lastMessageTimeIndex = srcInfo.lastMessageTimeIndex;
            dstInfo.lastMessageIndex = srcInfo.lastMessageIndex;
            dstInfo.userFavoriteArtistsListIndex = srcInfo.userFavoriteArtistsListIndex;
            dstInfo.isUserLikedIndex = srcInfo.isUserLikedIndex;
            dstInfo.currentProfilePicturePositionIndex = srcInfo.currentProfilePicturePositionIndex;
            dstInfo.commonArtistsListIndex = srcInfo.commonArtistsListIndex;
            dstInfo.distanceIndex = srcInfo.distanceIndex;
            dstInfo.isSwipedIndex = srcInfo.isSwipedIndex;
            dstInfo.matchRateIndex = srcInfo.matchRateIndex;
            dstInfo.aboutMeIndex = srcInfo.aboutMeIndex;
            dstInfo.userCityIndex = srcInfo.userCityIndex;
            dstInfo.userCountryIndex = srcInfo.userCountryIndex;
            dstInfo.userGenresListIndex = srcInfo.userGenresListIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Built once in the static initializer and never reassigned; it lists all nineteen properties
     * with their field types and names UserWhoLikedArtist as the target of the two link lists.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Assigned in initialize() from the thread's object context; every accessor takes its column
     * indices from here.
     */
    public UserWhoLikedInfoColumnInfo columnInfo;
    /**
     * Null until initialize() runs; holds the realm, the row, the underConstruction and
     * acceptDefaultValue flags and the excludeFields list that the accessors consult.
     */
    public ProxyState<com.cysalor.object.UserWhoLikedInfo> proxyState;
    /**
     * Wrapper built lazily by realmGet$userProfilePicturesPaths and reused afterwards; it stays
     * null until that getter is first called.
     */
    public RealmList<String> userProfilePicturesPathsRealmList;
    /**
     * Like the other wrapper fields, never assigned by a setter: the list setters write through a
     * freshly obtained OsList instead.
     */
    public RealmList<com.cysalor.object.topartists.UserWhoLikedArtist> userFavoriteArtistsListRealmList;
    public RealmList<com.cysalor.object.topartists.UserWhoLikedArtist> commonArtistsListRealmList;
    public RealmList<String> userGenresListRealmList;

    static {
        // Registers the expected layout in the same order as the index fields: ten string columns,
        // two string lists, two lists linking to UserWhoLikedArtist, two booleans, two integers
        // and one double, nineteen in all.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserWhoLikedInfo", 19, 0);
        // userId is the column searched as the key by the copy and insert helpers, and its setter
        // refuses changes once construction has finished.
        builder.a("userId", RealmFieldType.STRING, true, true, false);
        builder.a("userProfileName", RealmFieldType.STRING, false, false, false);
        builder.a("userBirthDate", RealmFieldType.STRING, false, false, false);
        builder.a("userAge", RealmFieldType.STRING, false, false, false);
        builder.a("userSex", RealmFieldType.STRING, false, false, false);
        builder.a("userProfilePicturesPaths", RealmFieldType.STRING_LIST, false);
        builder.a("lastMessageTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastMessage", RealmFieldType.STRING, false, false, false);
        builder.a("userFavoriteArtistsList", RealmFieldType.LIST, "UserWhoLikedArtist");
        builder.a("isUserLiked", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("currentProfilePicturePosition", RealmFieldType.INTEGER, false, false, true);
        builder.a("commonArtistsList", RealmFieldType.LIST, "UserWhoLikedArtist");
        builder.a("distance", RealmFieldType.DOUBLE, false, false, true);
        builder.a("isSwiped", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("matchRate", RealmFieldType.INTEGER, false, false, true);
        builder.a("aboutMe", RealmFieldType.STRING, false, false, false);
        builder.a("userCity", RealmFieldType.STRING, false, false, false);
        builder.a("userCountry", RealmFieldType.STRING, false, false, false);
        builder.a("userGenresList", RealmFieldType.STRING_LIST, false);
        expectedObjectSchemaInfo = builder.a();
    }

    /**
     * Dereferences proxyState directly, so initialize() must already have filled it from the
     * object context when this body runs; the helpers below fill that context before each new
     * call. The setters test proxyState.underConstruction to choose between their construction
     * branch and their checked write branch.
     */
    public UserWhoLikedInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if proxyState is already set, so repeated calls keep the first row.
     * Otherwise it copies realm, row, column info, acceptDefaultValue and excludeFields out of the
     * context, which means a caller must have filled that context just beforehand, as copyOrUpdate
     * does.
     */
    @Override
    public void initialize() {
        if (proxyState != null) {
            return;
        }
        // objectContext is Realm's per-thread slot, so it has to be filled on the same thread that
        // constructs the proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (UserWhoLikedInfoColumnInfo) context.columnInfo;
        proxyState = new ProxyState<com.cysalor.object.UserWhoLikedInfo>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Every getter calls checkIfValid on the realm first, so an unusable realm fails before the
     * row is read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.userIdIndex);
    }

    /**
     * Changing the key is refused once construction has finished: the realm is checked, then a
     * RealmException is thrown whatever the value. During construction the call returns without
     * storing anything, which is why the helpers write userId through OsObjectBuilder or
     * createRowWithPrimaryKey instead.
     */
    @Override
    public void realmSet$userId(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'userId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userProfileName() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.userProfileNameIndex);
    }

    /**
     * While under construction, the value is written only if acceptDefaultValue is set, and then
     * through the row's Table; afterwards the realm is checked and setNull or setString is used.
     * Both proxy creations in copyOrUpdate set acceptDefaultValue to false, so construction-time
     * calls are ignored for the proxies they create.
     */
    @Override
    public void realmSet$userProfileName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Default values set during construction go straight to the table.
            final Row row = proxyState.row;
            // Null goes to its own Table call rather than being passed as the String argument.
            if (value == null) {
                row.getTable().a(columnInfo.userProfileNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.userProfileNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        // Clearing the column uses setNull; setString is reached only with a non-null value.
        if (value == null) {
            proxyState.row.setNull(columnInfo.userProfileNameIndex);
            return;
        }

        proxyState.row.setString(columnInfo.userProfileNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userBirthDate() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.userBirthDateIndex);
    }

    /**
     * Same two-branch write as realmSet$userProfileName. The birth date is a plain string column,
     * so no date format is checked; any text is stored as given.
     */
    @Override
    public void realmSet$userBirthDate(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.userBirthDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.userBirthDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.userBirthDateIndex);
            return;
        }

        proxyState.row.setString(columnInfo.userBirthDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userAge() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.userAgeIndex);
    }

    /**
     * userAge is stored as text, not as a number, so no numeric range is enforced here and readers
     * must parse it themselves.
     */
    @Override
    public void realmSet$userAge(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.userAgeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.userAgeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.userAgeIndex);
            return;
        }

        proxyState.row.setString(columnInfo.userAgeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userSex() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.userSexIndex);
    }

    /**
     * Same construction and null handling as the other string setters, applied to userSexIndex.
     */
    @Override
    public void realmSet$userSex(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.userSexIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.userSexIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.userSexIndex);
            return;
        }

        proxyState.row.setString(columnInfo.userSexIndex, value);
    }

    /**
     * Builds the RealmList over the row's string value list on the first call and keeps it in the
     * field; later calls return that same instance after the realm check, without touching the row
     * again.
     */
    @Override
    public RealmList<String> realmGet$userProfilePicturesPaths() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (userProfilePicturesPathsRealmList != null) {
            return userProfilePicturesPathsRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.userProfilePicturesPathsIndex, RealmFieldType.STRING_LIST);
            userProfilePicturesPathsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.realm);
            return userProfilePicturesPathsRealmList;
        }
    }

    /**
     * During construction the call is ignored when acceptDefaultValue is off or the property is in
     * excludeFields; otherwise, and always after construction, the native list is emptied and
     * refilled in the order of value. Null items are kept as null entries, so ["a", null, "b"]
     * stores three entries.
     */
    @Override
    public void realmSet$userProfilePicturesPaths(RealmList<String> value) {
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
        // Emptying first means old and new contents never merge: five stored paths replaced by a
        // two-item list leave exactly those two. A null value therefore leaves an empty list, not
        // a null one.
        OsList.nativeRemoveAll(osList.c);
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                OsList.nativeAddNull(osList.c);
            } else {
                OsList.nativeAddString(osList.c, item);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastMessageTime() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.lastMessageTimeIndex);
    }

    /**
     * Also kept as text; nothing here parses or validates the time.
     */
    @Override
    public void realmSet$lastMessageTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.lastMessageTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.lastMessageTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastMessageTimeIndex);
            return;
        }

        proxyState.row.setString(columnInfo.lastMessageTimeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastMessage() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.lastMessageIndex);
    }

    @Override
    public void realmSet$lastMessage(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.lastMessageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.lastMessageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastMessageIndex);
            return;
        }

        proxyState.row.setString(columnInfo.lastMessageIndex, value);
    }

    /**
     * Same caching as the string-list getters, but the wrapper sits over the row's model list and
     * is typed to UserWhoLikedArtist.
     */
    @Override
    public RealmList<com.cysalor.object.topartists.UserWhoLikedArtist> realmGet$userFavoriteArtistsList() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (userFavoriteArtistsListRealmList != null) {
            return userFavoriteArtistsListRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.userFavoriteArtistsListIndex);
            userFavoriteArtistsListRealmList = new RealmList<com.cysalor.object.topartists.UserWhoLikedArtist>(com.cysalor.object.topartists.UserWhoLikedArtist.class, osList, proxyState.realm);
            return userFavoriteArtistsListRealmList;
        }
    }

    /**
     * Under construction, an unmanaged incoming list is rebuilt into a new RealmList in which each
     * unmanaged, non-null item has been copied into this realm with copyToRealm, so those elements
     * have rows to link to; managed items and nulls are carried over unchanged. This branch casts
     * proxyState.realm to Realm, so it needs a Realm rather than another BaseRealm subclass.
     */
    @Override
    public void realmSet$userFavoriteArtistsList(RealmList<com.cysalor.object.topartists.UserWhoLikedArtist> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("userFavoriteArtistsList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<com.cysalor.object.topartists.UserWhoLikedArtist> original = value;
                value = new RealmList<com.cysalor.object.topartists.UserWhoLikedArtist>();
                Iterator<com.cysalor.object.topartists.UserWhoLikedArtist> iterator = original.iterator();
                while (iterator.hasNext()) {
                    com.cysalor.object.topartists.UserWhoLikedArtist item = iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.copyToRealm(item, new ImportFlag[0]);
                    }
                    value.add(item);
                }
            }
        }

        // Both branches below read each element's row index through its proxyState, so every
        // element must be a RealmObjectProxy; checkValidObject is called on each before that cast.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.userFavoriteArtistsListIndex);
        // When value.size() equals osList.b(), the stored list is not emptied: each position i is
        // passed with the element's row index to osList.a. A null value, or any other size, takes
        // the else branch.
        if (value != null && value.size() == osList.b()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.cysalor.object.topartists.UserWhoLikedArtist object = value.get(i);
                proxyState.checkValidObject(object);
                osList.a(i, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
            }
        } else {
            // Rebuild path: the links are removed first, so a null value ends with no links, and
            // otherwise each element is appended with nativeAddRow in list order.
            OsList.nativeRemoveAll(osList.c);
            if (value == null) {
                return;
            }

            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.cysalor.object.topartists.UserWhoLikedArtist object = value.get(i);
                proxyState.checkValidObject(object);
                OsList.nativeAddRow(osList.c, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isUserLiked() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isUserLikedIndex);
    }

    /**
     * A boolean cannot be null, so each branch has a single write: through the row's Table during
     * construction, or setBoolean after the realm check.
     */
    @Override
    public void realmSet$isUserLiked(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().a(columnInfo.isUserLikedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isUserLikedIndex, value);
    }

    /**
     * The column is read as long and narrowed to int, so only the low 32 bits survive: a stored
     * 4294967303 (2^32 + 7) would read as 7. Values written through the int setter are widened to
     * long and always read back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$currentProfilePicturePosition() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.currentProfilePicturePositionIndex);
    }

    /**
     * The int is widened to long for setLong; no range check is needed because every int fits.
     */
    @Override
    public void realmSet$currentProfilePicturePosition(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().a(columnInfo.currentProfilePicturePositionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.currentProfilePicturePositionIndex, value);
    }

    /**
     * Cached separately from userFavoriteArtistsList although both link to UserWhoLikedArtist;
     * each field wraps its own column.
     */
    @Override
    public RealmList<com.cysalor.object.topartists.UserWhoLikedArtist> realmGet$commonArtistsList() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (commonArtistsListRealmList != null) {
            return commonArtistsListRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.commonArtistsListIndex);
            commonArtistsListRealmList = new RealmList<com.cysalor.object.topartists.UserWhoLikedArtist>(com.cysalor.object.topartists.UserWhoLikedArtist.class, osList, proxyState.realm);
            return commonArtistsListRealmList;
        }
    }

    /**
     * Same rules as realmSet$userFavoriteArtistsList, applied to commonArtistsListIndex. Nothing
     * here stops one artist object from appearing in both lists, since each list holds its own
     * links.
     */
    @Override
    public void realmSet$commonArtistsList(RealmList<com.cysalor.object.topartists.UserWhoLikedArtist> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("commonArtistsList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<com.cysalor.object.topartists.UserWhoLikedArtist> original = value;
                value = new RealmList<com.cysalor.object.topartists.UserWhoLikedArtist>();
                Iterator<com.cysalor.object.topartists.UserWhoLikedArtist> iterator = original.iterator();
                while (iterator.hasNext()) {
                    com.cysalor.object.topartists.UserWhoLikedArtist item = iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.copyToRealm(item, new ImportFlag[0]);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.commonArtistsListIndex);
        if (value != null && value.size() == osList.b()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.cysalor.object.topartists.UserWhoLikedArtist object = value.get(i);
                proxyState.checkValidObject(object);
                osList.a(i, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
            }
        } else {
            OsList.nativeRemoveAll(osList.c);
            if (value == null) {
                return;
            }

            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.cysalor.object.topartists.UserWhoLikedArtist object = value.get(i);
                proxyState.checkValidObject(object);
                OsList.nativeAddRow(osList.c, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
            }
        }
    }

    /**
     * Read directly as double, so no narrowing happens, unlike the two int columns.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$distance() {
        proxyState.realm.checkIfValid();
        return (double) proxyState.row.getDouble(columnInfo.distanceIndex);
    }

    /**
     * Same single-write pattern as the boolean setters, ending in setDouble.
     */
    @Override
    public void realmSet$distance(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().a(columnInfo.distanceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setDouble(columnInfo.distanceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSwiped() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isSwipedIndex);
    }

    @Override
    public void realmSet$isSwiped(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().a(columnInfo.isSwipedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isSwipedIndex, value);
    }

    /**
     * Narrowed from long to int exactly as currentProfilePicturePosition is.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$matchRate() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.matchRateIndex);
    }

    /**
     * Widened to long for setLong, like currentProfilePicturePosition.
     */
    @Override
    public void realmSet$matchRate(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().a(columnInfo.matchRateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.matchRateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$aboutMe() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.aboutMeIndex);
    }

    /**
     * Free text with the same null handling as the other string setters.
     */
    @Override
    public void realmSet$aboutMe(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.aboutMeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.aboutMeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.aboutMeIndex);
            return;
        }

        proxyState.row.setString(columnInfo.aboutMeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userCity() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.userCityIndex);
    }

    @Override
    public void realmSet$userCity(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.userCityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.userCityIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.userCityIndex);
            return;
        }

        proxyState.row.setString(columnInfo.userCityIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userCountry() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.userCountryIndex);
    }

    @Override
    public void realmSet$userCountry(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.userCountryIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.userCountryIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.userCountryIndex);
            return;
        }

        proxyState.row.setString(columnInfo.userCountryIndex, value);
    }

    /**
     * Same lazy wrapper as userProfilePicturesPaths, held in its own field and built over
     * userGenresListIndex.
     */
    @Override
    public RealmList<String> realmGet$userGenresList() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (userGenresListRealmList != null) {
            return userGenresListRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.userGenresListIndex, RealmFieldType.STRING_LIST);
            userGenresListRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.realm);
            return userGenresListRealmList;
        }
    }

    /**
     * Same replace-all rules as realmSet$userProfilePicturesPaths, checked against the
     * "userGenresList" entry in excludeFields.
     */
    @Override
    public void realmSet$userGenresList(RealmList<String> value) {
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
        OsList.nativeRemoveAll(osList.c);
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                OsList.nativeAddNull(osList.c);
            } else {
                OsList.nativeAddString(osList.c, item);
            }
        }
    }

    /**
     * Each call builds a new UserWhoLikedInfoColumnInfo, resolving all nineteen indices against
     * schemaInfo again.
     */
    public static UserWhoLikedInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserWhoLikedInfoColumnInfo(schemaInfo);
    }

    /**
     * Checks in this order: an object already managed at the same realm path is returned as is,
     * one from another thread is rejected, and one already copied in this call comes back from
     * cache. With update set, the userId row is looked up and, if found, overwritten from object;
     * otherwise a new row is created and filled, with the artist lists added afterwards. The proxy
     * that is returned is stored in cache keyed by object.
     */
    public static com.cysalor.object.UserWhoLikedInfo copyOrUpdate(Realm realm, UserWhoLikedInfoColumnInfo columnInfo, com.cysalor.object.UserWhoLikedInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so even an object from the same
                // file is refused when its realm belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm, so the original
                // instance is returned without copying; objects from another file fall through and
                // are copied.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // cache maps source objects to proxies made earlier in the same call chain, nested artist
        // copies included, so a source reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.cysalor.object.UserWhoLikedInfo) cachedRealmObject;
        }

        UserWhoLikedInfoRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.schema.getTable(com.cysalor.object.UserWhoLikedInfo.class);
            long pkColumnIndex = columnInfo.userIdIndex;
            String value = object.realmGet$userId();
            long rowIndex;
            // userId may be null, in which case a separate lookup for the null key is made. A
            // result of -1L makes canUpdate false, and the object is then created as a new row.
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled immediately before the constructor because initialize()
                // reads these values from it; the finally clears it even if construction throws,
                // so a later proxy on this thread does not pick up this row.
                try {
                    UncheckedRow row = table.e(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new UserWhoLikedInfoRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        com.cysalor.object.UserWhoLikedInfo result = realmObject;
        // Every column, userId included, is handed to a fresh OsObjectBuilder over the table with
        // the caller's flags; the proxy created above is already bound to the existing row and is
        // what this branch returns.
        if (canUpdate) {
            // Update the existing row with all values of the given object.
            Table table = realm.schema.getTable(com.cysalor.object.UserWhoLikedInfo.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.a(columnInfo.userIdIndex, object.realmGet$userId());
            builder.a(columnInfo.userProfileNameIndex, object.realmGet$userProfileName());
            builder.a(columnInfo.userBirthDateIndex, object.realmGet$userBirthDate());
            builder.a(columnInfo.userAgeIndex, object.realmGet$userAge());
            builder.a(columnInfo.userSexIndex, object.realmGet$userSex());
            builder.b(columnInfo.userProfilePicturesPathsIndex, object.realmGet$userProfilePicturesPaths());
            builder.a(columnInfo.lastMessageTimeIndex, object.realmGet$lastMessageTime());
            builder.a(columnInfo.lastMessageIndex, object.realmGet$lastMessage());
            RealmList<UserWhoLikedArtist> userFavoriteArtistsListList = object.realmGet$userFavoriteArtistsList();
            // Each artist is taken from cache or else copied with update passed as true; this
            // branch only runs when update was true anyway. A null source list reaches the builder
            // as an empty RealmList, so null and empty have the same effect.
            if (userFavoriteArtistsListList != null) {
                RealmList<UserWhoLikedArtist> userFavoriteArtistsListRealmList = new RealmList<>();
                for (int i = 0; i < userFavoriteArtistsListList.size(); i++) {
                    UserWhoLikedArtist userFavoriteArtistsListItem = userFavoriteArtistsListList.get(i);
                    UserWhoLikedArtist cacheItem = (UserWhoLikedArtist) cache.get(userFavoriteArtistsListItem);
                    if (cacheItem == null) {
                        RealmSchema schema = realm.schema;
                        schema.checkColumnInfo();
                        cacheItem = UserWhoLikedArtistRealmProxy.copyOrUpdate(realm, (UserWhoLikedArtistRealmProxy.UserWhoLikedArtistColumnInfo) schema.columnIndices.getColumnInfo(UserWhoLikedArtist.class), userFavoriteArtistsListItem, true, cache, flags);
                    }
                    userFavoriteArtistsListRealmList.add(cacheItem);
                }
                builder.a(columnInfo.userFavoriteArtistsListIndex, userFavoriteArtistsListRealmList);
            } else {
                builder.a(columnInfo.userFavoriteArtistsListIndex, new RealmList<UserWhoLikedArtist>());
            }
            // Primitive values are boxed before reaching the builder; the two ints go in as
            // Integer and the distance as Double.
            builder.a(columnInfo.isUserLikedIndex, Boolean.valueOf(object.realmGet$isUserLiked()));
            builder.a(columnInfo.currentProfilePicturePositionIndex, Integer.valueOf(object.realmGet$currentProfilePicturePosition()));
            RealmList<UserWhoLikedArtist> commonArtistsListList = object.realmGet$commonArtistsList();
            if (commonArtistsListList != null) {
                RealmList<UserWhoLikedArtist> commonArtistsListRealmList = new RealmList<>();
                for (int i = 0; i < commonArtistsListList.size(); i++) {
                    UserWhoLikedArtist commonArtistsListItem = commonArtistsListList.get(i);
                    UserWhoLikedArtist cacheItem = (UserWhoLikedArtist) cache.get(commonArtistsListItem);
                    if (cacheItem == null) {
                        RealmSchema schema = realm.schema;
                        schema.checkColumnInfo();
                        cacheItem = UserWhoLikedArtistRealmProxy.copyOrUpdate(realm, (UserWhoLikedArtistRealmProxy.UserWhoLikedArtistColumnInfo) schema.columnIndices.getColumnInfo(UserWhoLikedArtist.class), commonArtistsListItem, true, cache, flags);
                    }
                    commonArtistsListRealmList.add(cacheItem);
                }
                builder.a(columnInfo.commonArtistsListIndex, commonArtistsListRealmList);
            } else {
                builder.a(columnInfo.commonArtistsListIndex, new RealmList<UserWhoLikedArtist>());
            }
            builder.a(columnInfo.distanceIndex, Double.valueOf(object.realmGet$distance()));
            builder.a(columnInfo.isSwipedIndex, Boolean.valueOf(object.realmGet$isSwiped()));
            builder.a(columnInfo.matchRateIndex, Integer.valueOf(object.realmGet$matchRate()));
            builder.a(columnInfo.aboutMeIndex, object.realmGet$aboutMe());
            builder.a(columnInfo.userCityIndex, object.realmGet$userCity());
            builder.a(columnInfo.userCountryIndex, object.realmGet$userCountry());
            builder.b(columnInfo.userGenresListIndex, object.realmGet$userGenresList());
            builder.b();
        } else {
            // Second cache lookup; the create path below runs only when nothing is cached for
            // object.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                result = (com.cysalor.object.UserWhoLikedInfo) cachedCopy;
            } else {
                // Create a new row and copy all plain values into it.
                Table table = realm.schema.getTable(com.cysalor.object.UserWhoLikedInfo.class);
                // Create path: plain values and both string lists go into the builder; the two
                // artist lists are left out here and filled later through the new proxy's own list
                // getters.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.a(columnInfo.userIdIndex, object.realmGet$userId());
                builder.a(columnInfo.userProfileNameIndex, object.realmGet$userProfileName());
                builder.a(columnInfo.userBirthDateIndex, object.realmGet$userBirthDate());
                builder.a(columnInfo.userAgeIndex, object.realmGet$userAge());
                builder.a(columnInfo.userSexIndex, object.realmGet$userSex());
                builder.b(columnInfo.userProfilePicturesPathsIndex, object.realmGet$userProfilePicturesPaths());
                builder.a(columnInfo.lastMessageTimeIndex, object.realmGet$lastMessageTime());
                builder.a(columnInfo.lastMessageIndex, object.realmGet$lastMessage());
                builder.a(columnInfo.isUserLikedIndex, Boolean.valueOf(object.realmGet$isUserLiked()));
                builder.a(columnInfo.currentProfilePicturePositionIndex, Integer.valueOf(object.realmGet$currentProfilePicturePosition()));
                builder.a(columnInfo.distanceIndex, Double.valueOf(object.realmGet$distance()));
                builder.a(columnInfo.isSwipedIndex, Boolean.valueOf(object.realmGet$isSwiped()));
                builder.a(columnInfo.matchRateIndex, Integer.valueOf(object.realmGet$matchRate()));
                builder.a(columnInfo.aboutMeIndex, object.realmGet$aboutMe());
                builder.a(columnInfo.userCityIndex, object.realmGet$userCity());
                builder.a(columnInfo.userCountryIndex, object.realmGet$userCountry());
                builder.b(columnInfo.userGenresListIndex, object.realmGet$userGenresList());
                // The UncheckedRow returned here becomes the row the new proxy is bound to.
                UncheckedRow uncheckedRow = builder.a();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema realmSchema = realm.getSchema();
                realmSchema.checkColumnInfo();
                // Column info for the new proxy comes from the realm's schema after
                // checkColumnInfo, not from the columnInfo argument.
                ColumnInfo writableColumnInfo = realmSchema.columnIndices.getColumnInfo(com.cysalor.object.UserWhoLikedInfo.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = uncheckedRow;
                newObjectContext.columnInfo = writableColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                UserWhoLikedInfoRealmProxy realmObjectCopy = new UserWhoLikedInfoRealmProxy();
                result = realmObjectCopy;
                newObjectContext.clear();
                // The proxy is cached before the artist lists are copied, so a nested copy that
                // reaches object again gets this proxy instead of making a second row.
                cache.put(object, realmObjectCopy);

                RealmList<UserWhoLikedArtist> userFavoriteArtistsListList = object.realmGet$userFavoriteArtistsList();
                if (userFavoriteArtistsListList != null) {
                    // The list comes from the new proxy's getter, so adds go straight to its row;
                    // it is cleared first, and artists missing from cache are copied with the
                    // caller's update flag.
                    RealmList<UserWhoLikedArtist> userFavoriteArtistsListNewList = realmObjectCopy.realmGet$userFavoriteArtistsList();
                    userFavoriteArtistsListNewList.clear();
                    for (int i = 0; i < userFavoriteArtistsListList.size(); i++) {
                        UserWhoLikedArtist userFavoriteArtistsListItem = userFavoriteArtistsListList.get(i);
                        UserWhoLikedArtist cacheItem = (UserWhoLikedArtist) cache.get(userFavoriteArtistsListItem);
                        if (cacheItem == null) {
                            RealmSchema schema = realm.schema;
                            schema.checkColumnInfo();
                            cacheItem = UserWhoLikedArtistRealmProxy.copyOrUpdate(realm, (UserWhoLikedArtistRealmProxy.UserWhoLikedArtistColumnInfo) schema.columnIndices.getColumnInfo(UserWhoLikedArtist.class), userFavoriteArtistsListItem, update, cache, flags);
                        }
                        userFavoriteArtistsListNewList.add(cacheItem);
                    }
                }

                RealmList<UserWhoLikedArtist> commonArtistsListList = object.realmGet$commonArtistsList();
                if (commonArtistsListList != null) {
                    // Same fill as userFavoriteArtistsList, with the same shared cache, so an
                    // artist reached through both lists is resolved to one cached copy.
                    RealmList<UserWhoLikedArtist> commonArtistsListNewList = realmObjectCopy.realmGet$commonArtistsList();
                    commonArtistsListNewList.clear();
                    for (int i = 0; i < commonArtistsListList.size(); i++) {
                        UserWhoLikedArtist commonArtistsListItem = commonArtistsListList.get(i);
                        UserWhoLikedArtist cacheItem = (UserWhoLikedArtist) cache.get(commonArtistsListItem);
                        if (cacheItem == null) {
                            RealmSchema schema = realm.schema;
                            schema.checkColumnInfo();
                            cacheItem = UserWhoLikedArtistRealmProxy.copyOrUpdate(realm, (UserWhoLikedArtistRealmProxy.UserWhoLikedArtistColumnInfo) schema.columnIndices.getColumnInfo(UserWhoLikedArtist.class), commonArtistsListItem, update, cache, flags);
                        }
                        commonArtistsListNewList.add(cacheItem);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Writes object into the table without building a proxy for it and returns the row index used.
     * A managed object at the same realm path returns its own row index untouched. Otherwise the
     * row is found by userId or created with that key, recorded in cache, and every column is
     * overwritten from object. No thread comparison is made here, unlike copyOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.cysalor.object.UserWhoLikedInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
                return objectProxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(com.cysalor.object.UserWhoLikedInfo.class);
        long tableNativePtr = table.c;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        UserWhoLikedInfoColumnInfo columnInfo = (UserWhoLikedInfoColumnInfo) schema.columnIndices.getColumnInfo(com.cysalor.object.UserWhoLikedInfo.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        String primaryKeyValue = object.realmGet$userId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1L from either search means no row carries the key, so a row is created with
        // primaryKeyValue; the index, found or new, is what cache records.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recording the index before columns and links are written lets any later lookup of object
        // in the same cache, including from nested inserts, find this row.
        cache.put(object, rowIndex);

        // Each nullable string is written with nativeSetString or, for null, nativeSetNull, so an
        // existing value is replaced even when the incoming one is null.
        String userProfileNameValue = object.realmGet$userProfileName();
        if (userProfileNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userProfileNameIndex, rowIndex, userProfileNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userProfileNameIndex, rowIndex, false);
        }
        String userBirthDateValue = object.realmGet$userBirthDate();
        if (userBirthDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userBirthDateIndex, rowIndex, userBirthDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userBirthDateIndex, rowIndex, false);
        }
        String userAgeValue = object.realmGet$userAge();
        if (userAgeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userAgeIndex, rowIndex, userAgeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userAgeIndex, rowIndex, false);
        }
        String userSexValue = object.realmGet$userSex();
        if (userSexValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userSexIndex, rowIndex, userSexValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userSexIndex, rowIndex, false);
        }

        // String-list columns are emptied first and refilled in order; a null source list leaves
        // them empty, and null items become null entries.
        OsList userProfilePicturesPathsOsList = new OsList(table.e(rowIndex), columnInfo.userProfilePicturesPathsIndex);
        OsList.nativeRemoveAll(userProfilePicturesPathsOsList.c);
        RealmList<String> userProfilePicturesPathsList = object.realmGet$userProfilePicturesPaths();
        if (userProfilePicturesPathsList != null) {
            for (String userProfilePicturesPathsItem : userProfilePicturesPathsList) {
                if (userProfilePicturesPathsItem == null) {
                    OsList.nativeAddNull(userProfilePicturesPathsOsList.c);
                } else {
                    OsList.nativeAddString(userProfilePicturesPathsOsList.c, userProfilePicturesPathsItem);
                }
            }
        }

        String lastMessageTimeValue = object.realmGet$lastMessageTime();
        if (lastMessageTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageTimeIndex, rowIndex, lastMessageTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageTimeIndex, rowIndex, false);
        }
        String lastMessageValue = object.realmGet$lastMessage();
        if (lastMessageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, lastMessageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, false);
        }

        OsList userFavoriteArtistsListOsList = new OsList(table.e(rowIndex), columnInfo.userFavoriteArtistsListIndex);
        // Same two-branch scheme as the model-list setters, but element row indices come from
        // cache or from UserWhoLikedArtistRealmProxy.insert rather than from proxies, so unmanaged
        // artists are accepted as they are.
        RealmList<UserWhoLikedArtist> userFavoriteArtistsListList = object.realmGet$userFavoriteArtistsList();
        if (userFavoriteArtistsListList != null && userFavoriteArtistsListList.size() == userFavoriteArtistsListOsList.b()) {
            int objectCount = userFavoriteArtistsListList.size();
            for (int i = 0; i < objectCount; i++) {
                UserWhoLikedArtist userFavoriteArtistsListItem = userFavoriteArtistsListList.get(i);
                Long cacheItemIndex = cache.get(userFavoriteArtistsListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = UserWhoLikedArtistRealmProxy.insert(realm, userFavoriteArtistsListItem, cache);
                }
                userFavoriteArtistsListOsList.a(i, cacheItemIndex.longValue());
            }
        } else {
            // Rebuild branch: links are removed first, so a null source list leaves none.
            OsList.nativeRemoveAll(userFavoriteArtistsListOsList.c);
            if (userFavoriteArtistsListList != null) {
                for (UserWhoLikedArtist userFavoriteArtistsListItem : userFavoriteArtistsListList) {
                    Long cacheItemIndex = cache.get(userFavoriteArtistsListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = UserWhoLikedArtistRealmProxy.insert(realm, userFavoriteArtistsListItem, cache);
                    }
                    OsList.nativeAddRow(userFavoriteArtistsListOsList.c, cacheItemIndex);
                }
            }
        }

        // Primitive columns are written unconditionally, since they have no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserLikedIndex, rowIndex, object.realmGet$isUserLiked(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentProfilePicturePositionIndex, rowIndex, object.realmGet$currentProfilePicturePosition(), false);

        OsList commonArtistsListOsList = new OsList(table.e(rowIndex), columnInfo.commonArtistsListIndex);
        RealmList<UserWhoLikedArtist> commonArtistsListList = object.realmGet$commonArtistsList();
        if (commonArtistsListList != null && commonArtistsListList.size() == commonArtistsListOsList.b()) {
            int objectCount = commonArtistsListList.size();
            for (int i = 0; i < objectCount; i++) {
                UserWhoLikedArtist commonArtistsListItem = commonArtistsListList.get(i);
                Long cacheItemIndex = cache.get(commonArtistsListItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = UserWhoLikedArtistRealmProxy.insert(realm, commonArtistsListItem, cache);
                }
                commonArtistsListOsList.a(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(commonArtistsListOsList.c);
            if (commonArtistsListList != null) {
                for (UserWhoLikedArtist commonArtistsListItem : commonArtistsListList) {
                    Long cacheItemIndex = cache.get(commonArtistsListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = UserWhoLikedArtistRealmProxy.insert(realm, commonArtistsListItem, cache);
                    }
                    OsList.nativeAddRow(commonArtistsListOsList.c, cacheItemIndex);
                }
            }
        }

        // Written directly, with no null branch, like the other primitive columns.
        Table.nativeSetDouble(tableNativePtr, columnInfo.distanceIndex, rowIndex, object.realmGet$distance(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSwipedIndex, rowIndex, object.realmGet$isSwiped(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.matchRateIndex, rowIndex, object.realmGet$matchRate(), false);
        String aboutMeValue = object.realmGet$aboutMe();
        if (aboutMeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutMeIndex, rowIndex, aboutMeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aboutMeIndex, rowIndex, false);
        }
        String userCityValue = object.realmGet$userCity();
        if (userCityValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userCityIndex, rowIndex, userCityValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userCityIndex, rowIndex, false);
        }
        String userCountryValue = object.realmGet$userCountry();
        if (userCountryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userCountryIndex, rowIndex, userCountryValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userCountryIndex, rowIndex, false);
        }

        // Genres follow the same empty-then-append rule as the profile picture paths.
        OsList userGenresListOsList = new OsList(table.e(rowIndex), columnInfo.userGenresListIndex);
        OsList.nativeRemoveAll(userGenresListOsList.c);
        RealmList<String> userGenresListList = object.realmGet$userGenresList();
        if (userGenresListList != null) {
            for (String userGenresListItem : userGenresListList) {
                if (userGenresListItem == null) {
                    OsList.nativeAddNull(userGenresListOsList.c);
                } else {
                    OsList.nativeAddString(userGenresListOsList.c, userGenresListItem);
                }
            }
        }
        // The returned index is the same value placed in cache for object.
        return rowIndex;
    }

    /**
     * Builds an unmanaged copy of realmObject, following artist links down to maxDepth, and
     * returns null when realmObject is null or currentDepth exceeds maxDepth. cache maps each
     * managed object to its copy and to the shallowest depth at which it was filled, so shared
     * objects are copied once and cycles end.
     */
    public static com.cysalor.object.UserWhoLikedInfo createDetachedCopy(com.cysalor.object.UserWhoLikedInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.cysalor.object.UserWhoLikedInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.cysalor.object.UserWhoLikedInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: copied first at depth 2, then met at depth 1: since 1 < 2, the same
                // instance is refilled with minDepth 1 and its lists can go one level deeper; met
                // again at depth 3, it is returned unchanged.
                return (com.cysalor.object.UserWhoLikedInfo) cachedObject.object;
            }
            unmanagedObject = (com.cysalor.object.UserWhoLikedInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a plain UserWhoLikedInfo, so these setters are the model's own, not
        // this proxy's.
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$userProfileName(realmObject.realmGet$userProfileName());
        unmanagedObject.realmSet$userBirthDate(realmObject.realmGet$userBirthDate());
        unmanagedObject.realmSet$userAge(realmObject.realmGet$userAge());
        unmanagedObject.realmSet$userSex(realmObject.realmGet$userSex());

        // Deep copy of userProfilePicturesPaths
        unmanagedObject.realmSet$userProfilePicturesPaths(new RealmList<String>());
        // String lists are copied in full at every depth; only the model lists are limited by
        // maxDepth. The copy is a new unmanaged RealmList holding the same strings.
        unmanagedObject.realmGet$userProfilePicturesPaths().addAll(realmObject.realmGet$userProfilePicturesPaths());
        unmanagedObject.realmSet$lastMessageTime(realmObject.realmGet$lastMessageTime());
        unmanagedObject.realmSet$lastMessage(realmObject.realmGet$lastMessage());

        // Deep copy of userFavoriteArtistsList
        if (currentDepth == maxDepth) {
            // At the depth limit the link list is set to null rather than to an empty list, so an
            // unexpanded list reads as null while a truly empty one reads as empty. With maxDepth
            // 0 both artist lists are null; with maxDepth 1 the artists are copied at depth 1 and
            // their own links stop there.
            unmanagedObject.realmSet$userFavoriteArtistsList(null);
        } else {
            // The new list is attached before filling, and each artist is copied at currentDepth +
            // 1 with the same cache map.
            RealmList<UserWhoLikedArtist> manageduserFavoriteArtistsListList = realmObject.realmGet$userFavoriteArtistsList();
            RealmList<UserWhoLikedArtist> unmanageduserFavoriteArtistsListList = new RealmList<>();
            unmanagedObject.realmSet$userFavoriteArtistsList(unmanageduserFavoriteArtistsListList);
            int nextDepth = currentDepth + 1;
            int size = manageduserFavoriteArtistsListList.size();
            for (int i = 0; i < size; i++) {
                UserWhoLikedArtist item = UserWhoLikedArtistRealmProxy.createDetachedCopy(manageduserFavoriteArtistsListList.get(i), nextDepth, maxDepth, cache);
                unmanageduserFavoriteArtistsListList.add(item);
            }
        }
        unmanagedObject.realmSet$isUserLiked(realmObject.realmGet$isUserLiked());
        unmanagedObject.realmSet$currentProfilePicturePosition(realmObject.realmGet$currentProfilePicturePosition());

        // Deep copy of commonArtistsList
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$commonArtistsList(null);
        } else {
            // Same depth rule as userFavoriteArtistsList, applied to the common artists.
            RealmList<UserWhoLikedArtist> managedcommonArtistsListList = realmObject.realmGet$commonArtistsList();
            RealmList<UserWhoLikedArtist> unmanagedcommonArtistsListList = new RealmList<>();
            unmanagedObject.realmSet$commonArtistsList(unmanagedcommonArtistsListList);
            int nextDepth = currentDepth + 1;
            int size = managedcommonArtistsListList.size();
            for (int i = 0; i < size; i++) {
                UserWhoLikedArtist item = UserWhoLikedArtistRealmProxy.createDetachedCopy(managedcommonArtistsListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcommonArtistsListList.add(item);
            }
        }
        unmanagedObject.realmSet$distance(realmObject.realmGet$distance());
        unmanagedObject.realmSet$isSwiped(realmObject.realmGet$isSwiped());
        unmanagedObject.realmSet$matchRate(realmObject.realmGet$matchRate());
        unmanagedObject.realmSet$aboutMe(realmObject.realmGet$aboutMe());
        unmanagedObject.realmSet$userCity(realmObject.realmGet$userCity());
        unmanagedObject.realmSet$userCountry(realmObject.realmGet$userCountry());

        // Deep copy of userGenresList
        unmanagedObject.realmSet$userGenresList(new RealmList<String>());
        // Genres are copied in full at every depth, like the profile picture paths.
        unmanagedObject.realmGet$userGenresList().addAll(realmObject.realmGet$userGenresList());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when RealmObject.isValid fails, so the getters below, which
        // check the realm, are never reached in that case.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Strings print as their value or null, while lists print only their size, e.g.
        // "RealmList<String>[3]" for three genres, so list contents never appear in the output.
        StringBuilder stringBuilder = new StringBuilder("UserWhoLikedInfo = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userProfileName:");
        stringBuilder.append(realmGet$userProfileName() != null ? realmGet$userProfileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userBirthDate:");
        stringBuilder.append(realmGet$userBirthDate() != null ? realmGet$userBirthDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userAge:");
        stringBuilder.append(realmGet$userAge() != null ? realmGet$userAge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userSex:");
        stringBuilder.append(realmGet$userSex() != null ? realmGet$userSex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userProfilePicturesPaths:");
        stringBuilder.append("RealmList<String>[").append(realmGet$userProfilePicturesPaths().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMessageTime:");
        stringBuilder.append(realmGet$lastMessageTime() != null ? realmGet$lastMessageTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMessage:");
        stringBuilder.append(realmGet$lastMessage() != null ? realmGet$lastMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userFavoriteArtistsList:");
        stringBuilder.append("RealmList<UserWhoLikedArtist>[").append(realmGet$userFavoriteArtistsList().size()).append("]");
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
        stringBuilder.append("RealmList<UserWhoLikedArtist>[").append(realmGet$commonArtistsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSwiped:");
        stringBuilder.append(realmGet$isSwiped());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matchRate:");
        stringBuilder.append(realmGet$matchRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aboutMe:");
        stringBuilder.append(realmGet$aboutMe() != null ? realmGet$aboutMe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userCity:");
        stringBuilder.append(realmGet$userCity() != null ? realmGet$userCity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userCountry:");
        stringBuilder.append(realmGet$userCountry() != null ? realmGet$userCountry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userGenresList:");
        stringBuilder.append("RealmList<String>[").append(realmGet$userGenresList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().c();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || UserWhoLikedInfoRealmProxy.class != o.getClass()) return false;

        UserWhoLikedInfoRealmProxy aUserWhoLikedInfo = (UserWhoLikedInfoRealmProxy) o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aUserWhoLikedInfo.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().c();
        String otherTableName = aUserWhoLikedInfo.proxyState.row.getTable().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.row.getIndex() != aUserWhoLikedInfo.proxyState.row.getIndex())
            return false;

        return true;
    }

}
