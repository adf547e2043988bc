/*
 * Holds one user's profile, location, age and sex preferences and last-message details as a
 * Realm-storable record. Public getters and setters forward to realmGet$ and realmSet$ methods,
 * which are the only code touching the fields, so each field has one overridable read and write
 * pair. The three-argument constructor sets only the id, profile name and picture paths.
 * Everything else keeps its Java default: null for strings and lists, 0 for the ints, 0.0 for
 * matchMultiplier and false for isUserLiked. No setter validates or normalizes its input.
 */
package com.cysalor.object;

import com.cysalor.object.topartists.Artist;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.realm.proxy.UserInfoRealmProxyInterface;

/**
 * This object is used to contain user generic information.
 * This Object is mapped with each individual User Information.
 */
public class UserInfo extends RealmObject implements UserInfoRealmProxyInterface {


    /**
     * Identifier of the user this record describes; set by the three-argument constructor or
     * setUserId and stored as given, null included.
     */
    public String userId;

    public String userProfileName;
    /**
     * This list is set only through the constructor or realmSet$userProfilePicturesPaths, since
     * there is no public setter for it. getUserProfilePicturePath reads it back as a plain List.
     */
    public RealmList<String> userProfilePicturesPaths;
    public RealmList<String> userGenresList;
    public RealmList<Artist> userFavoriteArtistsList;
    /**
     * Age and birth date are both Strings; nothing here parses them or keeps them consistent.
     */
    public String userAge;
    public String userBirthDate;
    public String userSex;
    public String aboutMe;
    /**
     * Like the other lists, this is null until a setter assigns one, and the stored RealmList is
     * the caller's own instance.
     */
    public RealmList<String> userNormalAnswersList;

    public String currentUserCity;
    public String currentUserState;
    public String currentUserCountry;
    /**
     * The preferred age bounds start at 0 and are stored as given, with nothing tying the maximum
     * to the minimum. A caller that relies on their order must enforce it itself.
     */
    public int currentUserMaxPreferredAge;
    public int currentUserMinPreferredAge;
    public String currentUserPreferredSex;
    /**
     * An int position starting at 0; no bounds check against any list happens here.
     */
    public int currentProfilePicturePosition;

    /**
     * lastMessageTime is a String, not a Date or long, so it is stored and returned exactly as the
     * caller formatted it.
     */
    public String lastMessage;
    public String lastMessageTime;
    /**
     * A double defaulting to 0.0; it is stored without any scaling or range check.
     */
    public double matchMultiplier;
    /**
     * Starts false on every new instance and is read with getIsUserLiked.
     */
    public boolean isUserLiked;


    /**
     * Empty constructor
     */

    public UserInfo() {

    }


    /**
     * Sets the three identity fields through the realmSet$ methods, so overrides of them see the
     * writes. The passed list is kept by reference.
     */
    public UserInfo(String userId, String userProfileName, RealmList<String> userProfilePicturesPaths) {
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

    public RealmList<String> getUserGenresList() {
        return realmGet$userGenresList();
    }

    public void setUserGenresList(RealmList<String> userGenresList) {
        realmSet$userGenresList(userGenresList);
    }

    public RealmList<Artist> getUserFavoriteArtistsList() {
        return realmGet$userFavoriteArtistsList();
    }

    public void setUserFavoriteArtistsList(RealmList<Artist> userFavoriteArtistsList) {
        realmSet$userFavoriteArtistsList(userFavoriteArtistsList);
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

    public String getAboutMe() {
        return realmGet$aboutMe();
    }

    public void setAboutMe(String aboutMe) {
        realmSet$aboutMe(aboutMe);
    }

    /**
     * Returns the RealmList typed as List<String>, which works because RealmList implements List.
     * The reference is the stored one, so edits through it change this record, and the result is
     * null if no list was set.
     */
    public List<String> getUserProfilePicturePath() {
        return realmGet$userProfilePicturesPaths();
    }

    public String getCurrentUserCity() {
        return realmGet$currentUserCity();
    }

    public void setCurrentUserCity(String currentUserCity) {
        realmSet$currentUserCity(currentUserCity);
    }

    public String getCurrentUserState() {
        return realmGet$currentUserState();
    }

    public void setCurrentUserState(String currentUserState) {
        realmSet$currentUserState(currentUserState);
    }

    public String getCurrentUserCountry() {
        return realmGet$currentUserCountry();
    }

    public void setCurrentUserCountry(String currentUserCountry) {
        realmSet$currentUserCountry(currentUserCountry);
    }

    /**
     * Returns 0 when never set, which callers cannot tell apart from an explicit 0.
     */
    public int getCurrentUserMaxPreferredAge() {
        return realmGet$currentUserMaxPreferredAge();
    }

    public void setCurrentUserMaxPreferredAge(int currentUserMaxPreferredAge) {
        realmSet$currentUserMaxPreferredAge(currentUserMaxPreferredAge);
    }

    public int getCurrentUserMinPreferredAge() {
        return realmGet$currentUserMinPreferredAge();
    }

    public void setCurrentUserMinPreferredAge(int currentUserMinPreferredAge) {
        realmSet$currentUserMinPreferredAge(currentUserMinPreferredAge);
    }

    public String getCurrentUserPreferredSex() {
        return realmGet$currentUserPreferredSex();
    }

    public void setCurrentUserPreferredSex(String currentUserPreferredSex) {
        realmSet$currentUserPreferredSex(currentUserPreferredSex);
    }

    public int getCurrentProfilePicturePosition() {
        return realmGet$currentProfilePicturePosition();
    }

    /**
     * Stores any int, negatives included.
     */
    public void setCurrentProfilePicturePosition(int currentProfilePicturePosition) {
        realmSet$currentProfilePicturePosition(currentProfilePicturePosition);
    }

    public String getLastMessage() {
        return realmGet$lastMessage();
    }

    public void setLastMessage(String lastMessage) {
        realmSet$lastMessage(lastMessage);
    }

    /**
     * Returns 0.0 for a record whose multiplier was never assigned.
     */
    public double getMatchMultiplier() {
        return realmGet$matchMultiplier();
    }

    public void setMatchMultiplier(double matchMultiplier) {
        realmSet$matchMultiplier(matchMultiplier);
    }

    public String getUserSex() {
        return realmGet$userSex();
    }

    public void setUserSex(String userSex) {
        realmSet$userSex(userSex);
    }

    public RealmList<String> getUserNormalAnswersList() {
        return realmGet$userNormalAnswersList();
    }

    public void setUserNormalAnswersList(RealmList<String> userNormalAnswersList) {
        realmSet$userNormalAnswersList(userNormalAnswersList);
    }

    public String getLastMessageTime() {
        return realmGet$lastMessageTime();
    }

    public void setLastMessageTime(String lastMessageTime) {
        realmSet$lastMessageTime(lastMessageTime);
    }

    /**
     * This boolean getter uses the get prefix, while the field and its realm methods use
     * isUserLiked.
     */
    public boolean getIsUserLiked() {
        return realmGet$isUserLiked();
    }

    public void setIsUserLiked(boolean IsUserLiked) {
        realmSet$isUserLiked(IsUserLiked);
    }

    /**
     * The realmGet$ and realmSet$ implementations below are plain field reads and writes with no
     * checks. They are the single point where each field is accessed, so any change to how a field
     * is stored belongs in its pair here.
     */
    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String value) {
        this.userId = value;
    }

    @Override
    public String realmGet$userProfileName() {
        return userProfileName;
    }

    @Override
    public void realmSet$userProfileName(String value) {
        this.userProfileName = value;
    }

    @Override
    public RealmList<String> realmGet$userProfilePicturesPaths() {
        return userProfilePicturesPaths;
    }

    @Override
    public void realmSet$userProfilePicturesPaths(RealmList<String> value) {
        this.userProfilePicturesPaths = value;
    }

    @Override
    public RealmList<String> realmGet$userGenresList() {
        return userGenresList;
    }

    @Override
    public void realmSet$userGenresList(RealmList<String> value) {
        this.userGenresList = value;
    }

    /**
     * Returns the shared RealmList of Artist entries directly; it is null until
     * setUserFavoriteArtistsList runs.
     */
    @Override
    public RealmList<Artist> realmGet$userFavoriteArtistsList() {
        return userFavoriteArtistsList;
    }

    @Override
    public void realmSet$userFavoriteArtistsList(RealmList<Artist> value) {
        this.userFavoriteArtistsList = value;
    }

    @Override
    public String realmGet$userAge() {
        return userAge;
    }

    @Override
    public void realmSet$userAge(String value) {
        this.userAge = value;
    }

    @Override
    public String realmGet$userBirthDate() {
        return userBirthDate;
    }

    @Override
    public void realmSet$userBirthDate(String value) {
        this.userBirthDate = value;
    }

    @Override
    public String realmGet$userSex() {
        return userSex;
    }

    @Override
    public void realmSet$userSex(String value) {
        this.userSex = value;
    }

    @Override
    public String realmGet$aboutMe() {
        return aboutMe;
    }

    @Override
    public void realmSet$aboutMe(String value) {
        this.aboutMe = value;
    }

    @Override
    public RealmList<String> realmGet$userNormalAnswersList() {
        return userNormalAnswersList;
    }

    @Override
    public void realmSet$userNormalAnswersList(RealmList<String> value) {
        this.userNormalAnswersList = value;
    }

    @Override
    public String realmGet$currentUserCity() {
        return currentUserCity;
    }

    @Override
    public void realmSet$currentUserCity(String value) {
        this.currentUserCity = value;
    }

    @Override
    public String realmGet$currentUserState() {
        return currentUserState;
    }

    @Override
    public void realmSet$currentUserState(String value) {
        this.currentUserState = value;
    }

    @Override
    public String realmGet$currentUserCountry() {
        return currentUserCountry;
    }

    @Override
    public void realmSet$currentUserCountry(String value) {
        this.currentUserCountry = value;
    }

    /**
     * A plain int read; nothing here ties the value to currentUserMinPreferredAge.
     */
    @Override
    public int realmGet$currentUserMaxPreferredAge() {
        return currentUserMaxPreferredAge;
    }

    @Override
    public void realmSet$currentUserMaxPreferredAge(int value) {
        this.currentUserMaxPreferredAge = value;
    }

    @Override
    public int realmGet$currentUserMinPreferredAge() {
        return currentUserMinPreferredAge;
    }

    @Override
    public void realmSet$currentUserMinPreferredAge(int value) {
        this.currentUserMinPreferredAge = value;
    }

    @Override
    public String realmGet$currentUserPreferredSex() {
        return currentUserPreferredSex;
    }

    @Override
    public void realmSet$currentUserPreferredSex(String value) {
        this.currentUserPreferredSex = value;
    }

    @Override
    public int realmGet$currentProfilePicturePosition() {
        return currentProfilePicturePosition;
    }

    @Override
    public void realmSet$currentProfilePicturePosition(int value) {
        this.currentProfilePicturePosition = value;
    }

    @Override
    public String realmGet$lastMessage() {
        return lastMessage;
    }

    @Override
    public void realmSet$lastMessage(String value) {
        this.lastMessage = value;
    }

    /**
     * Returns the string exactly as stored, or null when it was never set.
     */
    @Override
    public String realmGet$lastMessageTime() {
        return lastMessageTime;
    }

    @Override
    public void realmSet$lastMessageTime(String value) {
        this.lastMessageTime = value;
    }

    @Override
    public double realmGet$matchMultiplier() {
        return matchMultiplier;
    }

    @Override
    public void realmSet$matchMultiplier(double value) {
        this.matchMultiplier = value;
    }

    @Override
    public boolean realmGet$isUserLiked() {
        return isUserLiked;
    }

    @Override
    public void realmSet$isUserLiked(boolean value) {
        this.isUserLiked = value;
    }
}
