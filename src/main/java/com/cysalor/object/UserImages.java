package com.cysalor.object;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.realm.proxy.UserImagesRealmInterface;

/**
 * This class is used to save user profile images for each user.
 * This class is mapped with {@link UserImagePath} to save the profile images of a user.
 */

public class UserImages extends RealmObject implements UserImagesRealmInterface {


    public String userId;
    /**
     * This list is null until assigned on a new object. Nothing here keeps its entries sorted by
     * their order value.
     */
    public RealmList<UserImagePath> userProfileImages;


    public UserImages() {

    }


    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public RealmList<UserImagePath> getUserProfileImages() {
        return realmGet$userProfileImages();
    }

    public void setUserProfileImages(RealmList<UserImagePath> userProfileImages) {
        realmSet$userProfileImages(userProfileImages);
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
    public RealmList<UserImagePath> realmGet$userProfileImages() {
        return userProfileImages;
    }

    @Override
    public void realmSet$userProfileImages(RealmList<UserImagePath> value) {
        this.userProfileImages = value;
    }
}
