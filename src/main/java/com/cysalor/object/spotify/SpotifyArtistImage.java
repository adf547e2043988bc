package com.cysalor.object.spotify;

import io.realm.RealmObject;

/**
 * Stored by Realm; url is null until it is set.
 */
public class SpotifyArtistImage extends RealmObject {

    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
