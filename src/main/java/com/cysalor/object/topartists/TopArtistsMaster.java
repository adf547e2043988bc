/*
 * Holds a single TopArtists value under the field topartists, with a plain getter and setter.
 */
package com.cysalor.object.topartists;

public class TopArtistsMaster {
    public TopArtists topartists;

    public TopArtists getTopartists() {
        return topartists;
    }

    public void setTopartists(TopArtists topartists) {
        this.topartists = topartists;
    }
}
