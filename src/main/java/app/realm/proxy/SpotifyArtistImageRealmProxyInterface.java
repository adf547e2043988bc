/*
 * Declares the get and set accessor pair for a single url string field.
 */
package app.realm.proxy;

public interface SpotifyArtistImageRealmProxyInterface {

    String realmGet$url();

    void realmSet$url(String value);
}
