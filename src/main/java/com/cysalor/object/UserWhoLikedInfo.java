/*
 * Stores one user's profile as a Realm row, with a public no-arg constructor for Realm, a
 * convenience constructor, Lombok accessors, and realmGet$/realmSet$ pairs from
 * UserWhoLikedInfoRealmProxyInterface that read and write the plain fields. The convenience
 * constructor, the hand-written getters and setIsUserLiked all go through those
 * realmGet$/realmSet$ methods rather than touching fields directly. Picture paths, genres and
 * artists are RealmLists stored with the row, and each is null until set.
 */
package com.cysalor.object;

import com.cysalor.object.topartists.UserWhoLikedArtist;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.realm.proxy.UserWhoLikedInfoRealmProxyInterface;
import lombok.Getter;
import lombok.Setter;

/**
 * A RealmObject for user who liked.
 */

public class UserWhoLikedInfo extends RealmObject implements UserWhoLikedInfoRealmProxyInterface {
    /**
     * Lombok skips generating a getter when a method of that name already exists, so for fields
     * such as userId the hand-written getter below is the one that runs, while setUserId is still
     * generated.
     */
    @Getter
    @Setter
    public String userId;

    @Getter
    @Setter
    public String userProfileName;

    @Getter
    @Setter
    public String userBirthDate;

    @Getter
    @Setter
    public String userAge;

    @Getter
    @Setter
    public String userSex;

    @Getter
    @Setter
    public String userCity;

    @Getter
    @Setter
    public String userCountry;

    /**
     * distance is a primitive double, so an unset value reads as 0.0 rather than null.
     */
    @Getter
    @Setter
    public double distance;

    @Getter
    @Setter
    public String aboutMe;

    /**
     * Has no Lombok accessors; it is read through getUserProfilePicturePath and set through the
     * constructor or realmSet$userProfilePicturesPaths.
     */
    public RealmList<String> userProfilePicturesPaths;

    @Getter
    @Setter
    public int currentProfilePicturePosition;

    /**
     * Has no Lombok annotations; getIsUserLiked and setIsUserLiked are its accessors.
     */
    public boolean isUserLiked;

    /**
     * For a primitive boolean named isSwiped, Lombok names the accessors isSwiped() and
     * setSwiped(), dropping the is prefix.
     */
    @Getter
    @Setter
    public boolean isSwiped;

    @Getter
    @Setter
    public int matchRate;

    @Getter
    @Setter
    public RealmList<UserWhoLikedArtist> userFavoriteArtistsList;

    @Getter
    @Setter
    public RealmList<UserWhoLikedArtist> commonArtistsList;

    @Getter
    @Setter
    public RealmList<String> userGenresList;

    @Getter
    @Setter
    public String lastMessage;

    @Getter
    @Setter
    public String lastMessageTime;

    /**
     * Realm needs this public no-arg constructor to create instances when reading rows; every
     * field starts at its Java default.
     */
    public UserWhoLikedInfo() {
    }

    /**
     * Sets only id, name and picture paths through the realmSet$ methods; every other field keeps
     * its default until set.
     */
    public UserWhoLikedInfo(String userId, String userProfileName,
                            RealmList<String> userProfilePicturesPaths) {
        realmSet$userId(userId);
        realmSet$userProfileName(userProfileName);
        realmSet$userProfilePicturesPaths(userProfilePicturesPaths);
    }

    /**
     * The getters that the screens call on a stored (managed) row read through the row's accessors; the
     * generated ones would read this object's own fields.
     */
    public String getUserId() {
        return realmGet$userId();
    }

    public String getUserProfileName() {
        return realmGet$userProfileName();
    }

    public String getUserAge() {
        return realmGet$userAge();
    }

    public String getUserCity() {
        return realmGet$userCity();
    }

    public String getUserCountry() {
        return realmGet$userCountry();
    }

    public String getAboutMe() {
        return realmGet$aboutMe();
    }

    public RealmList<UserWhoLikedArtist> getUserFavoriteArtistsList() {
        return realmGet$userFavoriteArtistsList();
    }

    public RealmList<String> getUserGenresList() {
        return realmGet$userGenresList();
    }

    /**
     * Returns the RealmList typed as List<String>, so callers see the list interface but hold the
     * same list object the row uses.
     */
    public List<String> getUserProfilePicturePath() {
        return realmGet$userProfilePicturesPaths();
    }

    public boolean getIsUserLiked() {
        return realmGet$isUserLiked();
    }

    /**
     * On a managed object this write must run inside a Realm write transaction, as any Realm write
     * must.
     */
    public void setIsUserLiked(boolean isUserLiked) {
        realmSet$isUserLiked(isUserLiked);
    }

    /**
     * Each pair must keep the field name and type declared in the proxy interface, so renaming or
     * retyping a field means changing its realmGet$/realmSet$ pair as well.
     */
    @Override
    public String realmGet$aboutMe() {
        return aboutMe;
    }

    @Override
    public void realmSet$aboutMe(String value) {
        this.aboutMe = value;
    }

    @Override
    public int realmGet$matchRate() {
        return matchRate;
    }

    @Override
    public void realmSet$matchRate(int value) {
        this.matchRate = value;
    }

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
    public String realmGet$userSex() {
        return userSex;
    }

    @Override
    public void realmSet$userSex(String value) {
        this.userSex = value;
    }

    /**
     * Returns the list object itself, so changes made through the returned RealmList affect this
     * object.
     */
    @Override
    public RealmList<String> realmGet$userProfilePicturesPaths() {
        return userProfilePicturesPaths;
    }

    @Override
    public void realmSet$userProfilePicturesPaths(RealmList<String> value) {
        this.userProfilePicturesPaths = value;
    }

    @Override
    public boolean realmGet$isSwiped() {
        return isSwiped;
    }

    @Override
    public void realmSet$isSwiped(boolean value) {
        this.isSwiped = value;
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
    public String realmGet$userBirthDate() {
        return userBirthDate;
    }

    @Override
    public void realmSet$userBirthDate(String value) {
        this.userBirthDate = value;
    }

    @Override
    public RealmList<String> realmGet$userGenresList() {
        return userGenresList;
    }

    @Override
    public void realmSet$userGenresList(RealmList<String> value) {
        this.userGenresList = value;
    }

    @Override
    public RealmList<UserWhoLikedArtist> realmGet$commonArtistsList() {
        return commonArtistsList;
    }

    @Override
    public void realmSet$commonArtistsList(RealmList<UserWhoLikedArtist> value) {
        this.commonArtistsList = value;
    }

    @Override
    public RealmList<UserWhoLikedArtist> realmGet$userFavoriteArtistsList() {
        return userFavoriteArtistsList;
    }

    @Override
    public void realmSet$userFavoriteArtistsList(RealmList<UserWhoLikedArtist> value) {
        this.userFavoriteArtistsList = value;
    }

    @Override
    public boolean realmGet$isUserLiked() {
        return isUserLiked;
    }

    @Override
    public void realmSet$isUserLiked(boolean value) {
        this.isUserLiked = value;
    }

    @Override
    public String realmGet$userAge() {
        return userAge;
    }

    @Override
    public void realmSet$userAge(String value) {
        this.userAge = value;
    }

    /**
     * The distance pair uses double to match the field; changing the field's type also changes
     * these signatures and the proxy interface.
     */
    @Override
    public double realmGet$distance() {
        return distance;
    }

    @Override
    public void realmSet$distance(double value) {
        this.distance = value;
    }

    @Override
    public String realmGet$userCity() {
        return userCity;
    }

    @Override
    public void realmSet$userCity(String value) {
        this.userCity = value;
    }

    @Override
    public String realmGet$userCountry() {
        return userCountry;
    }

    @Override
    public void realmSet$userCountry(String value) {
        this.userCountry = value;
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
     * lastMessageTime is held as text; nothing here parses it or checks its format.
     */
    @Override
    public String realmGet$lastMessageTime() {
        return lastMessageTime;
    }

    @Override
    public void realmSet$lastMessageTime(String value) {
        this.lastMessageTime = value;
    }
}
