/*
 * Routes every Realm operation that depends on a model class to that class's proxy. The model set
 * and the expected schema map describe the tables, createColumnInfo and newInstance build the
 * managed accessor, and copyOrUpdate, insertOrUpdate and createDetachedCopy move data in and out.
 * Each dispatcher compares the class with equals against the same list, so a model class is served
 * only if it appears in every one of them. Proxy instances are resolved to the model class they
 * extend before the lookup. An unknown class ends in the RealmException built by the helper at the
 * end.
 */
package io.realm;

import app.realm.proxy.ArtistImageRealmProxy;
import app.realm.proxy.ArtistRealmProxy;
import app.realm.proxy.CandidateUserArtistImageRealmProxy;
import app.realm.proxy.CandidateUserArtistRealmProxy;
import app.realm.proxy.CandidateUserInfoRealmProxy;
import app.realm.proxy.CurrentFragmentStateProxy;
import app.realm.proxy.LastSongSendDetailRealmProxy;
import app.realm.proxy.MatchedUserArtistImageRealmProxy;
import app.realm.proxy.MatchedUserArtistRealmProxy;
import app.realm.proxy.MatchedUserInfoRealmProxy;
import app.realm.proxy.MessagingStateProxy;
import app.realm.proxy.ReceivedSongRealmProxy;
import app.realm.proxy.UserImagePathRealmProxy;
import app.realm.proxy.UserImagesRealmProxy;
import app.realm.proxy.UserInfoRealmProxy;
import app.realm.proxy.UserLastSongSendInfoRealmProxy;
import app.realm.proxy.UserWhoLikedArtistImageRealmProxy;
import app.realm.proxy.UserWhoLikedArtistRealmProxy;
import app.realm.proxy.UserWhoLikedInfoRealmProxy;
import app.realm.proxy.GenreRealmProxy;
import app.realm.proxy.SpotifyArtistRealmProxy;
import app.realm.proxy.SpotifyArtistImageRealmProxy;
import com.cysalor.object.CandidateUserInfo;
import com.cysalor.object.Genre;
import com.cysalor.object.LastSongSendDetail;
import com.cysalor.object.MatchedUserInfo;
import com.cysalor.object.MessagingUserInfo;
import com.cysalor.object.ReceivedSong;
import com.cysalor.object.UserImagePath;
import com.cysalor.object.UserImages;
import com.cysalor.object.UserInfo;
import com.cysalor.object.UserLastSongSendInfo;
import com.cysalor.object.UserWhoLikedInfo;
import com.cysalor.object.notificationstates.CurrentFragmentState;
import com.cysalor.object.notificationstates.CurrentMessagingState;
import com.cysalor.object.spotify.SpotifyArtist;
import com.cysalor.object.spotify.SpotifyArtistImage;
import com.cysalor.object.topartists.Artist;
import com.cysalor.object.topartists.ArtistImage;
import com.cysalor.object.topartists.CandidateUserArtist;
import com.cysalor.object.topartists.CandidateUserArtistImage;
import com.cysalor.object.topartists.MatchedUserArtist;
import com.cysalor.object.topartists.MatchedUserArtistImage;
import com.cysalor.object.topartists.UserWhoLikedArtist;
import com.cysalor.object.topartists.UserWhoLikedArtistImage;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's Realm module: maps each of the 23 model classes to the static methods of its proxy.
 */
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Shared by every caller of getModelClasses; it is wrapped unmodifiable, so none of them can
     * add or drop a class.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // A LinkedHashSet keeps insertion order, so iteration gives the classes in the order added
        // below. The 23 is only the initial capacity, and adding a class past it just grows the
        // set.
        Set<Class<? extends RealmModel>> modelClasses = new java.util.LinkedHashSet<Class<? extends RealmModel>>(23);
        // Adding a model class takes one line here plus a branch in
        // getExpectedObjectSchemaInfoMap, createColumnInfo, newInstance, copyOrUpdate,
        // insertOrUpdate and createDetachedCopy. If any one of them is left out, that path sends
        // the class to the missing-proxy exception.
        modelClasses.add(Genre.class);
        modelClasses.add(Artist.class);
        modelClasses.add(ArtistImage.class);
        modelClasses.add(CandidateUserInfo.class);
        modelClasses.add(CandidateUserArtist.class);
        modelClasses.add(CandidateUserArtistImage.class);
        modelClasses.add(MatchedUserInfo.class);
        modelClasses.add(MatchedUserArtist.class);
        modelClasses.add(MatchedUserArtistImage.class);
        modelClasses.add(MessagingUserInfo.class);
        modelClasses.add(ReceivedSong.class);
        modelClasses.add(UserImages.class);
        modelClasses.add(UserImagePath.class);
        modelClasses.add(UserInfo.class);
        modelClasses.add(UserLastSongSendInfo.class);
        modelClasses.add(LastSongSendDetail.class);
        modelClasses.add(UserWhoLikedInfo.class);
        modelClasses.add(UserWhoLikedArtist.class);
        modelClasses.add(UserWhoLikedArtistImage.class);
        modelClasses.add(CurrentMessagingState.class);
        modelClasses.add(CurrentFragmentState.class);
        modelClasses.add(SpotifyArtist.class);
        modelClasses.add(SpotifyArtistImage.class);
        // Built once in the static initializer. The unmodifiable view is the only reference kept,
        // so the set cannot change after class loading.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, keyed in the same order as MODEL_CLASSES, pairing each class
     * with the schema its proxy expects. The returned map is mutable and not shared with later
     * calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new LinkedHashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(23);
        // The proxies expose their schema under different static field names
        // (expectedObjectSchemaInfo, schemaInfo or CLASS_SCHEMA), so each line must name the field
        // its own proxy defines.
        infoMap.put(Genre.class, GenreRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Artist.class, ArtistRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ArtistImage.class, ArtistImageRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(CandidateUserInfo.class, CandidateUserInfoRealmProxy.schemaInfo);
        // The CandidateUserArtist proxy names its field CLASS_SCHEMA. These are static field
        // references, so a renamed field breaks the build rather than failing at run time.
        infoMap.put(CandidateUserArtist.class, CandidateUserArtistRealmProxy.CLASS_SCHEMA);
        infoMap.put(CandidateUserArtistImage.class, CandidateUserArtistImageRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(MatchedUserInfo.class, MatchedUserInfoRealmProxy.schemaInfo);
        infoMap.put(MatchedUserArtist.class, MatchedUserArtistRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(MatchedUserArtistImage.class, MatchedUserArtistImageRealmProxy.expectedObjectSchemaInfo);
        // This proxy is referenced without an import or a package prefix, so it resolves to a
        // class in this package, io.realm. The others are imported from app.realm.proxy.
        infoMap.put(MessagingUserInfo.class, com_cysalor_object_MessagingUserInfoRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ReceivedSong.class, ReceivedSongRealmProxy.schemaInfo);
        infoMap.put(UserImages.class, UserImagesRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserImagePath.class, UserImagePathRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserInfo.class, UserInfoRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserLastSongSendInfo.class, UserLastSongSendInfoRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(LastSongSendDetail.class, LastSongSendDetailRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserWhoLikedInfo.class, UserWhoLikedInfoRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserWhoLikedArtist.class, UserWhoLikedArtistRealmProxy.schemaInfo);
        infoMap.put(UserWhoLikedArtistImage.class, UserWhoLikedArtistImageRealmProxy.expectedObjectSchemaInfo);
        // CurrentMessagingState is served by MessagingStateProxy, whose name does not follow the
        // model class, so a search by the model's name will not find it.
        infoMap.put(CurrentMessagingState.class, MessagingStateProxy.schemaInfo);
        infoMap.put(CurrentFragmentState.class, CurrentFragmentStateProxy.schemaInfo);
        infoMap.put(SpotifyArtist.class, SpotifyArtistRealmProxy.schemaInfo);
        infoMap.put(SpotifyArtistImage.class, SpotifyArtistImageRealmProxy.expectedObjectSchemaInfo);
        return infoMap;
    }

    /**
     * Picks the branch whose class equals clazz exactly and returns the column info that proxy
     * builds from schemaInfo. A subclass of a listed model, or any unlisted class, matches nothing
     * and throws.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Class.equals is identity, so at most one branch can match. The order of the checks
        // affects only how many comparisons run, never which proxy is chosen.
        if (clazz.equals(Genre.class)) {
            return GenreRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Artist.class)) {
            return ArtistRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ArtistImage.class)) {
            return ArtistImageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CandidateUserInfo.class)) {
            return CandidateUserInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CandidateUserArtist.class)) {
            return CandidateUserArtistRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CandidateUserArtistImage.class)) {
            return CandidateUserArtistImageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MatchedUserInfo.class)) {
            return MatchedUserInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MatchedUserArtist.class)) {
            return MatchedUserArtistRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MatchedUserArtistImage.class)) {
            return MatchedUserArtistImageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MessagingUserInfo.class)) {
            return com_cysalor_object_MessagingUserInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReceivedSong.class)) {
            // The ReceivedSong proxy's factory is called getColumnInfo rather than
            // createColumnInfo, and it takes the same schemaInfo argument as the others.
            return ReceivedSongRealmProxy.getColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserImages.class)) {
            return UserImagesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserImagePath.class)) {
            return UserImagePathRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserInfo.class)) {
            return UserInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserLastSongSendInfo.class)) {
            return UserLastSongSendInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LastSongSendDetail.class)) {
            return LastSongSendDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserWhoLikedInfo.class)) {
            return UserWhoLikedInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserWhoLikedArtist.class)) {
            return UserWhoLikedArtistRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserWhoLikedArtistImage.class)) {
            return UserWhoLikedArtistImageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CurrentMessagingState.class)) {
            return MessagingStateProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CurrentFragmentState.class)) {
            return CurrentFragmentStateProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SpotifyArtist.class)) {
            return SpotifyArtistRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SpotifyArtistImage.class)) {
            return SpotifyArtistImageRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when none of the 23 equals checks matched.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns a proxy of clazz built while the object context holds baseRealm, row, columnInfo,
     * acceptDefaultValue and excludeFields. The context is emptied again before the method returns
     * or throws.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched outside the try, so the finally below clears the same context object that set
        // filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast here. An argument that is not a BaseRealm
            // throws ClassCastException before any proxy is built, and the finally still clears
            // the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            if (clazz.equals(Genre.class)) {
                // The proxy constructors take no arguments, so nothing passed to newInstance
                // reaches the new object except through the context set above. That is why set
                // must run before any construction.
                return clazz.cast(new GenreRealmProxy());
            }
            if (clazz.equals(Artist.class)) {
                return clazz.cast(new ArtistRealmProxy());
            }
            if (clazz.equals(ArtistImage.class)) {
                return clazz.cast(new ArtistImageRealmProxy());
            }
            if (clazz.equals(CandidateUserInfo.class)) {
                // Every branch constructs, casts and returns inside the try. clazz.cast checks at
                // run time that the proxy really is an E and throws ClassCastException otherwise.
                return clazz.cast(new CandidateUserInfoRealmProxy());
            }
            if (clazz.equals(CandidateUserArtist.class)) {
                return clazz.cast(new CandidateUserArtistRealmProxy());
            }
            if (clazz.equals(CandidateUserArtistImage.class)) {
                return clazz.cast(new CandidateUserArtistImageRealmProxy());
            }
            if (clazz.equals(MatchedUserInfo.class)) {
                return clazz.cast(new MatchedUserInfoRealmProxy());
            }
            if (clazz.equals(MatchedUserArtist.class)) {
                return clazz.cast(new MatchedUserArtistRealmProxy());
            }
            if (clazz.equals(MatchedUserArtistImage.class)) {
                return clazz.cast(new MatchedUserArtistImageRealmProxy());
            }
            if (clazz.equals(MessagingUserInfo.class)) {
                return clazz.cast(new com_cysalor_object_MessagingUserInfoRealmProxy());
            }
            if (clazz.equals(ReceivedSong.class)) {
                return clazz.cast(new ReceivedSongRealmProxy());
            }
            if (clazz.equals(UserImages.class)) {
                return clazz.cast(new UserImagesRealmProxy());
            }
            if (clazz.equals(UserImagePath.class)) {
                return clazz.cast(new UserImagePathRealmProxy());
            }
            if (clazz.equals(UserInfo.class)) {
                return clazz.cast(new UserInfoRealmProxy());
            }
            if (clazz.equals(UserLastSongSendInfo.class)) {
                return clazz.cast(new UserLastSongSendInfoRealmProxy());
            }
            if (clazz.equals(LastSongSendDetail.class)) {
                return clazz.cast(new LastSongSendDetailRealmProxy());
            }
            if (clazz.equals(UserWhoLikedInfo.class)) {
                return clazz.cast(new UserWhoLikedInfoRealmProxy());
            }
            if (clazz.equals(UserWhoLikedArtist.class)) {
                return clazz.cast(new UserWhoLikedArtistRealmProxy());
            }
            if (clazz.equals(UserWhoLikedArtistImage.class)) {
                return clazz.cast(new UserWhoLikedArtistImageRealmProxy());
            }
            if (clazz.equals(CurrentMessagingState.class)) {
                // The same MessagingStateProxy that describes CurrentMessagingState in the schema
                // map is constructed here.
                return clazz.cast(new MessagingStateProxy());
            }
            if (clazz.equals(CurrentFragmentState.class)) {
                return clazz.cast(new CurrentFragmentStateProxy());
            }
            if (clazz.equals(SpotifyArtist.class)) {
                return clazz.cast(new SpotifyArtistRealmProxy());
            }
            if (clazz.equals(SpotifyArtistImage.class)) {
                return clazz.cast(new SpotifyArtistImageRealmProxy());
            }
            // The exception is thrown inside the try, so the finally clears the context for
            // unknown classes too.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs on every exit, whether return or throw, so the realm, row and column info set
            // above are not left in the context.
            objectContext.clear();
        }
    }

    /**
     * Returns the one shared unmodifiable set, not a copy; every call gives the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Looks up the column info this realm holds for the resolved class and passes it, with obj,
     * update, cache and flags unchanged, to that proxy's copyOrUpdate. The proxy's result is cast
     * back to E.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy stands for the model class it extends.
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a managed Genre arrives as a GenreRealmProxy, whose superclass is Genre, and a
        // new Genre arrives as itself. Both reach this branch.
        if (clazz.equals(Genre.class)) {
            // The column info comes from this realm's schema, not from a static field, so it
            // belongs to the realm passed in. The cast throws ClassCastException if the stored
            // info is of another type.
            GenreRealmProxy.GenreColumnInfo columnInfo = (GenreRealmProxy.GenreColumnInfo) realm.getSchema().columnIndices.getColumnInfo(Genre.class);
            return clazz.cast(GenreRealmProxy.copyOrUpdate(realm, columnInfo, (Genre) obj, update, cache, flags));
        }
        // Every branch repeats one shape: fetch the column info for the model class, cast it to
        // the proxy's nested column-info type, cast obj to the model, call the proxy, then cast
        // the result back with clazz.cast.
        if (clazz.equals(Artist.class)) {
            ArtistRealmProxy.ArtistColumnInfo columnInfo = (ArtistRealmProxy.ArtistColumnInfo) realm.getSchema().columnIndices.getColumnInfo(Artist.class);
            return clazz.cast(ArtistRealmProxy.copyOrUpdate(realm, columnInfo, (Artist) obj, update, cache, flags));
        }
        if (clazz.equals(ArtistImage.class)) {
            ArtistImageRealmProxy.ArtistImageColumnInfo columnInfo = (ArtistImageRealmProxy.ArtistImageColumnInfo) realm.getSchema().columnIndices.getColumnInfo(ArtistImage.class);
            return clazz.cast(ArtistImageRealmProxy.copyOrUpdate(realm, columnInfo, (ArtistImage) obj, update, cache, flags));
        }
        if (clazz.equals(CandidateUserInfo.class)) {
            CandidateUserInfoRealmProxy.CandidateUserInfoColumnInfo columnInfo = (CandidateUserInfoRealmProxy.CandidateUserInfoColumnInfo) realm.getSchema().columnIndices.getColumnInfo(CandidateUserInfo.class);
            return clazz.cast(CandidateUserInfoRealmProxy.copyOrUpdate(realm, columnInfo, (CandidateUserInfo) obj, update, cache, flags));
        }
        if (clazz.equals(CandidateUserArtist.class)) {
            CandidateUserArtistRealmProxy.CandidateUserArtistColumnInfo columnInfo = (CandidateUserArtistRealmProxy.CandidateUserArtistColumnInfo) realm.getSchema().columnIndices.getColumnInfo(CandidateUserArtist.class);
            return clazz.cast(CandidateUserArtistRealmProxy.copyOrUpdate(realm, columnInfo, (CandidateUserArtist) obj, update, cache, flags));
        }
        if (clazz.equals(CandidateUserArtistImage.class)) {
            CandidateUserArtistImageRealmProxy.CandidateUserArtistImageColumnInfo columnInfo = (CandidateUserArtistImageRealmProxy.CandidateUserArtistImageColumnInfo) realm.getSchema().columnIndices.getColumnInfo(CandidateUserArtistImage.class);
            return clazz.cast(CandidateUserArtistImageRealmProxy.copyOrUpdate(realm, columnInfo, (CandidateUserArtistImage) obj, update, cache, flags));
        }
        if (clazz.equals(MatchedUserInfo.class)) {
            MatchedUserInfoRealmProxy.MatchedUserInfoColumnInfo columnInfo = (MatchedUserInfoRealmProxy.MatchedUserInfoColumnInfo) realm.getSchema().columnIndices.getColumnInfo(MatchedUserInfo.class);
            return clazz.cast(MatchedUserInfoRealmProxy.copyOrUpdate(realm, columnInfo, (MatchedUserInfo) obj, update, cache, flags));
        }
        if (clazz.equals(MatchedUserArtist.class)) {
            MatchedUserArtistRealmProxy.MatchedUserArtistColumnInfo columnInfo = (MatchedUserArtistRealmProxy.MatchedUserArtistColumnInfo) realm.getSchema().columnIndices.getColumnInfo(MatchedUserArtist.class);
            return clazz.cast(MatchedUserArtistRealmProxy.copyOrUpdate(realm, columnInfo, (MatchedUserArtist) obj, update, cache, flags));
        }
        if (clazz.equals(MatchedUserArtistImage.class)) {
            MatchedUserArtistImageRealmProxy.MatchedUserArtistImageColumnInfo columnInfo = (MatchedUserArtistImageRealmProxy.MatchedUserArtistImageColumnInfo) realm.getSchema().columnIndices.getColumnInfo(MatchedUserArtistImage.class);
            return clazz.cast(MatchedUserArtistImageRealmProxy.copyOrUpdate(realm, columnInfo, (MatchedUserArtistImage) obj, update, cache, flags));
        }
        if (clazz.equals(MessagingUserInfo.class)) {
            // The package-local MessagingUserInfo proxy again; its nested column-info type is
            // MessagingUserInfoColumnInfo.
            com_cysalor_object_MessagingUserInfoRealmProxy.MessagingUserInfoColumnInfo columnInfo = (com_cysalor_object_MessagingUserInfoRealmProxy.MessagingUserInfoColumnInfo) realm.getSchema().columnIndices.getColumnInfo(MessagingUserInfo.class);
            return clazz.cast(com_cysalor_object_MessagingUserInfoRealmProxy.copyOrUpdate(realm, columnInfo, (MessagingUserInfo) obj, update, cache, flags));
        }
        if (clazz.equals(ReceivedSong.class)) {
            ReceivedSongRealmProxy.ReceivedSongColumnInfo columnInfo = (ReceivedSongRealmProxy.ReceivedSongColumnInfo) realm.getSchema().columnIndices.getColumnInfo(ReceivedSong.class);
            return clazz.cast(ReceivedSongRealmProxy.copyOrUpdate(realm, columnInfo, (ReceivedSong) obj, update, cache, flags));
        }
        if (clazz.equals(UserImages.class)) {
            UserImagesRealmProxy.UserImagesColumnInfo columnInfo = (UserImagesRealmProxy.UserImagesColumnInfo) realm.getSchema().columnIndices.getColumnInfo(UserImages.class);
            return clazz.cast(UserImagesRealmProxy.copyOrUpdate(realm, columnInfo, (UserImages) obj, update, cache, flags));
        }
        if (clazz.equals(UserImagePath.class)) {
            UserImagePathRealmProxy.UserImagePathColumnInfo columnInfo = (UserImagePathRealmProxy.UserImagePathColumnInfo) realm.getSchema().columnIndices.getColumnInfo(UserImagePath.class);
            return clazz.cast(UserImagePathRealmProxy.copyOrUpdate(realm, columnInfo, (UserImagePath) obj, update, cache, flags));
        }
        if (clazz.equals(UserInfo.class)) {
            UserInfoRealmProxy.UserInfoColumnInfo columnInfo = (UserInfoRealmProxy.UserInfoColumnInfo) realm.getSchema().columnIndices.getColumnInfo(UserInfo.class);
            return clazz.cast(UserInfoRealmProxy.copyOrUpdate(realm, columnInfo, (UserInfo) obj, update, cache, flags));
        }
        if (clazz.equals(UserLastSongSendInfo.class)) {
            UserLastSongSendInfoRealmProxy.UserLastSongSendInfoColumnInfo columnInfo = (UserLastSongSendInfoRealmProxy.UserLastSongSendInfoColumnInfo) realm.getSchema().columnIndices.getColumnInfo(UserLastSongSendInfo.class);
            return clazz.cast(UserLastSongSendInfoRealmProxy.copyOrUpdate(realm, columnInfo, (UserLastSongSendInfo) obj, update, cache, flags));
        }
        if (clazz.equals(LastSongSendDetail.class)) {
            LastSongSendDetailRealmProxy.LastSongSendDetailColumnInfo columnInfo = (LastSongSendDetailRealmProxy.LastSongSendDetailColumnInfo) realm.getSchema().columnIndices.getColumnInfo(LastSongSendDetail.class);
            return clazz.cast(LastSongSendDetailRealmProxy.copyOrUpdate(realm, columnInfo, (LastSongSendDetail) obj, update, cache, flags));
        }
        if (clazz.equals(UserWhoLikedInfo.class)) {
            UserWhoLikedInfoRealmProxy.UserWhoLikedInfoColumnInfo columnInfo = (UserWhoLikedInfoRealmProxy.UserWhoLikedInfoColumnInfo) realm.getSchema().columnIndices.getColumnInfo(UserWhoLikedInfo.class);
            return clazz.cast(UserWhoLikedInfoRealmProxy.copyOrUpdate(realm, columnInfo, (UserWhoLikedInfo) obj, update, cache, flags));
        }
        if (clazz.equals(UserWhoLikedArtist.class)) {
            UserWhoLikedArtistRealmProxy.UserWhoLikedArtistColumnInfo columnInfo = (UserWhoLikedArtistRealmProxy.UserWhoLikedArtistColumnInfo) realm.getSchema().columnIndices.getColumnInfo(UserWhoLikedArtist.class);
            return clazz.cast(UserWhoLikedArtistRealmProxy.copyOrUpdate(realm, columnInfo, (UserWhoLikedArtist) obj, update, cache, flags));
        }
        if (clazz.equals(UserWhoLikedArtistImage.class)) {
            UserWhoLikedArtistImageRealmProxy.UserWhoLikedArtistImageColumnInfo columnInfo = (UserWhoLikedArtistImageRealmProxy.UserWhoLikedArtistImageColumnInfo) realm.getSchema().columnIndices.getColumnInfo(UserWhoLikedArtistImage.class);
            return clazz.cast(UserWhoLikedArtistImageRealmProxy.copyOrUpdate(realm, columnInfo, (UserWhoLikedArtistImage) obj, update, cache, flags));
        }
        if (clazz.equals(CurrentMessagingState.class)) {
            // MessagingStateProxy.ColumnInfo is the proxy's own nested type. Written unqualified,
            // ColumnInfo would mean the imported io.realm.internal.ColumnInfo instead.
            MessagingStateProxy.ColumnInfo columnInfo = (MessagingStateProxy.ColumnInfo) realm.getSchema().columnIndices.getColumnInfo(CurrentMessagingState.class);
            return clazz.cast(MessagingStateProxy.copyOrUpdate(realm, columnInfo, (CurrentMessagingState) obj, update, cache, flags));
        }
        if (clazz.equals(CurrentFragmentState.class)) {
            CurrentFragmentStateProxy.CurrentFragmentStateColumnInfo columnInfo = (CurrentFragmentStateProxy.CurrentFragmentStateColumnInfo) realm.getSchema().columnIndices.getColumnInfo(CurrentFragmentState.class);
            return clazz.cast(CurrentFragmentStateProxy.copyOrUpdate(realm, columnInfo, (CurrentFragmentState) obj, update, cache, flags));
        }
        if (clazz.equals(SpotifyArtist.class)) {
            SpotifyArtistRealmProxy.SpotifyArtistColumnInfo columnInfo = (SpotifyArtistRealmProxy.SpotifyArtistColumnInfo) realm.getSchema().columnIndices.getColumnInfo(SpotifyArtist.class);
            return clazz.cast(SpotifyArtistRealmProxy.copyOrUpdate(realm, columnInfo, (SpotifyArtist) obj, update, cache, flags));
        }
        if (clazz.equals(SpotifyArtistImage.class)) {
            SpotifyArtistImageRealmProxy.SpotifyArtistImageColumnInfo columnInfo = (SpotifyArtistImageRealmProxy.SpotifyArtistImageColumnInfo) realm.getSchema().columnIndices.getColumnInfo(SpotifyArtistImage.class);
            return clazz.cast(SpotifyArtistImageRealmProxy.copyOrUpdate(realm, columnInfo, (SpotifyArtistImage) obj, update, cache, flags));
        }
        // Reached only for a class outside the 23. clazz has already been resolved from any proxy
        // to its model class, so the message names the model.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes object into realm and returns nothing. The Map<RealmModel, Long> cache goes unchanged
     * to the proxy, which sees the caller's own map.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Same proxy-to-model resolution as in copyOrUpdate, so managed and unmanaged objects of
        // one model take one branch.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(Genre.class)) {
            GenreRealmProxy.insertOrUpdate(realm, (Genre) object, cache);
            // Each branch returns at once, so the throw at the end runs only when no class
            // matched.
            return;
        }
        if (clazz.equals(Artist.class)) {
            ArtistRealmProxy.insertOrUpdate(realm, (Artist) object, cache);
            return;
        }
        if (clazz.equals(ArtistImage.class)) {
            ArtistImageRealmProxy.insertOrUpdate(realm, (ArtistImage) object, cache);
            return;
        }
        // This branch and six others (CandidateUserArtistImage, MatchedUserArtistImage,
        // UserWhoLikedArtist, UserWhoLikedArtistImage, CurrentFragmentState and SpotifyArtist)
        // call the proxy's insert. The rest call its insertOrUpdate, so how an object is written
        // depends on which of the two its class gets.
        if (clazz.equals(CandidateUserInfo.class)) {
            CandidateUserInfoRealmProxy.insert(realm, (CandidateUserInfo) object, cache);
            return;
        }
        if (clazz.equals(CandidateUserArtist.class)) {
            CandidateUserArtistRealmProxy.insertOrUpdate(realm, (CandidateUserArtist) object, cache);
            return;
        }
        if (clazz.equals(CandidateUserArtistImage.class)) {
            CandidateUserArtistImageRealmProxy.insert(realm, (CandidateUserArtistImage) object, cache);
            return;
        }
        if (clazz.equals(MatchedUserInfo.class)) {
            MatchedUserInfoRealmProxy.insertOrUpdate(realm, (MatchedUserInfo) object, cache);
            return;
        }
        if (clazz.equals(MatchedUserArtist.class)) {
            MatchedUserArtistRealmProxy.insertOrUpdate(realm, (MatchedUserArtist) object, cache);
            return;
        }
        if (clazz.equals(MatchedUserArtistImage.class)) {
            MatchedUserArtistImageRealmProxy.insert(realm, (MatchedUserArtistImage) object, cache);
            return;
        }
        if (clazz.equals(MessagingUserInfo.class)) {
            com_cysalor_object_MessagingUserInfoRealmProxy.insertOrUpdate(realm, (MessagingUserInfo) object, cache);
            return;
        }
        if (clazz.equals(ReceivedSong.class)) {
            ReceivedSongRealmProxy.insertOrUpdate(realm, (ReceivedSong) object, cache);
            return;
        }
        if (clazz.equals(UserImages.class)) {
            UserImagesRealmProxy.insertOrUpdate(realm, (UserImages) object, cache);
            return;
        }
        if (clazz.equals(UserImagePath.class)) {
            UserImagePathRealmProxy.insertOrUpdate(realm, (UserImagePath) object, cache);
            return;
        }
        if (clazz.equals(UserInfo.class)) {
            UserInfoRealmProxy.insertOrUpdate(realm, (UserInfo) object, cache);
            return;
        }
        if (clazz.equals(UserLastSongSendInfo.class)) {
            UserLastSongSendInfoRealmProxy.insertOrUpdate(realm, (UserLastSongSendInfo) object, cache);
            return;
        }
        if (clazz.equals(LastSongSendDetail.class)) {
            LastSongSendDetailRealmProxy.insertOrUpdate(realm, (LastSongSendDetail) object, cache);
            return;
        }
        if (clazz.equals(UserWhoLikedInfo.class)) {
            UserWhoLikedInfoRealmProxy.insertOrUpdate(realm, (UserWhoLikedInfo) object, cache);
            return;
        }
        if (clazz.equals(UserWhoLikedArtist.class)) {
            UserWhoLikedArtistRealmProxy.insert(realm, (UserWhoLikedArtist) object, cache);
            return;
        }
        if (clazz.equals(UserWhoLikedArtistImage.class)) {
            UserWhoLikedArtistImageRealmProxy.insert(realm, (UserWhoLikedArtistImage) object, cache);
            return;
        }
        if (clazz.equals(CurrentMessagingState.class)) {
            MessagingStateProxy.insertOrUpdate(realm, (CurrentMessagingState) object, cache);
            return;
        }
        if (clazz.equals(CurrentFragmentState.class)) {
            CurrentFragmentStateProxy.insert(realm, (CurrentFragmentState) object, cache);
            return;
        }
        if (clazz.equals(SpotifyArtist.class)) {
            SpotifyArtistRealmProxy.insert(realm, (SpotifyArtist) object, cache);
            return;
        }
        if (clazz.equals(SpotifyArtistImage.class)) {
            SpotifyArtistImageRealmProxy.insertOrUpdate(realm, (SpotifyArtistImage) object, cache);
            return;
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns an unmanaged copy of realmObject made by its proxy's createDetachedCopy. The copy
     * starts at depth 0 and passes maxDepth and cache through, so how far linked objects are
     * followed is up to the proxy.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate and insertOrUpdate, there is no instanceof check here, so
        // realmObject is taken to be a proxy. A plain model instance would be looked up by its
        // model's own superclass and reach another branch or the missing-proxy exception.
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Each branch casts realmObject to the model so the proxy's static method gets its
        // declared parameter type, then casts the copy back to E.
        if (clazz.equals(Genre.class)) {
            return clazz.cast(GenreRealmProxy.createDetachedCopy((Genre) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Artist.class)) {
            return clazz.cast(ArtistRealmProxy.createDetachedCopy((Artist) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ArtistImage.class)) {
            return clazz.cast(ArtistImageRealmProxy.createDetachedCopy((ArtistImage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CandidateUserInfo.class)) {
            return clazz.cast(CandidateUserInfoRealmProxy.createDetachedCopy((CandidateUserInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CandidateUserArtist.class)) {
            return clazz.cast(CandidateUserArtistRealmProxy.createDetachedCopy((CandidateUserArtist) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CandidateUserArtistImage.class)) {
            return clazz.cast(CandidateUserArtistImageRealmProxy.createDetachedCopy((CandidateUserArtistImage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MatchedUserInfo.class)) {
            return clazz.cast(MatchedUserInfoRealmProxy.createDetachedCopy((MatchedUserInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MatchedUserArtist.class)) {
            return clazz.cast(MatchedUserArtistRealmProxy.createDetachedCopy((MatchedUserArtist) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MatchedUserArtistImage.class)) {
            return clazz.cast(MatchedUserArtistImageRealmProxy.createDetachedCopy((MatchedUserArtistImage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MessagingUserInfo.class)) {
            return clazz.cast(com_cysalor_object_MessagingUserInfoRealmProxy.createDetachedCopy((MessagingUserInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ReceivedSong.class)) {
            return clazz.cast(ReceivedSongRealmProxy.createDetachedCopy((ReceivedSong) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserImages.class)) {
            return clazz.cast(UserImagesRealmProxy.createDetachedCopy((UserImages) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserImagePath.class)) {
            return clazz.cast(UserImagePathRealmProxy.createDetachedCopy((UserImagePath) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserInfo.class)) {
            return clazz.cast(UserInfoRealmProxy.createDetachedCopy((UserInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserLastSongSendInfo.class)) {
            return clazz.cast(UserLastSongSendInfoRealmProxy.createDetachedCopy((UserLastSongSendInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LastSongSendDetail.class)) {
            return clazz.cast(LastSongSendDetailRealmProxy.createDetachedCopy((LastSongSendDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserWhoLikedInfo.class)) {
            return clazz.cast(UserWhoLikedInfoRealmProxy.createDetachedCopy((UserWhoLikedInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserWhoLikedArtist.class)) {
            return clazz.cast(UserWhoLikedArtistRealmProxy.createDetachedCopy((UserWhoLikedArtist) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserWhoLikedArtistImage.class)) {
            return clazz.cast(UserWhoLikedArtistImageRealmProxy.createDetachedCopy((UserWhoLikedArtistImage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CurrentMessagingState.class)) {
            // Uses the same MessagingStateProxy as the other dispatchers for
            // CurrentMessagingState.
            return clazz.cast(MessagingStateProxy.createDetachedCopy((CurrentMessagingState) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CurrentFragmentState.class)) {
            return clazz.cast(CurrentFragmentStateProxy.createDetachedCopy((CurrentFragmentState) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SpotifyArtist.class)) {
            return clazz.cast(SpotifyArtistRealmProxy.createDetachedCopy((SpotifyArtist) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SpotifyArtistImage.class)) {
            return clazz.cast(SpotifyArtistImageRealmProxy.createDetachedCopy((SpotifyArtistImage) realmObject, 0, maxDepth, cache));
        }
        // For a proxy of an unlisted model, clazz is already that model, so the message names the
        // model and not the proxy.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds the exception but does not throw it; each dispatcher throws it, which lets every
     * method end in a throw. Class.toString puts "class " before the name, so for ChatMessage's
     * class the message would read "class com.cysalor.object.ChatMessage is not part of the schema
     * for this Realm."
     */
    private static RuntimeException getMissingProxyClassException(Class<?> clazz) {
        return new io.realm.exceptions.RealmException(clazz + " is not part of the schema for this Realm.");
    }
}
