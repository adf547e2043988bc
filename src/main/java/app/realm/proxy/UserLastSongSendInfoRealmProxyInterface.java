/*
 * Declares realmGet$ and realmSet$ pairs for a userId string and a RealmList of
 * LastSongSendDetail.
 */
package app.realm.proxy;

import com.cysalor.object.LastSongSendDetail;
import io.realm.RealmList;

public interface UserLastSongSendInfoRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public RealmList<LastSongSendDetail> realmGet$lastSongSendTimeList();
    public void realmSet$lastSongSendTimeList(RealmList<LastSongSendDetail> value);
}
