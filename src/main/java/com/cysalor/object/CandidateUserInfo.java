/*
 * Holds one user's profile data for Realm persistence: name, picture paths, location fields,
 * artist and genre lists, a match rate, like and swipe flags, and the last message. Every public
 * getter and setter forwards to a realmGet$/realmSet$ pair, which in this class reads or writes
 * the matching public field directly. Because callers go through those methods rather than the
 * fields, a subclass that overrides them, as Realm's generated proxies do, can take over storage
 * without callers changing. No accessor here validates its argument.
 */
package com.cysalor.object;

import com.cysalor.object.topartists.CandidateUserArtist;

import java.util.List;

import app.realm.proxy.CandidateUserInfoRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CandidateUserInfo extends RealmObject implements CandidateUserInfoRealmProxyInterface {

    /**
     * Plain string with no format or uniqueness check here; the three-argument constructor and
     * setUserId both assign it.
     */
    public String userId;
    public String userProfileName;
    /**
     * Meant as an index into userProfilePicturesPaths; it starts at 0, and nothing here keeps it
     * below the list size or above -1.
     */
    public int currentProfilePicturePosition;
    /**
     * There is no public setX for this list; outside the constructor, only
     * realmSet$userProfilePicturesPaths assigns it. It stays null after the no-argument
     * constructor.
     */
    public RealmList <String> userProfilePicturesPaths;
    /**
     * A double with no unit or range enforced here; it defaults to 0.0.
     */
    public double distance;
    /**
     * Age and birth date are independent strings; nothing here derives one from the other or
     * checks that they agree.
     */
    public String userAge;
    public String userBirthDate;
    public String userSex;
    public String userCountry;
    public String userCity;
    /**
     * Both artist lists hold the same element type and stay null until set.
     */
    public RealmList <CandidateUserArtist> commonArtistsList;
    public RealmList <CandidateUserArtist> userFavoriteArtistsList;
    /**
     * Stays null until set; a null list and an empty list are different states that callers must
     * both handle.
     */
    public RealmList <String> userGenresList;
    public String aboutMe;
    /**
     * No bounds are enforced, so any int is stored as given; it defaults to 0.
     */
    public int matchRate;
    /**
     * Two independent flags, both false until set; setting one never changes the other.
     */
    public boolean isUserLiked;
    public boolean isSwiped;
    /**
     * The message text and its time are separate strings, and updating one leaves the other
     * untouched, so callers must set both to keep them in step.
     */
    public String lastMessage;
    public String lastMessageTime;

    public CandidateUserInfo() {
        // k() runs only when the runtime type is a subclass implementing RealmObjectProxy. On a plain
        // CandidateUserInfo this is a no-op.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).k();
        }
    }

    /**
     * Sets only id, name and picture paths; every other field keeps its Java default, so the
     * strings and lists are null, the numbers 0 and the flags false.
     */
    public CandidateUserInfo(String userId, String userProfileName, RealmList<String> userProfilePicturesPaths) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).k();
        }
        // These calls run after k() and go through realmSet$, so a subclass that overrides those
        // methods receives the initial values.
        realmSet$userId(userId);
        realmSet$userProfileName(userProfileName);
        realmSet$userProfilePicturesPaths(userProfilePicturesPaths);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getUserProfileName() {
        return realmGet$userProfileName();
    }

    public void setUserProfileName(String userProfileName) {
        realmSet$userProfileName(userProfileName);
    }

    /**
     * Returns the stored index as is, even when it is out of range for the current picture list.
     */
    public int getCurrentProfilePicturePosition() {
        return realmGet$currentProfilePicturePosition();
    }

    public void setCurrentProfilePicturePosition(int currentProfilePicturePosition) {
        realmSet$currentProfilePicturePosition(currentProfilePicturePosition);
    }

    /**
     * No public setter exists for the picture paths, so only the constructor assigns them. In this
     * class the stored RealmList itself is returned as a List, not a copy.
     */
    public List<String> getUserProfilePicturePath() {
        return realmGet$userProfilePicturesPaths();
    }

    public double getDistance() {
        return realmGet$distance();
    }

    public void setDistance(double distance) {
        realmSet$distance(distance);
    }

    public String getUserAge() {
        return realmGet$userAge();
    }

    public void setUserAge(String userAge) {
        realmSet$userAge(userAge);
    }

    public String getUserBirthDate() {
        return realmGet$userBirthDate();
    }

    public void setUserBirthDate(String userBirthDate) {
        realmSet$userBirthDate(userBirthDate);
    }

    public String getUserSex() {
        return realmGet$userSex();
    }

    public void setUserSex(String userSex) {
        realmSet$userSex(userSex);
    }

    public String getUserCountry() {
        return realmGet$userCountry();
    }

    public void setUserCountry(String userCountry) {
        realmSet$userCountry(userCountry);
    }

    public String getUserCity() {
        return realmGet$userCity();
    }

    public void setUserCity(String userCity) {
        realmSet$userCity(userCity);
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object's state.
     */
    public RealmList<CandidateUserArtist> getCommonArtistsList() {
        return realmGet$commonArtistsList();
    }

    /**
     * Any RealmList, including null, is stored as given. Neither setter checks whether the common artists
     * are also among the favorite artists.
     */
    public void setCommonArtistsList(RealmList<CandidateUserArtist> commonArtistsList) {
        realmSet$commonArtistsList(commonArtistsList);
    }

    public RealmList<CandidateUserArtist> getUserFavoriteArtistsList() {
        return realmGet$userFavoriteArtistsList();
    }

    public void setUserFavoriteArtistsList(RealmList<CandidateUserArtist> userFavoriteArtistsList) {
        realmSet$userFavoriteArtistsList(userFavoriteArtistsList);
    }

    /**
     * As with the artist lists, the returned list is the stored one, and may be null.
     */
    public RealmList<String> getUserGenresList() {
        return realmGet$userGenresList();
    }

    public void setUserGenresList(RealmList<String> userGenresList) {
        realmSet$userGenresList(userGenresList);
    }

    public String getAboutMe() {
        return realmGet$aboutMe();
    }

    public void setAboutMe(String aboutMe) {
        realmSet$aboutMe(aboutMe);
    }

    public int getMatchRate() {
        return realmGet$matchRate();
    }

    public void setMatchRate(int matchRate) {
        realmSet$matchRate(matchRate);
    }

    /**
     * Named getIsUserLiked rather than isUserLiked, unlike isSwiped below; both simply read a
     * boolean.
     */
    public boolean getIsUserLiked() {
        return realmGet$isUserLiked();
    }

    public void setIsUserLiked(boolean userLiked) {
        realmSet$isUserLiked(userLiked);
    }

    public boolean isSwiped() {
        return realmGet$isSwiped();
    }

    public void setSwiped(boolean swiped) {
        realmSet$isSwiped(swiped);
    }

    public String getLastMessage() {
        return realmGet$lastMessage();
    }

    public void setLastMessage(String lastMessage) {
        realmSet$lastMessage(lastMessage);
    }

    public String getLastMessageTime() {
        return realmGet$lastMessageTime();
    }

    public void setLastMessageTime(String lastMessageTime) {
        realmSet$lastMessageTime(lastMessageTime);
    }

    /**
     * From here down, each realmGet$/realmSet$ pair reads or writes its public field directly;
     * this is what the public accessors above reach when no subclass overrides these methods.
     */
    @Override
    public int realmGet$currentProfilePicturePosition() {
        return currentProfilePicturePosition;
    }

    @Override
    public void realmSet$currentProfilePicturePosition(int currentProfilePicturePosition) {
        this.currentProfilePicturePosition = currentProfilePicturePosition;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public String realmGet$userProfileName() {
        return userProfileName;
    }

    @Override
    public void realmSet$userProfileName(String userProfileName) {
        this.userProfileName = userProfileName;
    }

    @Override
    public RealmList<String> realmGet$userProfilePicturesPaths() {
        return userProfilePicturesPaths;
    }

    @Override
    public void realmSet$userProfilePicturesPaths(RealmList<String> userProfilePicturesPaths) {
        // Assigns the reference as given; passing null makes getUserProfilePicturePath return null
        // afterward.
        this.userProfilePicturesPaths = userProfilePicturesPaths;
    }

    @Override
    public double realmGet$distance() {
        return distance;
    }

    @Override
    public void realmSet$distance(double distance) {
        this.distance = distance;
    }

    @Override
    public String realmGet$userAge() {
        return userAge;
    }

    @Override
    public void realmSet$userAge(String userAge) {
        this.userAge = userAge;
    }

    @Override
    public String realmGet$userBirthDate() {
        return userBirthDate;
    }

    @Override
    public void realmSet$userBirthDate(String userBirthDate) {
        this.userBirthDate = userBirthDate;
    }

    @Override
    public String realmGet$userSex() {
        return userSex;
    }

    @Override
    public void realmSet$userSex(String userSex) {
        this.userSex = userSex;
    }

    @Override
    public String realmGet$userCountry() {
        return userCountry;
    }

    @Override
    public void realmSet$userCountry(String userCountry) {
        this.userCountry = userCountry;
    }

    @Override
    public String realmGet$userCity() {
        return userCity;
    }

    @Override
    public void realmSet$userCity(String userCity) {
        this.userCity = userCity;
    }

    @Override
    public RealmList<CandidateUserArtist> realmGet$commonArtistsList() {
        return commonArtistsList;
    }

    @Override
    public void realmSet$commonArtistsList(RealmList<CandidateUserArtist> commonArtistsList) {
        this.commonArtistsList = commonArtistsList;
    }

    @Override
    public RealmList<CandidateUserArtist> realmGet$userFavoriteArtistsList() {
        return userFavoriteArtistsList;
    }

    @Override
    public void realmSet$userFavoriteArtistsList(RealmList<CandidateUserArtist> userFavoriteArtistsList) {
        this.userFavoriteArtistsList = userFavoriteArtistsList;
    }

    @Override
    public RealmList<String> realmGet$userGenresList() {
        return userGenresList;
    }

    @Override
    public void realmSet$userGenresList(RealmList<String> userGenresList) {
        this.userGenresList = userGenresList;
    }

    @Override
    public String realmGet$aboutMe() {
        return aboutMe;
    }

    @Override
    public void realmSet$aboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    @Override
    public int realmGet$matchRate() {
        return matchRate;
    }

    @Override
    public void realmSet$matchRate(int matchRate) {
        this.matchRate = matchRate;
    }

    @Override
    public boolean realmGet$isUserLiked() {
        return isUserLiked;
    }

    @Override
    public void realmSet$isUserLiked(boolean userLiked) {
        // The parameter is userLiked, so the field needs no this. qualifier.
        isUserLiked = userLiked;
    }

    @Override
    public boolean realmGet$isSwiped() {
        return isSwiped;
    }

    @Override
    public void realmSet$isSwiped(boolean swiped) {
        isSwiped = swiped;
    }

    @Override
    public String realmGet$lastMessage() {
        return lastMessage;
    }

    /**
     * Changes only the message text; lastMessageTime keeps whatever value it held before.
     */
    @Override
    public void realmSet$lastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public String realmGet$lastMessageTime() {
        return lastMessageTime;
    }

    @Override
    public void realmSet$lastMessageTime(String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }
}
