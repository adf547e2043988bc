package com.cysalor.object.topartists;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.realm.proxy.ArtistRealmInterface;

/**
 * Stored by Realm and also used as the element type of ArtistMatches search results.
 */
public class Artist extends RealmObject implements ArtistRealmInterface {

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
        return realmGet$artistImageUrl();
    }

    public RealmList<ArtistImage> getImage() {
        return realmGet$image();
    }

    public String getName() {
        return realmGet$name();
    }

    // Getter methods for determining whether or not an artist is selected,  is already
    // included in the user's list of favorites, or is already in the top-10 favorites
    public boolean isArtistAlreadyAddedToFavorite() {
        return realmGet$isArtistAlreadyAddedToFavorite();
    }


    public boolean isArtistInTop10Favorites() {
        return realmGet$isArtistInTop10Favorites();
    }

    public boolean isArtistSelected() {
        return realmGet$isArtistSelected();
    }

    // Setter methods for determining whether or not an artist is selected,  is already
    // included in the user's list of favorites, or is already in the top-10 favorites
    public void setArtistAlreadyAddedToFavorite(boolean artistAlreadyAddedToFavorite) {
        realmSet$isArtistAlreadyAddedToFavorite(artistAlreadyAddedToFavorite);
    }


    public void setArtistInTop10Favorites(boolean artistInTop10Favorites) {
        realmSet$isArtistInTop10Favorites(artistInTop10Favorites);
    }

    public void setArtistSelected(boolean artistSelected) {
        realmSet$isArtistSelected(artistSelected);
    }

    // Setter methods for Artist, its image url string, and its name string
    public void setArtistImageUrl(String artistImageUrl) {
        realmSet$artistImageUrl(artistImageUrl);
    }

    public void setImage(RealmList<ArtistImage> image) {
        realmSet$image(image);
    }

    public void setName(String name) {
        realmSet$name(name);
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
    public RealmList<ArtistImage> realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(RealmList<ArtistImage> value) {
        this.image = value;
    }

    @Override
    public String realmGet$artistImageUrl() {
        return artistImageUrl;
    }

    @Override
    public void realmSet$artistImageUrl(String value) {
        this.artistImageUrl = value;
    }

    @Override
    public boolean realmGet$isArtistSelected() {
        return isArtistSelected;
    }

    @Override
    public void realmSet$isArtistSelected(boolean value) {
        this.isArtistSelected = value;
    }

    @Override
    public boolean realmGet$isArtistAlreadyAddedToFavorite() {
        return isArtistAlreadyAddedToFavorite;
    }

    @Override
    public void realmSet$isArtistAlreadyAddedToFavorite(boolean value) {
        this.isArtistAlreadyAddedToFavorite = value;
    }

    @Override
    public boolean realmGet$isArtistInTop10Favorites() {
        return isArtistInTop10Favorites;
    }

    @Override
    public void realmSet$isArtistInTop10Favorites(boolean value) {
        this.isArtistInTop10Favorites = value;
    }
}
