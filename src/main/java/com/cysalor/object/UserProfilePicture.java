package com.cysalor.object;

/**
 * Class object is used to
 * identify key associated with particular profile picture url.
 */
public class UserProfilePicture {


    /**
     * Unlike the other classes here, this is not a RealmObject. Both fields stay null until set.
     */
    public String key;
    public String pictureUrl;

    public UserProfilePicture() {
    }

    public String getKey() {
        return key;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }


    public void setKey(String key) {
        this.key = key;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
