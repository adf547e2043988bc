package com.cysalor.object.topartists;

/**
 * Last.fm's "topartists" object: the artists under the JSON key "artist".
 */
public class TopArtists {

    public Artist[] artist;

    public Artist[] getArtist() {
        return artist;
    }

}
