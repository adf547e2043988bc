/*
 * Wraps an Artist array that getMatchedArtists returns as is, under a different name than the
 * field.
 */
package com.cysalor.object.searchresults;

import com.cysalor.object.topartists.Artist;

public class ArtistMatches {

    public Artist[] artist;

    public Artist[] getMatchedArtists() {
        return artist;
    }

}
