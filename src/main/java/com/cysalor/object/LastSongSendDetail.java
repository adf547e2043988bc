/*
 * Realm-persisted pair of a string key and a long time value. The only constructor builds it
 * empty, and it is filled through setters that forward to realmGet$/realmSet$ pairs backed by the
 * public fields.
 */
package com.cysalor.object;

import app.realm.proxy.LastSongSendDetailRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class LastSongSendDetail extends RealmObject implements LastSongSendDetailRealmProxyInterface {

    public String dataKey;
    public long lastSongSendTime;

    /**
     * This is the only constructor: dataKey stays null and lastSongSendTime stays 0 until the
     * setters run, so readers must handle that unset state.
     */
    public LastSongSendDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).k();
        }
    }

    public String getDataKey() {
        return realmGet$dataKey();
    }

    public void setDataKey(String dataKey) {
        realmSet$dataKey(dataKey);
    }

    public long getLastSongSendTime() {
        return realmGet$lastSongSendTime();
    }

    /**
     * Stores any long, including 0 or a negative value, with no comparison against the previous
     * value.
     */
    public void setLastSongSendTime(long lastSongSendTime) {
        realmSet$lastSongSendTime(lastSongSendTime);
    }

    @Override
    public String realmGet$dataKey() {
        return dataKey;
    }

    @Override
    public void realmSet$dataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    @Override
    public long realmGet$lastSongSendTime() {
        return lastSongSendTime;
    }

    @Override
    public void realmSet$lastSongSendTime(long lastSongSendTime) {
        this.lastSongSendTime = lastSongSendTime;
    }
}
