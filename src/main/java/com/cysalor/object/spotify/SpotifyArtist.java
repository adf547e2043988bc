/*
 * Realm-storable artist with a name, a list of image objects and a separate single image URL.
 * Every public accessor delegates to a realmGet$ or realmSet$ method, and only those methods read
 * or write the fields.
 */
package com.cysalor.object.spotify;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.realm.proxy.SpotifyArtistRealmProxyInterface;

public class SpotifyArtist extends RealmObject implements SpotifyArtistRealmProxyInterface {

    public String name;

    /**
     * A RealmList of SpotifyArtistImage entries. The class never derives artistImageUrl from it,
     * so the two can disagree unless a caller keeps them in step.
     */
    public RealmList<SpotifyArtistImage> images;

    /**
     * Null until setArtistImageUrl runs.
     */
    public String artistImageUrl;

    public String getArtistImageUrl() {
        return realmGet$artistImageUrl();
    }

    public String getName() {
        return realmGet$name();
    }

    public RealmList<SpotifyArtistImage> getImages() {
        return realmGet$images();
    }

    public void setArtistImageUrl(String artistImageUrl) {
        realmSet$artistImageUrl(artistImageUrl);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setImages(RealmList<SpotifyArtistImage> images) {
        realmSet$images(images);
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public RealmList<SpotifyArtistImage> realmGet$images() {
        return images;
    }

    @Override
    public void realmSet$images(RealmList<SpotifyArtistImage> value) {
        this.images = value;
    }

    @Override
    public String realmGet$artistImageUrl() {
        return artistImageUrl;
    }

    @Override
    public void realmSet$artistImageUrl(String value) {
        this.artistImageUrl = value;
    }
}
