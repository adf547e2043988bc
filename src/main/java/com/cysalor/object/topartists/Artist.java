package com.cysalor.object.topartists;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Stored by Realm and also used as the element type of ArtistMatches search results.
 */
public class Artist extends RealmObject {

    public String artistImageUrl;

    public String name;

    /**
     * Raw image entries; artistImageUrl is a separate field and is not filled from this list here.
     */
    public RealmList<ArtistImage> image;

    /**
     * The three flags start false in every new instance and are persisted with the object once it
     * is stored.
     */
    public boolean isArtistSelected = false;

    public boolean isArtistAlreadyAddedToFavorite = false;

    public boolean isArtistInTop10Favorites = false;

    // Getter methods for Artist, its image url string, and its name string

    public String getArtistImageUrl() {
        return artistImageUrl;
    }

    public RealmList<ArtistImage> getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    // Getter methods for determining whether or not an artist is selected,  is already
    // included in the user's list of favorites, or is already in the top-10 favorites
    public boolean isArtistAlreadyAddedToFavorite() {
        return isArtistAlreadyAddedToFavorite;
    }


    public boolean isArtistInTop10Favorites() {
        return isArtistInTop10Favorites;
    }

    public boolean isArtistSelected() {
        return isArtistSelected;
    }

    // Setter methods for determining whether or not an artist is selected,  is already
    // included in the user's list of favorites, or is already in the top-10 favorites
    public void setArtistAlreadyAddedToFavorite(boolean artistAlreadyAddedToFavorite) {
        this.isArtistAlreadyAddedToFavorite = artistAlreadyAddedToFavorite;
    }


    public void setArtistInTop10Favorites(boolean artistInTop10Favorites) {
        this.isArtistInTop10Favorites = artistInTop10Favorites;
    }

    public void setArtistSelected(boolean artistSelected) {
        this.isArtistSelected = artistSelected;
    }

    // Setter methods for Artist, its image url string, and its name string
    public void setArtistImageUrl(String artistImageUrl) {
        this.artistImageUrl = artistImageUrl;
    }

    public void setImage(RealmList<ArtistImage> image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }
}
