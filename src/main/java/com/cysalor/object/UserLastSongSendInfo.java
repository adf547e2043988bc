package com.cysalor.object;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * This object is used to save in REALM database last sent song timing info corresponding to particular candidate user.
 */
public class UserLastSongSendInfo extends RealmObject {


    public String userId;
    /**
     * Null until a list is assigned on a new object. Nothing here limits it to one entry per
     * candidate or keeps it sorted.
     */
    public RealmList<LastSongSendDetail> lastSongSendTimeList;


    public UserLastSongSendInfo() {
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public RealmList<LastSongSendDetail> getLastSongSendTimeList() {
        return lastSongSendTimeList;
    }

    public void setLastSongSendTimeList(RealmList<LastSongSendDetail> lastSongSendTimeList) {
        this.lastSongSendTimeList = lastSongSendTimeList;
    }
}
