/*
 * Declares realmGet$ and realmSet$ pairs for seven fields: two strings, a RealmList of
 * UserWhoLikedArtistImage and four booleans. UserWhoLikedArtistRealmProxy implements these methods
 * against a stored row. Its static insert, copyOrUpdate and createDetachedCopy read and write
 * UserWhoLikedArtist objects through the same method names.
 */
package app.realm.proxy;

import com.cysalor.object.topartists.UserWhoLikedArtistImage;
import io.realm.RealmList;

public interface UserWhoLikedArtistRealmInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<UserWhoLikedArtistImage> realmGet$image();
    public void realmSet$image(RealmList<UserWhoLikedArtistImage> value);
    public String realmGet$artistImageUrl();
    public void realmSet$artistImageUrl(String value);
    public boolean realmGet$isArtistSelected();
    public void realmSet$isArtistSelected(boolean value);
    public boolean realmGet$isArtistAlreadyAddedToFavorite();
    public void realmSet$isArtistAlreadyAddedToFavorite(boolean value);
    public boolean realmGet$isArtistInTop10Favorites();
    public void realmSet$isArtistInTop10Favorites(boolean value);
    public boolean realmGet$isCommonArtist();
    public void realmSet$isCommonArtist(boolean value);
}
