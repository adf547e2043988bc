package com.cysalor.object;

import com.cysalor.object.topartists.Artist;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * This object is used to contain user generic information.
 * This Object is mapped with each individual User Information.
 */
public class UserInfo extends RealmObject {


    public String userId;

    public String userProfileName;
    /**
     * This list has no setter. It is set only through the constructor or direct field access, and
     * read through getUserProfilePicturePath.
     */
    public RealmList<String> userProfilePicturesPaths;
    public RealmList<String> userGenresList;
    public RealmList<Artist> userFavoriteArtistsList;
    /**
     * Age and birth date are separate strings. Nothing here keeps them consistent or checks their
     * format.
     */
    public String userAge;
    public String userBirthDate;
    public String userSex;
    public String aboutMe;
    public RealmList<String> userNormalAnswersList;

    public String currentUserCity;
    public String currentUserState;
    public String currentUserCountry;
    /**
     * Preferred ages default to 0. Nothing here checks that the minimum stays at or below the
     * maximum.
     */
    public int currentUserMaxPreferredAge;
    public int currentUserMinPreferredAge;
    public String currentUserPreferredSex;
    /**
     * No range check is done on this position; it defaults to 0.
     */
    public int currentProfilePicturePosition;

    public String lastMessage;
    /**
     * Message time is kept as text, not as a date, and no format is enforced here.
     */
    public String lastMessageTime;
    /**
     * Defaults to 0.0 when never set.
     */
    public double matchMultiplier;
    public boolean isUserLiked;


    /**
     * Empty constructor
     */

    public UserInfo() {

    }


    /**
     * Sets only id, name and pictures; every other field stays null, 0 or false. The picture list
     * is stored itself, not copied.
     */
    public UserInfo(String userId, String userProfileName, RealmList<String> userProfilePicturesPaths) {
        this.userId = userId;
        this.userProfileName = userProfileName;
        this.userProfilePicturesPaths = userProfilePicturesPaths;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserProfileName() {
        return userProfileName;
    }

    public void setUserProfileName(String userProfileName) {
        this.userProfileName = userProfileName;
    }

    public RealmList<String> getUserGenresList() {
        return userGenresList;
    }

    public void setUserGenresList(RealmList<String> userGenresList) {
        this.userGenresList = userGenresList;
    }

    public RealmList<Artist> getUserFavoriteArtistsList() {
        return userFavoriteArtistsList;
    }

    public void setUserFavoriteArtistsList(RealmList<Artist> userFavoriteArtistsList) {
        this.userFavoriteArtistsList = userFavoriteArtistsList;
    }

    public String getUserAge() {
        return userAge;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public String getUserBirthDate() {
        return userBirthDate;
    }

    public void setUserBirthDate(String userBirthDate) {
        this.userBirthDate = userBirthDate;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    /**
     * Returns the stored list itself typed as List, so edits through it change this object. On a
     * managed object those edits need a Realm write transaction.
     */
    public List<String> getUserProfilePicturePath() {
        return userProfilePicturesPaths;
    }

    public String getCurrentUserCity() {
        return currentUserCity;
    }

    public void setCurrentUserCity(String currentUserCity) {
        this.currentUserCity = currentUserCity;
    }

    public String getCurrentUserState() {
        return currentUserState;
    }

    public void setCurrentUserState(String currentUserState) {
        this.currentUserState = currentUserState;
    }

    public String getCurrentUserCountry() {
        return currentUserCountry;
    }

    public void setCurrentUserCountry(String currentUserCountry) {
        this.currentUserCountry = currentUserCountry;
    }

    public int getCurrentUserMaxPreferredAge() {
        return currentUserMaxPreferredAge;
    }

    public void setCurrentUserMaxPreferredAge(int currentUserMaxPreferredAge) {
        this.currentUserMaxPreferredAge = currentUserMaxPreferredAge;
    }

    public int getCurrentUserMinPreferredAge() {
        return currentUserMinPreferredAge;
    }

    public void setCurrentUserMinPreferredAge(int currentUserMinPreferredAge) {
        this.currentUserMinPreferredAge = currentUserMinPreferredAge;
    }

    public String getCurrentUserPreferredSex() {
        return currentUserPreferredSex;
    }

    public void setCurrentUserPreferredSex(String currentUserPreferredSex) {
        this.currentUserPreferredSex = currentUserPreferredSex;
    }

    public int getCurrentProfilePicturePosition() {
        return currentProfilePicturePosition;
    }

    public void setCurrentProfilePicturePosition(int currentProfilePicturePosition) {
        this.currentProfilePicturePosition = currentProfilePicturePosition;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public double getMatchMultiplier() {
        return matchMultiplier;
    }

    public void setMatchMultiplier(double matchMultiplier) {
        this.matchMultiplier = matchMultiplier;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public RealmList<String> getUserNormalAnswersList() {
        return userNormalAnswersList;
    }

    public void setUserNormalAnswersList(RealmList<String> userNormalAnswersList) {
        this.userNormalAnswersList = userNormalAnswersList;
    }

    public String getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public boolean getIsUserLiked() {
        return isUserLiked;
    }

    public void setIsUserLiked(boolean IsUserLiked) {
        isUserLiked = IsUserLiked;
    }


}
