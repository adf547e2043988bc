/*
 * Holds one matched user's profile and match state as a Realm model: identity and demographics,
 * shared and favorite artists, genres, picture paths, match time, last message and a set of status
 * flags. Each public getter and setter forwards to a realmGet$ or realmSet$ accessor instead of
 * touching a field, and in this class those accessors read and write the public fields. Realm's
 * proxy subclasses override those accessors, so routing through them lets the same calls work on
 * unmanaged and Realm-managed instances. Constructors inject the proxy's Realm context before
 * calling any accessor.
 */
package com.cysalor.object;

import com.cysalor.object.topartists.MatchedUserArtist;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.MatchedUserInfoRealmProxyInterface;

/**
 * Implementing the proxy interface makes the realmGet$ and realmSet$ methods below overrides of
 * its methods; their names follow the field names one to one.
 */
public class MatchedUserInfo extends RealmObject implements MatchedUserInfoRealmProxyInterface {

    public String userId;
    public String userProfileName;
    public String userBirthDate;
    /**
     * Age is kept as its own String beside userBirthDate; nothing in this class derives one from
     * the other, so a caller updating one has to set the other itself.
     */
    public String userAge;
    public String userSex;
    public String userCity;
    public String userCountry;
    /**
     * Both artist lists hold MatchedUserArtist links; the setters replace the whole list reference
     * rather than merging entries.
     */
    public RealmList<MatchedUserArtist> commonArtistsList;
    public RealmList<MatchedUserArtist> userFavoriteArtistsList;
    public RealmList<String> userGenresList;
    public String aboutMe;
    /**
     * The match time is stored twice, as text and as a long; setMatchTime and setMatchTimeAsLong
     * each write only their own field, so both must be set to keep the two forms consistent.
     */
    public String matchTime;
    public long matchTimeAsLong;
    /**
     * Unlike the match time, the last message time has only a String form in this class.
     */
    public String lastMessageTime;
    public String lastMessage;
    public double distance;
    public RealmList<String> userProfilePicturesPaths;
    /**
     * Plain int with no bounds check against userProfilePicturesPaths; the setter accepts any
     * value, including negatives.
     */
    public int currentProfilePicturePosition;
    /**
     * Unlike the flags below, isUserLiked is not written by either constructor, so a fresh
     * unmanaged instance relies on Java's false default.
     */
    public boolean isUserLiked;
    public boolean isMessaging;
    public boolean isMatchRemoved;
    public boolean isLastMessageRead;
    public boolean isDummy;
    public boolean isMatchRead;

    /**
     * Creates an empty profile; every String and list field stays null and every number stays zero
     * until set.
     */
    public MatchedUserInfo() {
        super();
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The flags are written through realmSet$ rather than by field initializers so that a
        // managed proxy receives them too; for an unmanaged object they restate Java's false
        // default. For example, new MatchedUserInfo() yields isMessaging, isMatchRemoved,
        // isLastMessageRead, isDummy and isMatchRead all false.
        realmSet$isMessaging(false);
        realmSet$isMatchRemoved(false);
        realmSet$isLastMessageRead(false);
        realmSet$isDummy(false);
        realmSet$isMatchRead(false);
    }

    /**
     * Builds the minimal profile from an id, a display name and a picture list; age, city,
     * artists, times and the other fields are left null or zero. In this class the passed list is
     * stored by reference, not copied.
     */
    public MatchedUserInfo(String userId, String userProfileName, RealmList<String> userProfilePicturesPaths) {
        super();
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isMessaging(false);
        realmSet$isMatchRemoved(false);
        realmSet$isLastMessageRead(false);
        realmSet$isDummy(false);
        realmSet$isMatchRead(false);
        // Identity fields are set only after the context injection and the flag defaults above, so
        // a proxy's setters already have their Realm context.
        realmSet$userId(userId);
        realmSet$userProfileName(userProfileName);
        realmSet$userProfilePicturesPaths(userProfilePicturesPaths);
    }

    /**
     * Public getters read through realmGet$ so that a managed proxy can serve the Realm-backed
     * value.
     */
    public String getUserProfileName() {
        return realmGet$userProfileName();
    }

    public String getUserAge() {
        return realmGet$userAge();
    }

    public double getDistance() {
        return realmGet$distance();
    }

    public boolean getIsUserLiked() {return realmGet$isUserLiked();}

    /**
     * Despite the singular name, returns the whole picture path list typed as List; in this class
     * it is the same RealmList the object holds, so edits to it change this object's pictures.
     */
    public List<String> getUserProfilePicturePath() {
        return realmGet$userProfilePicturesPaths();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public String getUserBirthDate() {
        return realmGet$userBirthDate();
    }

    public String getUserSex() {
        return realmGet$userSex();
    }

    public String getUserCity() {
        return realmGet$userCity();
    }

    public String getUserCountry() {return realmGet$userCountry();}

    public String getMatchTime() {
        return realmGet$matchTime();
    }

    public RealmList<MatchedUserArtist> getCommonArtistsList() {
        return realmGet$commonArtistsList();
    }

    public RealmList<MatchedUserArtist> getUserFavoriteArtistsList() {
        return realmGet$userFavoriteArtistsList();
    }

    public RealmList<String> getUserGenresList() {
        return realmGet$userGenresList();
    }

    /**
     * Boolean getters use is-prefixed names except getIsUserLiked; the matching setters drop the
     * is prefix, for example setDummy writes isDummy.
     */
    public boolean isDummy() {
        return realmGet$isDummy();
    }

    public String getAboutMe() {
        return realmGet$aboutMe();
    }

    public String getLastMessage() {
        return realmGet$lastMessage();
    }

    public String getLastMessageTime() {
        return realmGet$lastMessageTime();
    }

    public int getCurrentProfilePicturePosition() {return realmGet$currentProfilePicturePosition();}

    public long getMatchTimeAsLong() {
        return realmGet$matchTimeAsLong();
    }

    public boolean isLastMessageRead() {
        return realmGet$isLastMessageRead();
    }

    public boolean isMessaging() {
        return realmGet$isMessaging();
    }

    public boolean isMatchRemoved() {
        return realmGet$isMatchRemoved();
    }

    /**
     * Setters mirror the getters: each forwards to realmSet$, which on a managed proxy needs an
     * open Realm write transaction, while on an unmanaged object it just assigns the field.
     */
    public void setUserProfileName(String userProfileName) {
        realmSet$userProfileName(userProfileName);
    }

    public void setUserAge(String userAge) {
        realmSet$userAge(userAge);
    }

    /**
     * Distance is stored as given, with no unit or sign check.
     */
    public void setDistance(double distance) {
        realmSet$distance(distance);
    }

    public void setIsUserLiked(boolean isUserLiked) {realmSet$isUserLiked(isUserLiked);}

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public void setUserBirthDate(String userBirthDate) {
        realmSet$userBirthDate(userBirthDate);
    }

    public void setUserSex(String userSex) {
        realmSet$userSex(userSex);
    }

    public void setUserCity(String userCity) {
        realmSet$userCity(userCity);
    }

    public void setUserCountry(String userCountry){realmSet$userCountry(userCountry);}

    public void setMatchTime(String matchTime) {realmSet$matchTime(matchTime);}

    /**
     * Replaces the list reference wholesale; passing null clears it, and since this class takes no
     * copy, later changes to the caller's list show through.
     */
    public void setCommonArtistsList(RealmList<MatchedUserArtist> commonArtistsList) {
        realmSet$commonArtistsList(commonArtistsList);
    }

    public void setUserFavoriteArtistsList(
            RealmList<MatchedUserArtist> userFavoriteArtistsList) {
        realmSet$userFavoriteArtistsList(userFavoriteArtistsList);
    }

    public void setUserGenresList(
            RealmList<String> userGenresList) {
        realmSet$userGenresList(userGenresList);
    }

    public void setDummy(boolean dummy) {
        realmSet$isDummy(dummy);
    }

    public void setAboutMe(String aboutMe) {
        realmSet$aboutMe(aboutMe);
    }

    public void setLastMessage(String lastMessage) {
        realmSet$lastMessage(lastMessage);
    }

    public void setLastMessageTime(String lastMessageTime) {
        realmSet$lastMessageTime(lastMessageTime);
    }

    public void setCurrentProfilePicturePosition(int currentProfilePicturePosition) {
        realmSet$currentProfilePicturePosition(currentProfilePicturePosition);
    }

    public void setMatchTimeAsLong(long matchTimeAsLong) {
        realmSet$matchTimeAsLong(matchTimeAsLong);
    }

    public void setLastMessageRead(boolean lastMessageRead) {
        realmSet$isLastMessageRead(lastMessageRead);
    }

    public void setMessaging(boolean messaging) {
        realmSet$isMessaging(messaging);
    }

    public void setMatchRemoved(boolean matchRemoved) {
        realmSet$isMatchRemoved(matchRemoved);
    }

    public boolean isMatchRead() {
        return realmGet$isMatchRead();
    }

    public void setMatchRead(boolean matchRead) {
        realmSet$isMatchRead(matchRead);
    }

    /**
     * The realmGet$ and realmSet$ pairs from here to the end are the interface's field accessors;
     * in this class each returns or assigns its field, and they are the point a proxy overrides,
     * so public methods keep calling them instead of the fields directly.
     */
    @Override
    public String realmGet$aboutMe() {
        return aboutMe;
    }

    @Override
    public RealmList<MatchedUserArtist> realmGet$commonArtistsList() {
        return commonArtistsList;
    }

    @Override
    public int realmGet$currentProfilePicturePosition() {
        return currentProfilePicturePosition;
    }

    @Override
    public double realmGet$distance() {
        return distance;
    }

    @Override
    public boolean realmGet$isDummy() {
        return isDummy;
    }

    @Override
    public boolean realmGet$isLastMessageRead() {
        return isLastMessageRead;
    }

    @Override
    public boolean realmGet$isMatchRead() {
        return isMatchRead;
    }

    @Override
    public boolean realmGet$isMatchRemoved() {
        return isMatchRemoved;
    }

    @Override
    public boolean realmGet$isMessaging() {
        return isMessaging;
    }

    @Override
    public boolean realmGet$isUserLiked() {
        return isUserLiked;
    }

    @Override
    public String realmGet$lastMessage() {
        return lastMessage;
    }

    @Override
    public String realmGet$lastMessageTime() {
        return lastMessageTime;
    }

    @Override
    public String realmGet$matchTime() {
        return matchTime;
    }

    @Override
    public long realmGet$matchTimeAsLong() {
        return matchTimeAsLong;
    }

    @Override
    public String realmGet$userAge() {
        return userAge;
    }

    @Override
    public String realmGet$userBirthDate() {
        return userBirthDate;
    }

    @Override
    public String realmGet$userCity() {
        return userCity;
    }

    @Override
    public String realmGet$userCountry() {
        return userCountry;
    }

    @Override
    public RealmList<MatchedUserArtist> realmGet$userFavoriteArtistsList() {
        return userFavoriteArtistsList;
    }

    @Override
    public RealmList<String> realmGet$userGenresList() {
        return userGenresList;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$userProfileName() {
        return userProfileName;
    }

    @Override
    public RealmList<String> realmGet$userProfilePicturesPaths() {
        return userProfilePicturesPaths;
    }

    @Override
    public String realmGet$userSex() {
        return userSex;
    }

    /**
     * Plain assignments with no null or range checks; any validation has to happen in the caller.
     */
    @Override
    public void realmSet$aboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    @Override
    public void realmSet$commonArtistsList(RealmList<MatchedUserArtist> commonArtistsList) {
        this.commonArtistsList = commonArtistsList;
    }

    @Override
    public void realmSet$currentProfilePicturePosition(int currentProfilePicturePosition) {
        this.currentProfilePicturePosition = currentProfilePicturePosition;
    }

    @Override
    public void realmSet$distance(double distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$isDummy(boolean isDummy) {
        this.isDummy = isDummy;
    }

    @Override
    public void realmSet$isLastMessageRead(boolean isLastMessageRead) {
        this.isLastMessageRead = isLastMessageRead;
    }

    @Override
    public void realmSet$isMatchRead(boolean isMatchRead) {
        this.isMatchRead = isMatchRead;
    }

    @Override
    public void realmSet$isMatchRemoved(boolean isMatchRemoved) {
        this.isMatchRemoved = isMatchRemoved;
    }

    @Override
    public void realmSet$isMessaging(boolean isMessaging) {
        this.isMessaging = isMessaging;
    }

    @Override
    public void realmSet$isUserLiked(boolean isUserLiked) {
        this.isUserLiked = isUserLiked;
    }

    @Override
    public void realmSet$lastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public void realmSet$lastMessageTime(String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    @Override
    public void realmSet$matchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    @Override
    public void realmSet$matchTimeAsLong(long matchTimeAsLong) {
        this.matchTimeAsLong = matchTimeAsLong;
    }

    @Override
    public void realmSet$userAge(String userAge) {
        this.userAge = userAge;
    }

    @Override
    public void realmSet$userBirthDate(String userBirthDate) {
        this.userBirthDate = userBirthDate;
    }

    @Override
    public void realmSet$userCity(String userCity) {
        this.userCity = userCity;
    }

    @Override
    public void realmSet$userCountry(String userCountry) {
        this.userCountry = userCountry;
    }

    @Override
    public void realmSet$userFavoriteArtistsList(RealmList<MatchedUserArtist> userFavoriteArtistsList) {
        this.userFavoriteArtistsList = userFavoriteArtistsList;
    }

    @Override
    public void realmSet$userGenresList(RealmList<String> userGenresList) {
        this.userGenresList = userGenresList;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$userProfileName(String userProfileName) {
        this.userProfileName = userProfileName;
    }

    /**
     * Stores the picture list by reference; the three-argument constructor and
     * getUserProfilePicturePath share this same list.
     */
    @Override
    public void realmSet$userProfilePicturesPaths(RealmList<String> userProfilePicturesPaths) {
        this.userProfilePicturesPaths = userProfilePicturesPaths;
    }

    @Override
    public void realmSet$userSex(String userSex) {
        this.userSex = userSex;
    }

}
