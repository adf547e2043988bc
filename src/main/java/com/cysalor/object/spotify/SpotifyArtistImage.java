/*
 * Realm-storable image holding only a URL string. getUrl and setUrl pass through the
 * realmGet$/realmSet$ proxy methods, which read and write the field.
 */
package com.cysalor.object.spotify;

import io.realm.RealmObject;
import app.realm.proxy.SpotifyArtistImageRealmProxyInterface;

public class SpotifyArtistImage extends RealmObject implements SpotifyArtistImageRealmProxyInterface {

    public String url;

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }
}
