/*
 * Holds one ArtistMatches object in the field artistmatches, returned unchanged by its getter.
 */
package com.cysalor.object.searchresults;

public class Results {

    public ArtistMatches artistmatches;

    public ArtistMatches getArtistmatches() {
        return artistmatches;
    }

}
