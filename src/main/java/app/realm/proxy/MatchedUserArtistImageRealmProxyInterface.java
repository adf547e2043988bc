package app.realm.proxy;

/**
 * Declares one realmGet$/realmSet$ pair for each persisted field of MatchedUserArtistImage.
 */
public interface MatchedUserArtistImageRealmProxyInterface {
    public String realmGet$artistImageUrl();
    public void realmSet$artistImageUrl(String value);
    public String realmGet$size();
    public void realmSet$size(String value);
}
