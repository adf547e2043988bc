package com.cysalor.object;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * This class is used to save user profile images for each user.
 * This class is mapped with {@link UserImagePath} to save the profile images of a user.
 */

public class UserImages extends RealmObject {


    public String userId;
    /**
     * This list is null until assigned on a new object. Nothing here keeps its entries sorted by
     * their order value.
     */
    public RealmList<UserImagePath> userProfileImages;


    public UserImages() {

    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public RealmList<UserImagePath> getUserProfileImages() {
        return userProfileImages;
    }

    public void setUserProfileImages(RealmList<UserImagePath> userProfileImages) {
        this.userProfileImages = userProfileImages;
    }
}
