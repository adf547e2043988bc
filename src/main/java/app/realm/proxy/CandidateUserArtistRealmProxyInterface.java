/*
 * Declares paired realmGet$/realmSet$ accessors for the seven stored fields of a candidate user's
 * artist entry: two strings, one image list and four booleans, all read and written through an
 * implementing class.
 */
package app.realm.proxy;

import com.cysalor.object.topartists.CandidateUserArtistImage;
import io.realm.RealmList;

/**
 * Declares one realmGet$/realmSet$ pair for each persisted field of CandidateUserArtist.
 */
public interface CandidateUserArtistRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * image is the only list field, and its elements are CandidateUserArtistImage objects.
     */
    public RealmList<CandidateUserArtistImage> realmGet$image();
    public void realmSet$image(RealmList<CandidateUserArtistImage> value);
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
