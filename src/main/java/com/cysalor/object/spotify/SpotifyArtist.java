package com.cysalor.object.spotify;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SpotifyArtist extends RealmObject {

    public String name;

    /**
     * Null until setImages runs.
     */
    public RealmList<SpotifyArtistImage> images;

    /**
     * Kept apart from images; nothing here derives one from the other, so each must be set on its
     * own.
     */
    public String artistImageUrl;

    public String getArtistImageUrl() {
        return artistImageUrl;
    }

    public String getName() {
        return name;
    }

    public RealmList<SpotifyArtistImage> getImages() {
        return images;
    }

    public void setArtistImageUrl(String artistImageUrl) {
        this.artistImageUrl = artistImageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImages(RealmList<SpotifyArtistImage> images) {
        this.images = images;
    }
}
