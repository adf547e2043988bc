/*
 * Maps the CandidateUserInfo model onto a Realm table row: the proxy class extends the model and
 * reads and writes each of its 19 properties through column indices held in
 * CandidateUserInfoColumnInfo. A proxy is bound to its realm and row through the thread-local
 * object context, which copyOrUpdate fills just before construction and k() moves into proxyState.
 * After that, getters and setters read the row and column through proxyState and columnInfo. The
 * static methods move data between plain objects and the table: insert writes through native table
 * calls keyed by userId, copyOrUpdate goes through OsObjectBuilder and returns a bound proxy, and
 * createDetachedCopy reads a managed object back into a plain CandidateUserInfo up to a depth
 * limit. Both artist lists link to rows handled by CandidateUserArtistRealmProxy, and each static
 * method passes one identity cache map down so an object met again in the same pass is reused.
 */
package app.realm.proxy;

import com.cysalor.object.CandidateUserInfo;
import com.cysalor.object.topartists.CandidateUserArtist;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ImportFlag;
import io.realm.RealmSchema;
import io.realm.internal.RealmObjectProxy;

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

/**
 * Extends the model so a managed object can be used wherever a CandidateUserInfo is expected. The
 * realmGet$/realmSet$ overrides replace plain field access with reads and writes on the bound row,
 * and the four list fields hold the wrappers handed out by the list getters.
 */
public class CandidateUserInfoRealmProxy extends CandidateUserInfo
        implements RealmObjectProxy, CandidateUserInfoRealmProxyInterface {

    /**
     * Holds one column index per model property, looked up by name in the schema, plus
     * maxColumnIndexValue, which both OsObjectBuilder constructions in copyOrUpdate take as their
     * size argument. Accessors and static methods read every column position from here, so these
     * fields must stay in step with the properties declared in createExpectedObjectSchemaInfo.
     */
    public static final class CandidateUserInfoColumnInfo extends io.realm.internal.ColumnInfo {
        public long maxColumnIndexValue;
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

        public CandidateUserInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 19 passed to the superclass equals the number of per-property index fields
            // filled below. Adding or dropping a property means changing this count, the lookups,
            // the copy method and the schema builder together.
            super(19, true);
            // The lookups that follow depend on the schema holding a class named
            // CandidateUserInfo, the same name createExpectedObjectSchemaInfo gives its builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CandidateUserInfo");
            // Each lookup passes the same property name in both positions, and each result is kept
            // in the matching field for the accessors and static methods to use.
            this.userIdIndex = this.a("userId", "userId", objectSchemaInfo);
            this.userProfileNameIndex = this.a("userProfileName", "userProfileName", objectSchemaInfo);
            this.userBirthDateIndex = this.a("userBirthDate", "userBirthDate", objectSchemaInfo);
            this.userAgeIndex = this.a("userAge", "userAge", objectSchemaInfo);
            this.userSexIndex = this.a("userSex", "userSex", objectSchemaInfo);
            this.userProfilePicturesPathsIndex = this.a("userProfilePicturesPaths", "userProfilePicturesPaths", objectSchemaInfo);
            this.lastMessageTimeIndex = this.a("lastMessageTime", "lastMessageTime", objectSchemaInfo);
            this.lastMessageIndex = this.a("lastMessage", "lastMessage", objectSchemaInfo);
            this.userFavoriteArtistsListIndex = this.a("userFavoriteArtistsList", "userFavoriteArtistsList", objectSchemaInfo);
            this.isUserLikedIndex = this.a("isUserLiked", "isUserLiked", objectSchemaInfo);
            this.currentProfilePicturePositionIndex = this.a("currentProfilePicturePosition", "currentProfilePicturePosition", objectSchemaInfo);
            this.commonArtistsListIndex = this.a("commonArtistsList", "commonArtistsList", objectSchemaInfo);
            this.distanceIndex = this.a("distance", "distance", objectSchemaInfo);
            this.isSwipedIndex = this.a("isSwiped", "isSwiped", objectSchemaInfo);
            this.matchRateIndex = this.a("matchRate", "matchRate", objectSchemaInfo);
            this.aboutMeIndex = this.a("aboutMe", "aboutMe", objectSchemaInfo);
            this.userCityIndex = this.a("userCity", "userCity", objectSchemaInfo);
            this.userCountryIndex = this.a("userCountry", "userCountry", objectSchemaInfo);
            this.userGenresListIndex = this.a("userGenresList", "userGenresList", objectSchemaInfo);
            // Read once, after all property lookups. copyOrUpdate hands this value to
            // OsObjectBuilder in both its update path and its create path.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        // Copies all column indices from src into dst.
        @Override
        public final void a(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            // The casts throw ClassCastException if either argument is some other ColumnInfo
            // subclass, so both src and dst must describe this model.
            CandidateUserInfoColumnInfo srcInfo = (CandidateUserInfoColumnInfo) src;
            CandidateUserInfoColumnInfo dstInfo = (CandidateUserInfoColumnInfo) dst;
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
            // maxColumnIndexValue travels with the indices, so dst can be handed to
            // OsObjectBuilder exactly as src could be.
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialized, by createExpectedObjectSchemaInfo, and shared by
     * every instance of the proxy.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by k() from the object context; every getter and setter reads its column index from
     * here.
     */
    public CandidateUserInfoColumnInfo columnInfo;
    /**
     * Null until k() runs. It holds the realm, the row and the underConstruction,
     * acceptDefaultValue and excludeFields switches that decide which branch each setter takes.
     */
    public ProxyState<CandidateUserInfo> proxyState;
    /**
     * Filled on the first call to the matching getter and returned unchanged afterwards, so
     * repeated calls give the same RealmList instance. The list setters write through a fresh
     * OsList and do not touch these caches.
     */
    public RealmList<String> userProfilePicturesPathsCache;
    public RealmList<CandidateUserArtist> userFavoriteArtistsCache;
    public RealmList<CandidateUserArtist> commonArtistsCache;
    public RealmList<String> userGenresCache;

    public CandidateUserInfoRealmProxy() {
        this.proxyState.b();
    }


    // Takes the realm, row and column info prepared by the caller in the thread-local object context.
    @Override
    public void k() {
        // Only the first call has an effect. A later call keeps the realm and row already bound,
        // even if the context now holds another object's values.
        if (this.proxyState != null) {
            return;
        }
        // The context is filled by the code that constructs the proxy, as copyOrUpdate does. Its
        // its realm, row, acceptDefaultValue and excludeFields go to proxyState, and columnInfo is kept here.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // The cast assumes the context holds this model's column info, which copyOrUpdate supplies
        // in both of its paths.
        this.columnInfo = (CandidateUserInfoColumnInfo)context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Exposes proxyState so other code can reach this object's realm and row. insert and
     * copyOrUpdate call it on incoming objects, and the link-list setters call it on each linked
     * artist.
     */
    @Override
    public ProxyState<?> i() {
        return this.proxyState;
    }

    @Override
    @SuppressWarnings("all")

    public String realmGet$userId() {
        // b() on the realm runs before the row is read. Every getter in this class makes the same
        // call first.
        this.proxyState.realm.b();
        // userId is read like any other string column. It is also the column that insert and
        // copyOrUpdate search when they match an incoming object to an existing row.
        return this.proxyState.row.i(this.columnInfo.userIdIndex);
    }

    @Override
    @SuppressWarnings("all")

    public void realmSet$userId(String value) {
        // userId is the primary key. When proxyState.underConstruction is false, every call throws, even one that
        // passes the current value. When proxyState.underConstruction is true, the call does nothing, and the key
        // comes from copyOrUpdate or insert instead.
        if ((!this.proxyState.underConstruction)) {
            // b() on the realm runs before the throw, the same call the other setters make before
            // writing.
            this.proxyState.realm.b();
            throw new io.realm.exceptions.RealmException("Primary key field 'userId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("all")

    public String realmGet$userProfileName() {
        this.proxyState.realm.b();
        return this.proxyState.row.i(this.columnInfo.userProfileNameIndex);
    }

    /**
     * When proxyState.underConstruction is false, the value goes straight to the row, and null clears the column.
     * When proxyState.underConstruction is true, the value is written through the row's table at the row's index
     * only if proxyState.acceptDefaultValue is set; otherwise the call is ignored. The other string, boolean, int
     * and double setters follow the same pattern.
     */
    @Override
    @SuppressWarnings("all")

    public void realmSet$userProfileName(String value) {
        if ((!this.proxyState.underConstruction)) {
            this.proxyState.realm.b();
            if ((value == null)) {
                this.proxyState.row.b(this.columnInfo.userProfileNameIndex);
                return;
            }
            this.proxyState.row.a(this.columnInfo.userProfileNameIndex, value);
            return;
        }
        if ((this.proxyState.acceptDefaultValue)) {
            // During construction the write goes through the table from row.c(), at the row's own
            // index from row.a(), rather than through the row directly.
            final io.realm.internal.Row row = this.proxyState.row;
            if ((value == null)) {
                row.c().a(this.columnInfo.userProfileNameIndex, row.a(), true);
                return;
            }
            row.c().a(this.columnInfo.userProfileNameIndex, row.a(), value, true);
        }
    }

    @Override
    @SuppressWarnings("all")

    public String realmGet$userBirthDate() {
        this.proxyState.realm.b();
        return this.proxyState.row.i(this.columnInfo.userBirthDateIndex);
    }

    @Override
    @SuppressWarnings("all")

    public void realmSet$userBirthDate(String value) {
        // Same steps as realmSet$userProfileName on the userBirthDateIndex column. The value is
        // stored as text exactly as passed, with no date parsing here.
        if ((!this.proxyState.underConstruction)) {
            this.proxyState.realm.b();
            if ((value == null)) {
                this.proxyState.row.b(this.columnInfo.userBirthDateIndex);
                return;
            }
            this.proxyState.row.a(this.columnInfo.userBirthDateIndex, value);
            return;
        }
        if ((this.proxyState.acceptDefaultValue)) {
            final io.realm.internal.Row row = this.proxyState.row;
            if ((value == null)) {
                row.c().a(this.columnInfo.userBirthDateIndex, row.a(), true);
                return;
            }
            row.c().a(this.columnInfo.userBirthDateIndex, row.a(), value, true);
        }
    }

    @Override
    @SuppressWarnings("all")

    public String realmGet$userAge() {
        this.proxyState.realm.b();
        return this.proxyState.row.i(this.columnInfo.userAgeIndex);
    }

    @Override
    @SuppressWarnings("all")

    public void realmSet$userAge(String value) {
        // userAge is a string column, so no numeric range is enforced here; any non-null text is
        // written as given.
        if ((!this.proxyState.underConstruction)) {
            this.proxyState.realm.b();
            if ((value == null)) {
                this.proxyState.row.b(this.columnInfo.userAgeIndex);
                return;
            }
            this.proxyState.row.a(this.columnInfo.userAgeIndex, value);
            return;
        }
        if ((this.proxyState.acceptDefaultValue)) {
            final io.realm.internal.Row row = this.proxyState.row;
            if ((value == null)) {
                row.c().a(this.columnInfo.userAgeIndex, row.a(), true);
                return;
            }
            row.c().a(this.columnInfo.userAgeIndex, row.a(), value, true);
        }
    }

    @Override
    @SuppressWarnings("all")

    public String realmGet$userSex() {
        this.proxyState.realm.b();
        return this.proxyState.row.i(this.columnInfo.userSexIndex);
    }

    @Override
    @SuppressWarnings("all")

    public void realmSet$userSex(String value) {
        // Only null takes the clearing branch. Any other string, whatever its content, is written
        // unchanged.
        if ((!this.proxyState.underConstruction)) {
            this.proxyState.realm.b();
            if ((value == null)) {
                this.proxyState.row.b(this.columnInfo.userSexIndex);
                return;
            }
            this.proxyState.row.a(this.columnInfo.userSexIndex, value);
            return;
        }
        if ((this.proxyState.acceptDefaultValue)) {
            final io.realm.internal.Row row = this.proxyState.row;
            if ((value == null)) {
                row.c().a(this.columnInfo.userSexIndex, row.a(), true);
                return;
            }
            row.c().a(this.columnInfo.userSexIndex, row.a(), value, true);
        }
    }

    @Override
    @SuppressWarnings("all")

    public RealmList<String> realmGet$userProfilePicturesPaths() {
        this.proxyState.realm.b();
        // After the first call the cache skips the OsList lookup. b() on the realm still runs each
        // time, because it comes before the check.
        if ((this.userProfilePicturesPathsCache != null)) {
            return this.userProfilePicturesPathsCache;
        }
        final OsList osList = this.proxyState.row.a(this.columnInfo.userProfilePicturesPathsIndex, RealmFieldType.STRING_LIST);
        // The wrapper is tied to this proxy's realm and to the row's STRING_LIST column, so
        // changes made through it land in the stored list.
        this.userProfilePicturesPathsCache = new RealmList<>(String.class, osList, this.proxyState.realm);
        return this.userProfilePicturesPathsCache;
    }

    @Override
    @SuppressWarnings("all")

    public void realmSet$userProfilePicturesPaths(RealmList<String> value) {
        // When proxyState.underConstruction is true, the call is ignored unless proxyState.acceptDefaultValue is set and the field
        // is not named in proxyState.excludeFields, the exclude list taken from the context. Otherwise the
        // stored list is emptied and refilled in order. A null value leaves it empty, and null
        // entries are stored as null.
        if ((this.proxyState.underConstruction)) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if ((this.proxyState.excludeFields.contains("userProfilePicturesPaths"))) {
                return;
            }
        }
        this.proxyState.realm.b();
        final OsList osList = this.proxyState.row.a(this.columnInfo.userProfilePicturesPathsIndex, RealmFieldType.STRING_LIST);
        // Clearing happens before the null check, which is why a null value ends with an empty
        // list and not the old contents.
        osList.nativeRemoveAll(osList.c);
        if ((value == null)) {
            return;
        }
        final int len = value.size();
        // Entries are read by index in order, so the stored list gets the same length and order as
        // value. For example, ["a", null, "b"] is stored as three entries with a null in the
        // middle.
        for (int i = 0; i < len; ++i) {
            final String str = value.get(i);
            if ((str == null)) {
                osList.nativeAddNull(osList.c);
            }
            else {
                osList.nativeAddString(osList.c, str);
            }
        }
    }

    @Override
    @SuppressWarnings("all")

    public String realmGet$lastMessageTime() {
        this.proxyState.realm.b();
        return this.proxyState.row.i(this.columnInfo.lastMessageTimeIndex);
    }

    @Override
    @SuppressWarnings("all")

    public void realmSet$lastMessageTime(String value) {
        // lastMessageTime is a string column, so whatever text the caller passes is what later
        // reads return.
        if ((!this.proxyState.underConstruction)) {
            this.proxyState.realm.b();
            if ((value == null)) {
                this.proxyState.row.b(this.columnInfo.lastMessageTimeIndex);
                return;
            }
            this.proxyState.row.a(this.columnInfo.lastMessageTimeIndex, value);
            return;
        }
        if ((this.proxyState.acceptDefaultValue)) {
            final io.realm.internal.Row row = this.proxyState.row;
            if ((value == null)) {
                row.c().a(this.columnInfo.lastMessageTimeIndex, row.a(), true);
                return;
            }
            row.c().a(this.columnInfo.lastMessageTimeIndex, row.a(), value, true);
        }
    }

    @Override
    @SuppressWarnings("all")

    public String realmGet$lastMessage() {
        this.proxyState.realm.b();
        return this.proxyState.row.i(this.columnInfo.lastMessageIndex);
    }

    @Override
    @SuppressWarnings("all")

    public void realmSet$lastMessage(String value) {
        // Same null and construction handling as the other string setters, on the lastMessageIndex
        // column.
        if ((!this.proxyState.underConstruction)) {
            this.proxyState.realm.b();
            if ((value == null)) {
                this.proxyState.row.b(this.columnInfo.lastMessageIndex);
                return;
            }
            this.proxyState.row.a(this.columnInfo.lastMessageIndex, value);
            return;
        }
        if ((this.proxyState.acceptDefaultValue)) {
            final io.realm.internal.Row row = this.proxyState.row;
            if ((value == null)) {
                row.c().a(this.columnInfo.lastMessageIndex, row.a(), true);
                return;
            }
            row.c().a(this.columnInfo.lastMessageIndex, row.a(), value, true);
        }
    }

    @Override
    @SuppressWarnings("all")

    public RealmList<CandidateUserArtist> realmGet$userFavoriteArtistsList() {
        this.proxyState.realm.b();
        if ((this.userFavoriteArtistsCache != null)) {
            return this.userFavoriteArtistsCache;
        }
        // Link lists come from row.j, while the two string lists come from row.a with
        // RealmFieldType.STRING_LIST. The two kinds of list column are fetched through different
        // row calls.
        final OsList osList = proxyState.row.j(this.columnInfo.userFavoriteArtistsListIndex);
        this.userFavoriteArtistsCache = new RealmList<>(CandidateUserArtist.class, osList, this.proxyState.realm);
        return this.userFavoriteArtistsCache;
    }

    @Override
    @SuppressWarnings("all")

    public void realmSet$userFavoriteArtistsList(RealmList<CandidateUserArtist> value) {
        if ((this.proxyState.underConstruction)) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if ((this.proxyState.excludeFields.contains("userFavoriteArtistsList"))) {
                return;
            }
            // Unmanaged items are copied into the realm first.
            if (value != null) {
                // When value.e() is true the list is used as given. Otherwise it is replaced by a
                // new list in the same order, where each non-null artist not yet managed is
                // swapped for the result of realm.a on it, and managed or null entries are kept.
                // For example, [managedA, plainB] becomes [managedA, realm.a(plainB)].
                if (!value.e()) {
                    // The cast means this conversion needs the proxy bound to a Realm; any other
                    // BaseRealm subclass would throw ClassCastException here.
                    final Realm realm = (Realm)this.proxyState.realm;
                    final RealmList<CandidateUserArtist> original = value;
                    value = new RealmList<>();
                    for (final CandidateUserArtist artist : original) {
                        CandidateUserArtist managedArtist = artist;
                        if ((artist != null && !RealmObject.isManaged(artist))) {
                            managedArtist = realm.a(artist, new ImportFlag[0]);
                        }
                        value.add(managedArtist);
                    }
                }
            }
        }

        this.proxyState.realm.b();
        final OsList osList = proxyState.row.j(this.columnInfo.userFavoriteArtistsListIndex);
        // With three stored links, a three-item value overwrites positions 0 to 2 one by one. A
        // two-item or four-item value goes to the else branch, which clears all three and appends
        // the new ones.
        if ((value != null) && (value.size() == osList.b())) {
            int objIndex = 0;

            for (int size = value.size(); objIndex < size; ++objIndex) {
                final CandidateUserArtist linkedObject = value.get(objIndex);
                // Each item goes through proxyState.a before its row index is read through i(), so
                // every item must be an RealmObjectProxy by this point.
                this.proxyState.a(linkedObject);
                // The value written is the linked artist's own row index, read through its
                // proxyState. Entries must be non-null here: a null passes the cast, but i() is
                // then called on it.
                osList.a(objIndex, ((RealmObjectProxy) linkedObject).i().row.a());
            }
        }
        else {

            // A null value only reaches this branch, so it ends with an empty stored list.
            osList.nativeRemoveAll(osList.c);
            if ((value == null)) {
                return;
            }
            for (int objIndex = 0, size = value.size(); objIndex < size; ++objIndex) {
                final CandidateUserArtist linkedObject = value.get(objIndex);
                this.proxyState.a(linkedObject);
                osList.nativeAddRow(osList.c, ((RealmObjectProxy) linkedObject).i().row.a());
            }
        }
    }

    @Override
    @SuppressWarnings("all")

    public boolean realmGet$isUserLiked() {
        this.proxyState.realm.b();
        // Boolean and double columns come back through row.e and row.d with no null branch, since
        // their Java types are primitive.
        return this.proxyState.row.e(this.columnInfo.isUserLikedIndex);
    }

    @Override
    @SuppressWarnings("all")

    public void realmSet$isUserLiked(boolean value) {
        // Primitive setters have only two paths: write through the row once constructed, or,
        // during construction, write through the table when acceptDefaultValue is set.
        if ((!this.proxyState.underConstruction)) {
            this.proxyState.realm.b();
            this.proxyState.row.a(this.columnInfo.isUserLikedIndex, value);
            return;
        }
        if ((this.proxyState.acceptDefaultValue)) {
            final io.realm.internal.Row row = this.proxyState.row;
            row.c().a(this.columnInfo.isUserLikedIndex, row.a(), value, true);
        }
    }

    @Override
    @SuppressWarnings("all")

    public int realmGet$currentProfilePicturePosition() {
        this.proxyState.realm.b();
        // The column is read as a long and cast to int, so only the low 32 bits survive; a stored
        // 4294967297 would read back as 1.
        return (int)this.proxyState.row.h(this.columnInfo.currentProfilePicturePositionIndex);
    }

    @Override
    @SuppressWarnings("all")

    public void realmSet$currentProfilePicturePosition(int value) {
        if ((!this.proxyState.underConstruction)) {
            this.proxyState.realm.b();
            // The int is widened to long for the column, so any int written here reads back
            // unchanged through the getter.
            this.proxyState.row.b(this.columnInfo.currentProfilePicturePositionIndex, (value));
            return;
        }
        if ((this.proxyState.acceptDefaultValue)) {
            final io.realm.internal.Row row = this.proxyState.row;
            row.c().a(this.columnInfo.currentProfilePicturePositionIndex, row.a(), (value), true);
        }
    }

    @Override
    @SuppressWarnings("all")

    public RealmList<CandidateUserArtist> realmGet$commonArtistsList() {
        this.proxyState.realm.b();
        if ((this.commonArtistsCache != null)) {
            return this.commonArtistsCache;
        }
        // Built and cached on first use like the favorites list, but over commonArtistsIndex's
        // column through row.j.
        final OsList osList = this.proxyState.row.j(this.columnInfo.commonArtistsListIndex);
        this.commonArtistsCache = new RealmList<>(CandidateUserArtist.class, osList, this.proxyState.realm);
        return this.commonArtistsCache;
    }

    @Override
    @SuppressWarnings("all")

    public void realmSet$commonArtistsList(RealmList<CandidateUserArtist> value) {
        if ((this.proxyState.underConstruction)) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            // This string must match the property name exactly for excludeFields to take effect;
            // it is checked independently of the favorites list's name.
            if ((this.proxyState.excludeFields.contains("commonArtistsList"))) {
                return;
            }
            // Unmanaged items are copied into the realm first.
            if (value != null) {
                if (!value.e()) {
                    final Realm realm = (Realm)this.proxyState.realm;
                    final RealmList<CandidateUserArtist> original = value;
                    value = new RealmList<>();
                    for (final CandidateUserArtist commonArtist : original) {
                        CandidateUserArtist managedCommonArtist = commonArtist;
                        if ((commonArtist != null && !RealmObject.isManaged(commonArtist))) {
                            managedCommonArtist = realm.a(commonArtist, new ImportFlag[0]);
                        }
                        value.add(managedCommonArtist);
                    }
                }
            }
        }
        this.proxyState.realm.b();
        final OsList oList = proxyState.row.j(this.columnInfo.commonArtistsListIndex);
        // Same in-place-or-rebuild rule as the favorites setter. A value whose size matches oList
        // keeps the positions and swaps their row indices; any other size clears and appends.
        if ((value != null) && (value.size() == oList.b())) {
            int objIndex = 0;
            for (int len = value.size(); objIndex < len; ++objIndex) {
                final CandidateUserArtist linkedObject = value.get(objIndex);
                this.proxyState.a(linkedObject);
                oList.a(objIndex, ((RealmObjectProxy) linkedObject).i().row.a());
            }
        }
        else {
            oList.nativeRemoveAll(oList.c);
            if ((value == null)) {
                return;
            }
            for (int objIndex = 0, len = value.size(); objIndex < len; ++objIndex) {
                final CandidateUserArtist linkedObject = value.get(objIndex);
                this.proxyState.a(linkedObject);
                oList.nativeAddRow(oList.c, ((RealmObjectProxy) linkedObject).i().row.a());
            }
        }
    }

    @Override
    @SuppressWarnings("all")

    public double realmGet$distance() {
        this.proxyState.realm.b();
        return this.proxyState.row.d(this.columnInfo.distanceIndex);
    }

    @Override
    @SuppressWarnings("all")

    public void realmSet$distance(double value) {
        // distance is read with row.d and written with the double overload of row.a; there is no
        // null state.
        if ((!this.proxyState.underConstruction)) {
            this.proxyState.realm.b();
            this.proxyState.row.a(this.columnInfo.distanceIndex, value);
            return;
        }
        if ((this.proxyState.acceptDefaultValue)) {
            final io.realm.internal.Row row = this.proxyState.row;
            row.c().a(this.columnInfo.distanceIndex, row.a(), value, true);
        }
    }

    @Override
    @SuppressWarnings("all")

    public boolean realmGet$isSwiped() {
        this.proxyState.realm.b();
        return this.proxyState.row.e(this.columnInfo.isSwipedIndex);
    }

    @Override
    @SuppressWarnings("all")

    public void realmSet$isSwiped(boolean value) {
        if ((!this.proxyState.underConstruction)) {
            this.proxyState.realm.b();
            this.proxyState.row.a(this.columnInfo.isSwipedIndex, value);
            return;
        }
        if ((this.proxyState.acceptDefaultValue)) {
            final io.realm.internal.Row row = this.proxyState.row;
            row.c().a(this.columnInfo.isSwipedIndex, row.a(), value, true);
        }
    }

    @Override
    @SuppressWarnings("all")

    public int realmGet$matchRate() {
        this.proxyState.realm.b();
        return (int)this.proxyState.row.h(this.columnInfo.matchRateIndex);
    }

    @Override
    @SuppressWarnings("all")

    public void realmSet$matchRate(int value) {
        // Like currentProfilePicturePosition: the int is widened to long on write and cast back to
        // int by the getter.
        if ((!this.proxyState.underConstruction)) {
            this.proxyState.realm.b();
            this.proxyState.row.b(this.columnInfo.matchRateIndex, (value));
            return;
        }
        if ((this.proxyState.acceptDefaultValue)) {
            final io.realm.internal.Row row = this.proxyState.row;
            row.c().a(this.columnInfo.matchRateIndex, row.a(), (value), true);
        }
    }

    @Override
    @SuppressWarnings("all")

    public String realmGet$aboutMe() {
        this.proxyState.realm.b();
        return this.proxyState.row.i(this.columnInfo.aboutMeIndex);
    }

    @Override
    @SuppressWarnings("all")

    public void realmSet$aboutMe(String value) {
        // aboutMe follows the same four-way split as the other string setters: null or value,
        // constructed or under construction.
        if ((!this.proxyState.underConstruction)) {
            this.proxyState.realm.b();
            if ((value == null)) {
                this.proxyState.row.b(this.columnInfo.aboutMeIndex);
                return;
            }
            this.proxyState.row.a(this.columnInfo.aboutMeIndex, value);
            return;
        }
        if ((this.proxyState.acceptDefaultValue)) {
            final io.realm.internal.Row row = this.proxyState.row;
            if ((value == null)) {
                row.c().a(this.columnInfo.aboutMeIndex, row.a(), true);
                return;
            }
            row.c().a(this.columnInfo.aboutMeIndex, row.a(), value, true);
        }
    }

    @Override
    @SuppressWarnings("all")

    public String realmGet$userCity() {
        this.proxyState.realm.b();
        return this.proxyState.row.i(this.columnInfo.userCityIndex);
    }

    @Override
    @SuppressWarnings("all")

    public void realmSet$userCity(String value) {
        // userCity and userCountry below are independent string columns; clearing one does not
        // touch the other.
        if ((!this.proxyState.underConstruction)) {
            this.proxyState.realm.b();
            if ((value == null)) {
                this.proxyState.row.b(this.columnInfo.userCityIndex);
                return;
            }
            this.proxyState.row.a(this.columnInfo.userCityIndex, value);
            return;
        }
        if ((this.proxyState.acceptDefaultValue)) {
            final io.realm.internal.Row row = this.proxyState.row;
            if ((value == null)) {
                row.c().a(this.columnInfo.userCityIndex, row.a(), true);
                return;
            }
            row.c().a(this.columnInfo.userCityIndex, row.a(), value, true);
        }
    }

    @Override
    @SuppressWarnings("all")

    public String realmGet$userCountry() {
        this.proxyState.realm.b();
        return this.proxyState.row.i(this.columnInfo.userCountryIndex);
    }

    @Override
    @SuppressWarnings("all")

    public void realmSet$userCountry(String value) {
        if ((!this.proxyState.underConstruction)) {
            this.proxyState.realm.b();
            if ((value == null)) {
                this.proxyState.row.b(this.columnInfo.userCountryIndex);
                return;
            }
            this.proxyState.row.a(this.columnInfo.userCountryIndex, value);
            return;
        }
        if ((this.proxyState.acceptDefaultValue)) {
            final io.realm.internal.Row row = this.proxyState.row;
            if ((value == null)) {
                row.c().a(this.columnInfo.userCountryIndex, row.a(), true);
                return;
            }
            row.c().a(this.columnInfo.userCountryIndex, row.a(), value, true);
        }
    }

    @Override
    @SuppressWarnings("all")

    public RealmList<String> realmGet$userGenresList() {
        this.proxyState.realm.b();
        if ((this.userGenresCache != null)) {
            return this.userGenresCache;
        }
        final OsList osList = this.proxyState.row.a(this.columnInfo.userGenresListIndex, RealmFieldType.STRING_LIST);
        this.userGenresCache = new RealmList<>(String.class, osList, this.proxyState.realm);
        return this.userGenresCache;
    }

    @Override
    @SuppressWarnings("all")

    public void realmSet$userGenresList(RealmList<String> value) {
        // The genre list uses the same construction guards, exclude check and clear-then-refill
        // steps as the profile picture paths, on its own column.
        if ((this.proxyState.underConstruction)) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if ((this.proxyState.excludeFields.contains("userGenresList"))) {
                return;
            }
        }
        this.proxyState.realm.b();
        final OsList osList = this.proxyState.row.a(this.columnInfo.userGenresListIndex, RealmFieldType.STRING_LIST);
        osList.nativeRemoveAll(osList.c);
        if ((value == null)) {
            return;
        }
        final int len = value.size();
        for (int i = 0; i < len; ++i) {
            final String str = value.get(i);
            if ((str == null)) {
                osList.nativeAddNull(osList.c);
            }
            else {
                osList.nativeAddString(osList.c, str);
            }
        }
    }

    /**
     * Declares the 19 properties in the same order as the index fields of
     * CandidateUserInfoColumnInfo, which then looks them up by name. The string properties share
     * one set of flags and the boolean, int and double properties another. userId alone passes
     * true in its first two flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CandidateUserInfo", 19, 0);
        builder.a("userId", RealmFieldType.STRING, true, true, false);
        builder.a("userProfileName", RealmFieldType.STRING, false, false, false);
        builder.a("userBirthDate", RealmFieldType.STRING, false, false, false);
        builder.a("userAge", RealmFieldType.STRING, false, false, false);
        builder.a("userSex", RealmFieldType.STRING, false, false, false);
        builder.a("userProfilePicturesPaths", RealmFieldType.STRING_LIST, false);
        builder.a("lastMessageTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastMessage", RealmFieldType.STRING, false, false, false);
        // Both link-list properties name CandidateUserArtist, so that class must be part of the
        // same schema.
        builder.a("userFavoriteArtistsList", RealmFieldType.LIST, "CandidateUserArtist");
        builder.a("isUserLiked", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("currentProfilePicturePosition", RealmFieldType.INTEGER, false, false, true);
        builder.a("commonArtistsList", RealmFieldType.LIST, "CandidateUserArtist");
        builder.a("distance", RealmFieldType.DOUBLE, false, false, true);
        builder.a("isSwiped", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("matchRate", RealmFieldType.INTEGER, false, false, true);
        builder.a("aboutMe", RealmFieldType.STRING, false, false, false);
        builder.a("userCity", RealmFieldType.STRING, false, false, false);
        builder.a("userCountry", RealmFieldType.STRING, false, false, false);
        builder.a("userGenresList", RealmFieldType.STRING_LIST, false);
        return builder.a();
    }

    /**
     * Writes one object directly to the table through native setters, without creating a proxy,
     * and returns the row index it used. The cache maps objects already written in this pass to
     * their row indices, and artists found in it are linked without being written again.
     */
    public static long insert(final Realm realm, final CandidateUserInfo candidateUserInfo, final Map<RealmModel, Long> cache) {
        // An object already bound to a realm whose d.c equals this realm's d.c is not written. Its
        // current row index is returned, and the cache is left untouched.
        if (((candidateUserInfo instanceof RealmObjectProxy)) && (((RealmObjectProxy) candidateUserInfo).i().realm != null) && (((RealmObjectProxy) candidateUserInfo).i().realm.d.c.equals(realm.d.c))) {
            return ((RealmObjectProxy) candidateUserInfo).i().row.a();
        }
        final Table table = realm.k.b(CandidateUserInfo.class);
        final long nativePtr = table.c;
        final RealmSchema schema = realm.k;
        // schema.a() runs before schema.f is read for the column info. copyOrUpdate keeps the same
        // order each time it reads schema.f.
        schema.a();
        final CandidateUserInfoColumnInfo columnInfo = (CandidateUserInfoColumnInfo) schema.f.a(CandidateUserInfo.class);
        final long primaryKey = columnInfo.userIdIndex;
        final Object value = candidateUserInfo.realmGet$userId();
        long rowIndex;
        // A null userId is looked up with nativeFindFirstNull, which matches the first row whose
        // key is null. A non-null key uses nativeFindFirstString.
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(nativePtr, primaryKey);
        }
        else {
            rowIndex = Table.nativeFindFirstString(nativePtr, primaryKey, (String)value);
        }
        // -1 means no row holds this key, so a new row is created with it. Otherwise the found row
        // is overwritten field by field below, so insert also updates an existing object with the
        // same userId.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKey, value);
        }
        // Recorded before any list is written, so the cache already maps this object to its row
        // while its artists are being inserted.
        cache.put(candidateUserInfo, rowIndex);
        final String userProfileName = candidateUserInfo.realmGet$userProfileName();
        // Each string column after the key is written on every call, null included, so a field
        // that is null on the object clears the stored value instead of keeping it.
        if ((userProfileName != null)) {
            Table.nativeSetString(nativePtr, columnInfo.userProfileNameIndex, rowIndex, userProfileName, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.userProfileNameIndex, rowIndex, false);
        }
        final String userBirthDate = candidateUserInfo.realmGet$userBirthDate();
        final long userBirthDateIndex = columnInfo.userBirthDateIndex;
        if ((userBirthDate != null)) {
            Table.nativeSetString(nativePtr, userBirthDateIndex, rowIndex, userBirthDate, false);
        }
        else {
            Table.nativeSetNull(nativePtr, userBirthDateIndex, rowIndex, false);
        }
        final String userAge = candidateUserInfo.realmGet$userAge();
        final long userAgeIndex = columnInfo.userAgeIndex;
        if ((userAge != null)) {
            Table.nativeSetString(nativePtr, userAgeIndex, rowIndex, userAge, false);
        }
        else {
            Table.nativeSetNull(nativePtr, userAgeIndex, rowIndex, false);
        }
        final String userSex = candidateUserInfo.realmGet$userSex();
        final long userSexIndex = columnInfo.userSexIndex;
        if ((userSex != null)) {
            Table.nativeSetString(nativePtr, userSexIndex, rowIndex, userSex, false);
        }
        else {
            Table.nativeSetNull(nativePtr, userSexIndex, rowIndex, false);
        }
        // String lists are always emptied first and then refilled in order. A null list on the
        // object leaves the stored list empty.
        final OsList osList = new OsList(table.e(rowIndex), columnInfo.userProfilePicturesPathsIndex);
        osList.nativeRemoveAll(osList.c);
        final RealmList<String> userProfilePicturesPaths = candidateUserInfo.realmGet$userProfilePicturesPaths();
        if ((userProfilePicturesPaths != null)) {
            for (final String str : userProfilePicturesPaths) {
                if ((str == null)) {
                    osList.nativeAddNull(osList.c);
                }
                else {
                    osList.nativeAddString(osList.c, str);
                }
            }
        }
        final String lastMessageTime = candidateUserInfo.realmGet$lastMessageTime();
        if ((lastMessageTime != null)) {
            Table.nativeSetString(nativePtr, columnInfo.lastMessageTimeIndex, rowIndex, lastMessageTime, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.lastMessageTimeIndex, rowIndex, false);
        }
        final String lastMessage = candidateUserInfo.realmGet$lastMessage();
        final long lastMessageIndex = columnInfo.lastMessageIndex;
        if ((lastMessage != null)) {
            Table.nativeSetString(nativePtr, lastMessageIndex, rowIndex, lastMessage, false);
        }
        else {
            Table.nativeSetNull(nativePtr, lastMessageIndex, rowIndex, false);
        }
        // Same size: rows are replaced in place; otherwise the list is rebuilt.
        final OsList osList2 = new OsList(table.e(rowIndex), columnInfo.userFavoriteArtistsListIndex);
        final RealmList<CandidateUserArtist> userFavoriteArtistsList = candidateUserInfo.realmGet$userFavoriteArtistsList();
        if ((userFavoriteArtistsList != null) && (userFavoriteArtistsList.size() == osList2.b())) {
            for (int i = 0, len = userFavoriteArtistsList.size(); i < len; ++i) {
                final CandidateUserArtist userArtist = userFavoriteArtistsList.get(i);
                // An artist already in the cache reuses its recorded row index. Otherwise
                // CandidateUserArtistRealmProxy.insertOrUpdate supplies one, and that index is
                // what the list stores.
                Long aLong = cache.get(userArtist);
                if ((aLong == null)) {
                    aLong = CandidateUserArtistRealmProxy.insertOrUpdate(realm, userArtist, cache);
                }
                // (long)aLong unboxes the row index; the value stored at position i is the
                // artist's row, not its position in the source list.
                osList2.a(i, (long)aLong);
            }
        }
        else {
            osList2.nativeRemoveAll(osList2.c);
            if ((userFavoriteArtistsList != null)) {
                for (final CandidateUserArtist candidateUserArtist : userFavoriteArtistsList) {
                    Long aLong = cache.get(candidateUserArtist);
                    if ((aLong == null)) {
                        aLong = CandidateUserArtistRealmProxy.insertOrUpdate(realm, candidateUserArtist, cache);
                    }
                    osList2.nativeAddRow(osList2.c, (long)aLong);
                }
            }
        }
        // Primitive properties have no null state and are always written. The int position is
        // widened to long for the column.
        Table.nativeSetBoolean(nativePtr, columnInfo.isUserLikedIndex, rowIndex, candidateUserInfo.realmGet$isUserLiked(), false);
        Table.nativeSetLong(nativePtr, columnInfo.currentProfilePicturePositionIndex, rowIndex, (long)candidateUserInfo.realmGet$currentProfilePicturePosition(), false);
        // commonArtistsList follows the same in-place-or-rebuild rule as the favorites list above,
        // compared against its own stored size.
        final OsList osList3 = new OsList(table.e(rowIndex), columnInfo.commonArtistsListIndex);
        final RealmList<CandidateUserArtist> realmList = candidateUserInfo.realmGet$commonArtistsList();
        if ((realmList != null) && (realmList.size() == osList3.b())) {
            for (int i = 0, size = realmList.size(); i < size; ++i) {
                final CandidateUserArtist candidateUserArtist2 = realmList.get(i);
                Long aLong = cache.get(candidateUserArtist2);
                if ((aLong == null)) {
                    aLong = CandidateUserArtistRealmProxy.insertOrUpdate(realm, candidateUserArtist2, cache);
                }
                osList3.a(i, (long)aLong);
            }
        }
        else {
            osList3.nativeRemoveAll(osList3.c);
            if ((realmList != null)) {
                for (final CandidateUserArtist candidateUserArtist3 : realmList) {
                    Long aLong = cache.get(candidateUserArtist3);
                    if ((aLong == null)) {
                        aLong = CandidateUserArtistRealmProxy.insertOrUpdate(realm, candidateUserArtist3, cache);
                    }
                    osList3.nativeAddRow(osList3.c, (long)aLong);
                }
            }
        }
        // distance, isSwiped and matchRate are written unconditionally, like the other primitives,
        // so the object's current values always replace the stored ones.
        Table.nativeSetDouble(nativePtr, columnInfo.distanceIndex, rowIndex, candidateUserInfo.realmGet$distance(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.isSwipedIndex, rowIndex, candidateUserInfo.realmGet$isSwiped(), false);
        Table.nativeSetLong(nativePtr, columnInfo.matchRateIndex, rowIndex, (long)candidateUserInfo.realmGet$matchRate(), false);
        final String aboutMe = candidateUserInfo.realmGet$aboutMe();
        final long aboutMeIndex = columnInfo.aboutMeIndex;
        if ((aboutMe != null)) {
            Table.nativeSetString(nativePtr, aboutMeIndex, rowIndex, aboutMe, false);
        }
        else {
            Table.nativeSetNull(nativePtr, aboutMeIndex, rowIndex, false);
        }
        final String userCity = candidateUserInfo.realmGet$userCity();
        final long userCityIndex = columnInfo.userCityIndex;
        if ((userCity != null)) {
            Table.nativeSetString(nativePtr, userCityIndex, rowIndex, userCity, false);
        }
        else {
            Table.nativeSetNull(nativePtr, userCityIndex, rowIndex, false);
        }
        final String userCountry = candidateUserInfo.realmGet$userCountry();
        final long userCountryIndex = columnInfo.userCountryIndex;
        if ((userCountry != null)) {
            Table.nativeSetString(nativePtr, userCountryIndex, rowIndex, userCountry, false);
        }
        else {
            Table.nativeSetNull(nativePtr, userCountryIndex, rowIndex, false);
        }
        // The genre list repeats the clear-then-refill steps used for the profile picture paths,
        // with null entries stored as null.
        final OsList osList4 = new OsList(table.e(rowIndex), columnInfo.userGenresListIndex);
        osList4.nativeRemoveAll(osList4.c);
        final RealmList<String> userGenresList = candidateUserInfo.realmGet$userGenresList();
        if ((userGenresList != null)) {
            for (final String str2 : userGenresList) {
                if ((str2 == null)) {
                    osList4.nativeAddNull(osList4.c);
                }
                else {
                    osList4.nativeAddString(osList4.c, str2);
                }
            }
        }
        // The returned index is the found row when userId matched and the newly created row
        // otherwise.
        return rowIndex;
    }

    /**
     * Returns a proxy bound to a row of this realm for the given object. Objects already owned by
     * this realm, or already in the cache from this pass, come back without copying. With update
     * set, a row with the same userId is overwritten and reused; otherwise a new row is created.
     * The cache maps each source object to its proxy, and artist copies made here look it up too.
     */
    @SuppressWarnings("cast")
    public static CandidateUserInfo copyOrUpdate(Realm realm, CandidateUserInfoRealmProxy.CandidateUserInfoColumnInfo columnInfo, CandidateUserInfo realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by this realm are returned unchanged.
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) realmObject;
            if (objectProxy.i().realm != null) {
                BaseRealm baseRealm = objectProxy.i().realm;
                // When c differs between the two realms the call stops with the
                // IllegalArgumentException below, before any lookup or write.
                if (baseRealm.c != realm.c) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The d.c strings are compared only once c matches. If they are equal the object
                // already belongs here and is returned as is, where insert would return its row
                // index instead.
                if (baseRealm.d.c.equals(realm.d.c)) {
                    return realmObject;
                }
            }
        }

        // Read up front so the update path can fill it before constructing a proxy. The create
        // path reads the context again into objectContext.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();

        // A source object seen earlier in the same pass maps to the proxy made for it, so it is
        // not copied twice.
        RealmObjectProxy cachedRealmObjectProxy = cache.get(realmObject);
        if (cachedRealmObjectProxy != null) {
            return (CandidateUserInfo) cachedRealmObjectProxy;
        }

        CandidateUserInfoRealmProxy arealmObjectProxy = null;
        // flag starts as update and drops to false when no row has the key, which sends an update
        // call down the create path.
        boolean flag = update;
        if (update) {
            Table table = realm.k.b(CandidateUserInfo.class);
            long primaryKeyValue = columnInfo.userIdIndex;
            String value = realmObject.realmGet$userId();
            long rowIndex;
            // The key lookup mirrors insert: a null userId searches with table.a(column), a
            // non-null one with table.a(column, value).
            if (value == null) {
                rowIndex = table.a(primaryKeyValue);
            } else {
                rowIndex = table.a(primaryKeyValue, value);
            }
            if (rowIndex == -1) {
                flag = false;
            } else {
                try {
                    UncheckedRow row = table.e(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The context is filled right before the constructor, because k() takes the
                    // proxy's realm, row and column info from it. acceptDefaultValue is false and
                    // excludeFields is empty.
                    context.realm = realm;
                    context.row = row;
                    context.columnInfo = columnInfo;
                    context.acceptDefaultValue = false;
                    context.excludeFields = excludeFields;
                    arealmObjectProxy = new CandidateUserInfoRealmProxy();
                    // Cached before any field is written below, so later lookups in this pass find
                    // this proxy.
                    cache.put(realmObject, arealmObjectProxy);
                } finally {
                    // context.a() runs in finally, so it follows the construction whether or not
                    // the constructor throws.
                    context.a();
                }
            }
        }

        // obj holds the proxy made over a found row, or null when update was false or no row
        // matched; each branch below settles what is returned.
        CandidateUserInfo obj = arealmObjectProxy;
        if (flag) {
            // Overwrite the existing row with the values of the given object.
            final Table table = realm.k.b(CandidateUserInfo.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            // userId is written with the same value that found the row, so the row keeps its key.
            builder.a(columnInfo.userIdIndex, realmObject.realmGet$userId());
            builder.a(columnInfo.userProfileNameIndex, realmObject.realmGet$userProfileName());
            builder.a(columnInfo.userBirthDateIndex, realmObject.realmGet$userBirthDate());
            builder.a(columnInfo.userAgeIndex, realmObject.realmGet$userAge());
            builder.a(columnInfo.userSexIndex, realmObject.realmGet$userSex());
            builder.b(columnInfo.userProfilePicturesPathsIndex, realmObject.realmGet$userProfilePicturesPaths());
            builder.a(columnInfo.lastMessageTimeIndex, realmObject.realmGet$lastMessageTime());
            builder.a(columnInfo.lastMessageIndex, realmObject.realmGet$lastMessage());

            RealmList<CandidateUserArtist> realmList = realmObject.realmGet$userFavoriteArtistsList();
            // Each artist comes from the cache or, if absent, from
            // CandidateUserArtistRealmProxy.copyOrUpdate with update fixed to true. The list
            // handed to the builder keeps the source order.
            if (realmList != null)
            {
                RealmList<CandidateUserArtist> realmList2 = new RealmList<>();
                for (int i = 0; i < realmList.size(); ++i)
                {
                    CandidateUserArtist candidateUserArtist = realmList.get(i);
                    // Cache values are stored as RealmObjectProxy, so the artist is cast back to
                    // the model type before it goes into the list.
                    CandidateUserArtist cacheItem = (CandidateUserArtist) cache.get(candidateUserArtist);
                    if (cacheItem == null)
                    {
                        RealmSchema schema = realm.k;
                        schema.a();
                        cacheItem = CandidateUserArtistRealmProxy.copyOrUpdate(realm, (CandidateUserArtistRealmProxy.CandidateUserArtistColumnInfo) schema.f.a(CandidateUserArtist.class), candidateUserArtist, true, cache, flags);
                    }
                    realmList2.add(cacheItem);
                }
                builder.a(columnInfo.userFavoriteArtistsListIndex, realmList2);
            }
            else
            {
                // A null source list is written as an empty list, so the stored links are removed
                // rather than kept.
                builder.a(columnInfo.userFavoriteArtistsListIndex, new RealmList<CandidateUserArtist>());
            }

            builder.a(columnInfo.isUserLikedIndex, realmObject.realmGet$isUserLiked());
            builder.a(columnInfo.currentProfilePicturePositionIndex, realmObject.realmGet$currentProfilePicturePosition());

            // realmList is reused for commonArtistsList once the favorites have been handed to the
            // builder.
            realmList = realmObject.realmGet$commonArtistsList();
            if (realmList != null)
            {
                RealmList<CandidateUserArtist> realmList2 = new RealmList<>();
                for (int i = 0; i < realmList.size(); ++i)
                {
                    CandidateUserArtist candidateUserArtist = realmList.get(i);
                    CandidateUserArtist cacheItem = (CandidateUserArtist) cache.get(candidateUserArtist);
                    if (cacheItem == null)
                    {
                        RealmSchema schema = realm.k;
                        schema.a();
                        cacheItem = CandidateUserArtistRealmProxy.copyOrUpdate(realm, (CandidateUserArtistRealmProxy.CandidateUserArtistColumnInfo) schema.f.a(CandidateUserArtist.class), candidateUserArtist, true, cache, flags);
                    }
                    realmList2.add(cacheItem);
                }
                builder.a(columnInfo.commonArtistsListIndex, realmList2);
            }
            else
            {
                builder.a(columnInfo.commonArtistsListIndex, new RealmList<CandidateUserArtist>());
            }

            builder.a(columnInfo.distanceIndex, realmObject.realmGet$distance());
            builder.a(columnInfo.isSwipedIndex, realmObject.realmGet$isSwiped());
            builder.a(columnInfo.matchRateIndex, realmObject.realmGet$matchRate());
            builder.a(columnInfo.aboutMeIndex, realmObject.realmGet$aboutMe());
            builder.a(columnInfo.userCityIndex, realmObject.realmGet$userCity());
            builder.a(columnInfo.userCountryIndex, realmObject.realmGet$userCountry());
            builder.b(columnInfo.userGenresListIndex, realmObject.realmGet$userGenresList());

            // builder.b() comes after every value has been added. The proxy returned is the one
            // constructed over the found row above.
            builder.b();
        } else {
            RealmObjectProxy existingObject = cache.get(realmObject);
            if (existingObject != null) {
                obj = (CandidateUserInfo) existingObject;
            } else {
                // Create a new row and wrap it in a fresh proxy.
                Table table = realm.k.b(CandidateUserInfo.class);
                // The create path adds every scalar and string-list property to the builder but
                // neither artist list; those are filled through the new proxy once it exists.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.a(columnInfo.userIdIndex, realmObject.realmGet$userId());
                builder.a(columnInfo.userProfileNameIndex, realmObject.realmGet$userProfileName());
                builder.a(columnInfo.userBirthDateIndex, realmObject.realmGet$userBirthDate());
                builder.a(columnInfo.userAgeIndex, realmObject.realmGet$userAge());
                builder.a(columnInfo.userSexIndex, realmObject.realmGet$userSex());
                builder.b(columnInfo.userProfilePicturesPathsIndex, realmObject.realmGet$userProfilePicturesPaths());
                builder.a(columnInfo.lastMessageTimeIndex, realmObject.realmGet$lastMessageTime());
                builder.a(columnInfo.lastMessageIndex, realmObject.realmGet$lastMessage());
                builder.a(columnInfo.isUserLikedIndex, realmObject.realmGet$isUserLiked());
                builder.a(columnInfo.currentProfilePicturePositionIndex, realmObject.realmGet$currentProfilePicturePosition());
                builder.a(columnInfo.distanceIndex, realmObject.realmGet$distance());
                builder.a(columnInfo.isSwipedIndex, realmObject.realmGet$isSwiped());
                builder.a(columnInfo.matchRateIndex, realmObject.realmGet$matchRate());
                builder.a(columnInfo.aboutMeIndex, realmObject.realmGet$aboutMe());
                builder.a(columnInfo.userCityIndex, realmObject.realmGet$userCity());
                builder.a(columnInfo.userCountryIndex, realmObject.realmGet$userCountry());
                builder.b(columnInfo.userGenresListIndex, realmObject.realmGet$userGenresList());
                // builder.a() returns the row that the new proxy is bound to through
                // objectContext.
                UncheckedRow row = builder.a();

                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
                // Column info for the new proxy comes from realm.o(), while the update path and
                // the artist lookups read realm.k.
                RealmSchema schema = realm.o();
                schema.a();
                io.realm.internal.ColumnInfo rowColumnInfo = schema.f.a(CandidateUserInfo.class);
                List<String> excludeFields = Collections.emptyList();
                objectContext.realm = realm;
                objectContext.row = row;
                objectContext.columnInfo = rowColumnInfo;
                objectContext.acceptDefaultValue = false;
                objectContext.excludeFields = excludeFields;
                CandidateUserInfoRealmProxy proxyObject = new CandidateUserInfoRealmProxy();
                obj = proxyObject;
                objectContext.a();
                // Cached before the artist lists are filled.
                cache.put(realmObject, proxyObject);

                RealmList<CandidateUserArtist> userFavoriteArtistsList = realmObject.realmGet$userFavoriteArtistsList();
                // A null source list skips this block entirely, so no clear or add is made on the
                // new proxy's list.
                if (userFavoriteArtistsList != null) {
                    RealmList<CandidateUserArtist> userFavoriteArtistsListRealmList =
                            proxyObject.realmGet$userFavoriteArtistsList();
                    // The new proxy's list is cleared, then filled through its managed RealmList.
                    // Each item comes from the cache or from
                    // CandidateUserArtistRealmProxy.copyOrUpdate with the caller's update flag,
                    // which here is false or true with no matching row.
                    userFavoriteArtistsListRealmList.clear();
                    for (int i = 0; i < userFavoriteArtistsList.size(); i++) {
                        CandidateUserArtist userFavoriteArtistsListItem = userFavoriteArtistsList.get(i);
                        CandidateUserArtist cacheItem = (CandidateUserArtist) cache.get(userFavoriteArtistsListItem);
                        if (cacheItem == null) {
                            RealmSchema artistSchema = realm.k;
                            artistSchema.a();
                            cacheItem = CandidateUserArtistRealmProxy.copyOrUpdate(
                                    realm,
                                    (CandidateUserArtistRealmProxy.CandidateUserArtistColumnInfo) artistSchema.f.a(CandidateUserArtist.class),
                                    userFavoriteArtistsListItem,
                                    update,
                                    cache,
                                    flags);
                        }
                        userFavoriteArtistsListRealmList.add(cacheItem);
                    }
                }

                RealmList<CandidateUserArtist> commonArtistsList = realmObject.realmGet$commonArtistsList();
                if (commonArtistsList != null) {
                    RealmList<CandidateUserArtist> commonArtistsListRealmList =
                            proxyObject.realmGet$commonArtistsList();
                    // Same steps as the favorites list, with common artists resolved through the
                    // same cache, so an artist in both lists resolves to the same cached result.
                    commonArtistsListRealmList.clear();
                    for (int i = 0; i < commonArtistsList.size(); i++) {
                        CandidateUserArtist commonArtistsListItem = commonArtistsList.get(i);
                        CandidateUserArtist cacheItem = (CandidateUserArtist) cache.get(commonArtistsListItem);
                        if (cacheItem == null) {
                            RealmSchema artistSchema = realm.k;
                            artistSchema.a();
                            cacheItem = CandidateUserArtistRealmProxy.copyOrUpdate(
                                    realm,
                                    (CandidateUserArtistRealmProxy.CandidateUserArtistColumnInfo) artistSchema.f.a(CandidateUserArtist.class),
                                    commonArtistsListItem,
                                    update,
                                    cache,
                                    flags);
                        }
                        commonArtistsListRealmList.add(cacheItem);
                    }
                }
            }
        }
        return obj;
    }

    /**
     * Builds a plain CandidateUserInfo from a managed one, following artist links down to
     * maxDepth. The cache maps each source to its copy and the shallowest depth it was copied at,
     * so shared sources become shared copies.
     */
    public static CandidateUserInfo createDetachedCopy(CandidateUserInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null instead of a copy.
        if ((currentDepth > maxDepth) || (realmObject == null)) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> data = cache.get(realmObject);
        CandidateUserInfo realmModel;
        // Unseen objects get a new copy cached at this depth. Objects seen only deeper are
        // refilled here with minDepth lowered, so more of their links fit under maxDepth. Objects
        // seen at this depth or shallower are returned untouched. For example, an object first
        // copied at depth 2 and met again at depth 1 is filled again with minDepth 1.
        if (data == null) {
            realmModel = new CandidateUserInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, realmModel));
        } else if (currentDepth < data.minDepth) {
            data.minDepth = currentDepth;
            realmModel = (CandidateUserInfo) data.object;
        } else {
            return (CandidateUserInfo) data.object;
        }

        realmModel.realmSet$userId(realmObject.realmGet$userId());
        realmModel.realmSet$userProfileName(realmObject.realmGet$userProfileName());
        realmModel.realmSet$userBirthDate(realmObject.realmGet$userBirthDate());
        realmModel.realmSet$userAge(realmObject.realmGet$userAge());
        realmModel.realmSet$userSex(realmObject.realmGet$userSex());
        // String lists are copied whole at every depth into a new RealmList set on the copy, so
        // the copy holds its own list instead of the source's.
        realmModel.realmSet$userProfilePicturesPaths(new RealmList<String>());
        realmModel.realmGet$userProfilePicturesPaths().addAll(realmObject.realmGet$userProfilePicturesPaths());
        realmModel.realmSet$lastMessageTime(realmObject.realmGet$lastMessageTime());
        realmModel.realmSet$lastMessage(realmObject.realmGet$lastMessage());
        // At maxDepth both artist lists are set to null instead of being copied. With maxDepth 0,
        // the top object has null artist lists while its string lists are still filled.
        if (currentDepth == maxDepth) {
            realmModel.realmSet$userFavoriteArtistsList(null);
        } else {
            RealmList<CandidateUserArtist> array2 = realmObject.realmGet$userFavoriteArtistsList();
            RealmList<CandidateUserArtist> array3 = new RealmList<CandidateUserArtist>();
            realmModel.realmSet$userFavoriteArtistsList(array3);
            // Artists are copied one level deeper through
            // CandidateUserArtistRealmProxy.createDetachedCopy, sharing this cache, and are added
            // in source order.
            int nextDepth = currentDepth + 1;
            for (int i = 0, size = array2.size(); i < size; ++i) {
                array3.add(CandidateUserArtistRealmProxy.createDetachedCopy(array2.get(i), nextDepth, maxDepth, cache));
            }
        }
        realmModel.realmSet$isUserLiked(realmObject.realmGet$isUserLiked());
        realmModel.realmSet$currentProfilePicturePosition(realmObject.realmGet$currentProfilePicturePosition());
        if (currentDepth == maxDepth) {
            realmModel.realmSet$commonArtistsList(null);
        } else {
            RealmList<CandidateUserArtist> array2 = realmObject.realmGet$commonArtistsList();
            RealmList<CandidateUserArtist> array3 = new RealmList<CandidateUserArtist>();
            realmModel.realmSet$commonArtistsList(array3);
            int nextDepth = currentDepth + 1;
            for (int j = 0, size2 = array2.size(); j < size2; ++j) {
                array3.add(CandidateUserArtistRealmProxy.createDetachedCopy(array2.get(j), nextDepth, maxDepth, cache));
            }
        }
        realmModel.realmSet$distance(realmObject.realmGet$distance());
        realmModel.realmSet$isSwiped(realmObject.realmGet$isSwiped());
        realmModel.realmSet$matchRate(realmObject.realmGet$matchRate());
        realmModel.realmSet$aboutMe(realmObject.realmGet$aboutMe());
        realmModel.realmSet$userCity(realmObject.realmGet$userCity());
        realmModel.realmSet$userCountry(realmObject.realmGet$userCountry());
        realmModel.realmSet$userGenresList(new RealmList<String>());
        realmModel.realmGet$userGenresList().addAll(realmObject.realmGet$userGenresList());
        // The returned object is the cached copy, so later calls that meet the same source at the
        // same or a deeper level return this instance.
        return realmModel;
    }

    /**
     * Builds the index table for this model from the given schema; the constructor expects the
     * schema to contain a class named CandidateUserInfo.
     */
    public static CandidateUserInfoColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new CandidateUserInfoColumnInfo(osSchemaInfo);
    }

    @Override
    public boolean equals(Object i) {
        // Two proxies are equal only when they are of exactly this class and match on the realm's
        // d.c string, the string from row.c().c() and the row index.
        if (((CandidateUserInfoRealmProxy) this) == i) {
            return true;
        }
        if ((i == null)) {
            return false;
        }
        // getClass is compared exactly, so subclasses and plain model objects give false here even
        // if they describe the same data.
        if ((CandidateUserInfoRealmProxy.class != i.getClass())) {
            return false;
        }
        final CandidateUserInfoRealmProxy proxy = (CandidateUserInfoRealmProxy) i;
        final String className = this.proxyState.realm.d.c;
        final String className2 = proxy.proxyState.realm.d.c;
        // Null-safe comparison: two nulls count as equal, one null as different. The same rule is
        // applied to the string from row.c().c() below.
        if (className != null) {
            if (!className.equals(className2)) {
                return false;
            }
        }
        else if (className2 != null) {
            return false;
        }
        final String simpleClassName = this.proxyState.row.c().c();
        final String simpleClassName2 = proxy.proxyState.row.c().c();
        if (simpleClassName != null) {
            if (!simpleClassName.equals(simpleClassName2)) {
                return false;
            }
        }
        else if (simpleClassName2 != null) {
            return false;
        }
        // The row index decides last. For example, two proxies over the same realm and table at
        // rows 4 and 4 are equal; at rows 4 and 5 they are not.
        return this.proxyState.row.a() == proxy.proxyState.row.a();
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so equal proxies produce the same hash.
        final String className = this.proxyState.realm.d.c;
        final String simpleClassName = this.proxyState.row.c().c();
        final long a = this.proxyState.row.a();
        int n2 = 0;
        int hashCode;
        if (className != null) {
            hashCode = className.hashCode();
        }
        else {
            hashCode = 0;
        }
        if (simpleClassName != null) {
            n2 = simpleClassName.hashCode();
        }
        // 527 is 17 times 31, the seed, and the long row index is folded as a ^ (a >>> 32). With
        // both strings null and row index 5: (527 * 31 + 0) * 31 + 5 = 506452.
        return (((hashCode + 527) * 31 + n2) * 31 + (int)(a ^ a >>> 32));
    }

    @Override
    public String toString() {
        // A proxy whose object is no longer valid prints a fixed marker instead of reading the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder sb = new StringBuilder("CandidateUserInfo = proxy[");
        sb.append("{userId:");
        // Null strings print as the word null. Each string getter is called twice, once for the
        // check and once for the value.
        sb.append(this.realmGet$userId() != null ? this.realmGet$userId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{userProfileName:");
        sb.append(this.realmGet$userProfileName() != null ? this.realmGet$userProfileName() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{userBirthDate:");
        sb.append(this.realmGet$userBirthDate() != null ? this.realmGet$userBirthDate() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{userAge:");
        sb.append(this.realmGet$userAge() != null ? this.realmGet$userAge() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{userSex:");
        sb.append(this.realmGet$userSex() != null ? this.realmGet$userSex() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{userProfilePicturesPaths:");
        sb.append("RealmList<String>[");
        // Lists print only their size. For example, two stored paths give
        // {userProfilePicturesPaths:RealmList<String>[2]}.
        sb.append(this.realmGet$userProfilePicturesPaths().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{lastMessageTime:");
        sb.append(this.realmGet$lastMessageTime() != null ? this.realmGet$lastMessageTime() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{lastMessage:");
        sb.append(this.realmGet$lastMessage() != null ? this.realmGet$lastMessage() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{userFavoriteArtistsList:");
        sb.append("RealmList<CandidateUserArtist>[");
        sb.append(this.realmGet$userFavoriteArtistsList().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{isUserLiked:");
        sb.append(this.realmGet$isUserLiked());
        sb.append("}");
        sb.append(",");
        sb.append("{currentProfilePicturePosition:");
        sb.append(this.realmGet$currentProfilePicturePosition());
        sb.append("}");
        sb.append(",");
        sb.append("{commonArtistsList:");
        sb.append("RealmList<CandidateUserArtist>[");
        sb.append(this.realmGet$commonArtistsList().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{distance:");
        // Primitive values are appended directly, with no null check, since they cannot be null.
        sb.append(this.realmGet$distance());
        sb.append("}");
        sb.append(",");
        sb.append("{isSwiped:");
        sb.append(this.realmGet$isSwiped());
        sb.append("}");
        sb.append(",");
        sb.append("{matchRate:");
        sb.append(this.realmGet$matchRate());
        sb.append("}");
        sb.append(",");
        sb.append("{aboutMe:");
        sb.append(this.realmGet$aboutMe() != null ? this.realmGet$aboutMe() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{userCity:");
        sb.append(this.realmGet$userCity() != null ? this.realmGet$userCity() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{userCountry:");
        sb.append(this.realmGet$userCountry() != null ? this.realmGet$userCountry() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{userGenresList:");
        sb.append("RealmList<String>[");
        sb.append(this.realmGet$userGenresList().size());
        sb.append("]");
        sb.append("}");
        // Closes the bracket opened by the prefix, giving output such as CandidateUserInfo =
        // proxy[{userId:...},...,{userGenresList:RealmList<String>[0]}].
        sb.append("]");
        return sb.toString();
    }
}
