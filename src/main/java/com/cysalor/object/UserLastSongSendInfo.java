/*
 * Keeps, for one user id, a Realm-storable list of LastSongSendDetail entries. The public
 * accessors forward to realmGet$ and realmSet$ methods, and only those methods read and write the
 * two fields.
 */
package com.cysalor.object;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.realm.proxy.UserLastSongSendInfoRealmProxyInterface;

/**
 * This object is used to save in REALM database last sent song timing info corresponding to particular candidate user.
 */
public class UserLastSongSendInfo extends RealmObject implements UserLastSongSendInfoRealmProxyInterface {


    public String userId;
    /**
     * Null on a new instance, since the only constructor sets nothing, so callers must assign a
     * list before adding entries.
     */
    public RealmList<LastSongSendDetail> lastSongSendTimeList;


    public UserLastSongSendInfo() {
    }


    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public RealmList<LastSongSendDetail> getLastSongSendTimeList() {
        return realmGet$lastSongSendTimeList();
    }

    public void setLastSongSendTimeList(RealmList<LastSongSendDetail> lastSongSendTimeList) {
        realmSet$lastSongSendTimeList(lastSongSendTimeList);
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
    public RealmList<LastSongSendDetail> realmGet$lastSongSendTimeList() {
        return lastSongSendTimeList;
    }

    @Override
    public void realmSet$lastSongSendTimeList(RealmList<LastSongSendDetail> value) {
        // Replaces the reference outright; the old list is neither cleared nor merged.
        this.lastSongSendTimeList = value;
    }
}
