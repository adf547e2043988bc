/*
 * Realm-storable artist record with a name, a single image URL, a list of MatchedUserArtistImage
 * entries and four booleans: selected, already a favorite, in the top 10 favorites, and common
 * artist. Public accessors delegate to the realmGet$/realmSet$ methods of the proxy interface,
 * which alone touch the fields. No method links the flags to each other or to the image data, so
 * each changes only through its own setter.
 */
package com.cysalor.object.topartists;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.realm.proxy.MatchedUserArtistRealmProxyInterface;

public class MatchedUserArtist extends RealmObject implements MatchedUserArtistRealmProxyInterface {

    public String artistImageUrl;

    /**
     * Image entries for this artist. Nothing here copies a URL from them into artistImageUrl, so
     * both must be set separately.
     */
    public RealmList<MatchedUserArtistImage> image;

    public boolean isArtistAlreadyAddedToFavorite = false;

    public boolean isArtistInTop10Favorites= false;

    public boolean isArtistSelected = false;

    /**
     * Defaults to false like the other three flags, so a new record reports no shared artist until
     * setCommonArtist(true) is called.
     */
    public boolean isCommonArtist = false;

    public String name;

    public String getArtistImageUrl() {
        return realmGet$artistImageUrl();
    }

    public RealmList<MatchedUserArtistImage> getImage() {
        return realmGet$image();
    }

    public String getName() {
        return realmGet$name();
    }

    public boolean isArtistAlreadyAddedToFavorite() {
        return realmGet$isArtistAlreadyAddedToFavorite();
    }

    public boolean isArtistInTop10Favorites() {
        return realmGet$isArtistInTop10Favorites();
    }

    public boolean isArtistSelected() {
        return realmGet$isArtistSelected();
    }

    /**
     * Reads through realmGet$isCommonArtist rather than the field, so any change to that override
     * also changes this result.
     */
    public boolean isCommonArtist() {
        return realmGet$isCommonArtist();
    }

    public void setArtistAlreadyAddedToFavorite(boolean artistAlreadyAddedToFavorite) {
        realmSet$isArtistAlreadyAddedToFavorite(artistAlreadyAddedToFavorite);
    }

    public void setArtistImageUrl(String artistImageUrl) {
        realmSet$artistImageUrl(artistImageUrl);
    }

    public void setArtistInTop10Favorites(boolean artistInTop10Favorites) {
        realmSet$isArtistInTop10Favorites(artistInTop10Favorites);
    }

    public void setArtistSelected(boolean artistSelected) {
        realmSet$isArtistSelected(artistSelected);
    }

    public void setCommonArtist(boolean commonArtist) {
        realmSet$isCommonArtist(commonArtist);
    }

    /**
     * Passing null stores null, after which getImage returns null rather than an empty list.
     */
    public void setImage(RealmList<MatchedUserArtistImage> image) {
        realmSet$image(image);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Each proxy method below returns or assigns one field with no checks.
     */
    @Override
    public String realmGet$artistImageUrl() {
        return artistImageUrl;
    }

    @Override
    public void realmSet$artistImageUrl(String value) {
        this.artistImageUrl = value;
    }

    @Override
    public RealmList<MatchedUserArtistImage> realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(RealmList<MatchedUserArtistImage> value) {
        this.image = value;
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

    @Override
    public boolean realmGet$isArtistSelected() {
        return isArtistSelected;
    }

    @Override
    public void realmSet$isArtistSelected(boolean value) {
        this.isArtistSelected = value;
    }

    @Override
    public boolean realmGet$isCommonArtist() {
        return isCommonArtist;
    }

    @Override
    public void realmSet$isCommonArtist(boolean value) {
        this.isCommonArtist = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }
}
