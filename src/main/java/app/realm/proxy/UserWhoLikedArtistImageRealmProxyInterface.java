package app.realm.proxy;

/**
 * Declares one realmGet$/realmSet$ pair for each persisted field of UserWhoLikedArtistImage.
 */
public interface UserWhoLikedArtistImageRealmProxyInterface {
    public String realmGet$artistImageUrl();
    public void realmSet$artistImageUrl(String value);
    public String realmGet$size();
    public void realmSet$size(String value);
}
