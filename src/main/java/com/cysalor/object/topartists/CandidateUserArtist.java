package com.cysalor.object.topartists;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Has the same fields as Artist plus isCommonArtist, but is a separate Realm class with its own
 * image type, so the two cannot be swapped.
 */
public class CandidateUserArtist extends RealmObject {

    public String artistImageUrl;

    /**
     * Null until setImage runs.
     */
    public RealmList<CandidateUserArtistImage> image;

    public boolean isArtistAlreadyAddedToFavorite = false;

    public boolean isArtistInTop10Favorites= false;

    public boolean isArtistSelected = false;

    /**
     * Starts false; within this class only setCommonArtist changes it.
     */
    public boolean isCommonArtist = false;

    public String name;

    public String getArtistImageUrl() {
        return artistImageUrl;
    }

    public RealmList<CandidateUserArtistImage> getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public boolean isArtistAlreadyAddedToFavorite() {
        return isArtistAlreadyAddedToFavorite;
    }

    public boolean isArtistInTop10Favorites() {
        return isArtistInTop10Favorites;
    }

    public boolean isArtistSelected() {
        return isArtistSelected;
    }

    public boolean isCommonArtist() {
        return isCommonArtist;
    }

    public void setArtistAlreadyAddedToFavorite(boolean artistAlreadyAddedToFavorite) {
        isArtistAlreadyAddedToFavorite = artistAlreadyAddedToFavorite;
    }

    public void setArtistImageUrl(String artistImageUrl) {
        this.artistImageUrl = artistImageUrl;
    }

    public void setArtistInTop10Favorites(boolean artistInTop10Favorites) {
        isArtistInTop10Favorites = artistInTop10Favorites;
    }

    public void setArtistSelected(boolean artistSelected) {
        isArtistSelected = artistSelected;
    }

    public void setCommonArtist(boolean commonArtist) {
        isCommonArtist = commonArtist;
    }

    public void setImage(RealmList<CandidateUserArtistImage> image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }
}
