package app.realm.proxy;

/**
 * Declares one realmGet$/realmSet$ pair for each persisted field of LastSongSendDetail.
 */
public interface LastSongSendDetailRealmProxyInterface {
    public String realmGet$dataKey();
    public void realmSet$dataKey(String value);
    public long realmGet$lastSongSendTime();
    public void realmSet$lastSongSendTime(long value);
}
