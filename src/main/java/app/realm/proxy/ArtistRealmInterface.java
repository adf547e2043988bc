/*
 * Accessor contract for Artist's stored state: a name, a list of ArtistImage rows, one image URL
 * string and three selection or favourite flags.
 */
package app.realm.proxy;

import com.cysalor.object.topartists.ArtistImage;
import io.realm.RealmList;

/**
 * Declares one realmGet$/realmSet$ pair for each persisted field of Artist.
 */
public interface ArtistRealmInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * This list of images is stored apart from the single URL string kept by artistImageUrl.
     */
    public RealmList<ArtistImage> realmGet$image();
    public void realmSet$image(RealmList<ArtistImage> value);
    public String realmGet$artistImageUrl();
    public void realmSet$artistImageUrl(String value);
    public boolean realmGet$isArtistSelected();
    public void realmSet$isArtistSelected(boolean value);
    public boolean realmGet$isArtistAlreadyAddedToFavorite();
    public void realmSet$isArtistAlreadyAddedToFavorite(boolean value);
    public boolean realmGet$isArtistInTop10Favorites();
    public void realmSet$isArtistInTop10Favorites(boolean value);
}
