/*
 * Lists the accessors the SpotifyArtist proxy implements for name, images and artistImageUrl. The
 * proxy's realmSet$name only throws once construction is finished, so a managed name cannot be
 * changed.
 */
package app.realm.proxy;

import com.cysalor.object.spotify.SpotifyArtistImage;
import io.realm.RealmList;

/**
 * Declares one realmGet$/realmSet$ pair for each persisted field of SpotifyArtist.
 */
public interface SpotifyArtistRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<SpotifyArtistImage> realmGet$images();
    public void realmSet$images(RealmList<SpotifyArtistImage> value);
    public String realmGet$artistImageUrl();
    public void realmSet$artistImageUrl(String value);
}
