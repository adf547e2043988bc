package com.cysalor.object;

import app.realm.proxy.e1;
import app.realm.proxy.n0;
import n.b.u2.o_2;

/**
 * No constructor sets either field, so dataKey starts null and lastSongSendTime 0. A stored 0
 * cannot be told apart from never having been set.
 */
public class LastSongSendDetail extends n0 implements e1 {

    public String dataKey;
    public long lastSongSendTime;

    public LastSongSendDetail() {
        if (this instanceof o_2) {
            ((o_2) this).k();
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
     * Any long is stored as given. Its unit and any ordering against earlier values are not
     * checked here.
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
