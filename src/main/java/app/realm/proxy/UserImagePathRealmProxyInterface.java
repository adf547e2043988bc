package app.realm.proxy;

/**
 * Declares one realmGet$/realmSet$ pair for each persisted field of UserImagePath.
 */
public interface UserImagePathRealmProxyInterface {
    public String realmGet$imagePath();
    public void realmSet$imagePath(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
}
