/*
 * Declares how a Realm proxy for MatchedUserArtist reads and writes each field. As
 * SpotifyArtistImageRealmProxy does for "url", a getter reads the value from the object's row and
 * a setter writes it back there.
 */
package app.realm.proxy;

import com.cysalor.object.topartists.MatchedUserArtistImage;
import io.realm.RealmList;

/**
 * Declares one realmGet$/realmSet$ pair for each persisted field of MatchedUserArtist.
 */
public interface MatchedUserArtistRealmProxyInterface {
    public String realmGet$artistImageUrl();
    public void realmSet$artistImageUrl(String value);
    /**
     * This pair holds a RealmList of MatchedUserArtistImage, so it links to other model objects
     * rather than storing a plain value.
     */
    public RealmList<MatchedUserArtistImage> realmGet$image();
    public void realmSet$image(RealmList<MatchedUserArtistImage> value);
    public boolean realmGet$isArtistAlreadyAddedToFavorite();
    public void realmSet$isArtistAlreadyAddedToFavorite(boolean value);
    public boolean realmGet$isArtistInTop10Favorites();
    public void realmSet$isArtistInTop10Favorites(boolean value);
    public boolean realmGet$isArtistSelected();
    public void realmSet$isArtistSelected(boolean value);
    public boolean realmGet$isCommonArtist();
    public void realmSet$isCommonArtist(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
