/*
 * Stores one artist entry as a Realm object: a name, an image URL, a list of image entries, and
 * four flags marking it as selected, already a favorite, in the top-10 favorites, or common. Every
 * public getter and setter goes through a realmGet$/realmSet$ accessor that here touches the field
 * directly. Because those accessors are public and not final, a subclass that overrides them
 * decides where values are read and written without any change for callers. The constructor resets
 * all four flags through the accessors after the proxy check.
 */
package com.cysalor.object.topartists;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.realm.proxy.UserWhoLikedArtistRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class UserWhoLikedArtist extends RealmObject implements UserWhoLikedArtistRealmInterface {
    public String name;
    public String artistImageUrl;
    public boolean isArtistSelected;
    public boolean isArtistAlreadyAddedToFavorite;
    public boolean isArtistInTop10Favorites;
    /**
     * Holds UserWhoLikedArtistImage entries; nothing here creates it, so it stays null until
     * setImage or a direct assignment sets it.
     */
    public RealmList<UserWhoLikedArtistImage> image;
    public boolean isCommonArtist;

    public UserWhoLikedArtist() {
        // Only RealmObjectProxy subclasses take this branch and call k(); a plain new instance
        // goes straight to the flag resets below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).k();
        }
        // These four flags already default to false in Java. Setting them through realmSet$ after
        // the RealmObjectProxy branch makes sure an overriding subclass also records false as the starting
        // value.
        realmSet$isArtistSelected(false);
        realmSet$isArtistAlreadyAddedToFavorite(false);
        realmSet$isArtistInTop10Favorites(false);
        realmSet$isCommonArtist(false);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Here realmGet$image returns the stored list itself, so edits made to the returned list
     * change this object's list.
     */
    public RealmList<UserWhoLikedArtistImage> getImage() {
        return realmGet$image();
    }

    public void setImage(RealmList<UserWhoLikedArtistImage> image) {
        realmSet$image(image);
    }

    public String getArtistImageUrl() {
        return realmGet$artistImageUrl();
    }

    public void setArtistImageUrl(String artistImageUrl) {
        realmSet$artistImageUrl(artistImageUrl);
    }

    /**
     * Field and getter share the name isArtistSelected; the method reads the value through
     * realmGet$isArtistSelected, so a subclass override of that accessor applies.
     */
    public boolean isArtistSelected() {
        return realmGet$isArtistSelected();
    }

    /**
     * Setter names drop the field's "is" prefix, so setArtistSelected writes isArtistSelected, and
     * likewise for the other three flags.
     */
    public void setArtistSelected(boolean artistSelected) {
        realmSet$isArtistSelected(artistSelected);
    }

    public boolean isArtistAlreadyAddedToFavorite() {
        return realmGet$isArtistAlreadyAddedToFavorite();
    }

    public void setArtistAlreadyAddedToFavorite(boolean artistAlreadyAddedToFavorite) {
        realmSet$isArtistAlreadyAddedToFavorite(artistAlreadyAddedToFavorite);
    }

    public boolean isArtistInTop10Favorites() {
        return realmGet$isArtistInTop10Favorites();
    }

    public void setArtistInTop10Favorites(boolean artistInTop10Favorites) {
        realmSet$isArtistInTop10Favorites(artistInTop10Favorites);
    }

    public boolean isCommonArtist() {
        return realmGet$isCommonArtist();
    }

    public void setCommonArtist(boolean commonArtist) {
        realmSet$isCommonArtist(commonArtist);
    }

    /**
     * Within this class, the accessors from here on are the only code that touches the fields
     * directly; the constructor and all public methods above go through them.
     */
    @Override
    public String realmGet$artistImageUrl() {
        return artistImageUrl;
    }

    @Override
    public RealmList<UserWhoLikedArtistImage> realmGet$image() {
        return image;
    }

    @Override
    public boolean realmGet$isArtistAlreadyAddedToFavorite() {
        return isArtistAlreadyAddedToFavorite;
    }

    @Override
    public boolean realmGet$isArtistInTop10Favorites() {
        return isArtistInTop10Favorites;
    }

    @Override
    public boolean realmGet$isArtistSelected() {
        return isArtistSelected;
    }

    @Override
    public boolean realmGet$isCommonArtist() {
        return isCommonArtist;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$artistImageUrl(String artistImageUrl) {
        this.artistImageUrl = artistImageUrl;
    }

    @Override
    public void realmSet$image(RealmList<UserWhoLikedArtistImage> image) {
        this.image = image;
    }

    @Override
    public void realmSet$isArtistAlreadyAddedToFavorite(boolean isArtistAlreadyAddedToFavorite) {
        this.isArtistAlreadyAddedToFavorite = isArtistAlreadyAddedToFavorite;
    }

    @Override
    public void realmSet$isArtistInTop10Favorites(boolean isArtistInTop10Favorites) {
        this.isArtistInTop10Favorites = isArtistInTop10Favorites;
    }

    @Override
    public void realmSet$isArtistSelected(boolean isArtistSelected) {
        this.isArtistSelected = isArtistSelected;
    }

    @Override
    public void realmSet$isCommonArtist(boolean isCommonArtist) {
        this.isCommonArtist = isCommonArtist;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
