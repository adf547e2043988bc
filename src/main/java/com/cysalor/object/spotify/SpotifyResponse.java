package com.cysalor.object.spotify;

import java.util.List;

/**
 * The body of Spotify's me/top/artists: the artists under the JSON key "items".
 */
public class SpotifyResponse {

    public List<SpotifyArtist> items;

    public List<SpotifyArtist> getItems() {
        return items;
    }

    public void setItems(List<SpotifyArtist> items) {
        this.items = items;
    }
}
