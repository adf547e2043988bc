/*
 * Holds one image entry for a UserWhoLikedArtist, its URL and size label, as a Realm object that
 * Gson can also populate. The getters and setters call the realmGet$/realmSet$ accessors, which
 * read and write the two fields.
 */
package com.cysalor.object.topartists;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import app.realm.proxy.UserWhoLikedArtistImageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserWhoLikedArtistImage extends RealmObject implements UserWhoLikedArtistImageRealmProxyInterface {
    /**
     * This annotation maps the JSON key "#text" onto artistImageUrl.
     */
    @SerializedName("#text")
    public String artistImageUrl;
    public String size;

    /**
     * Subclasses implementing RealmObjectProxy call k() on construction; other instances do
     * nothing here.
     */
    public UserWhoLikedArtistImage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).k();
        }
    }

    public String getArtistImageUrl() {
        return realmGet$artistImageUrl();
    }

    public void setArtistImageUrl(String artistImageUrl) {
        realmSet$artistImageUrl(artistImageUrl);
    }

    public String getSize() {
        return realmGet$size();
    }

    public void setSize(String size) {
        realmSet$size(size);
    }

    @Override
    public String realmGet$artistImageUrl() {
        return artistImageUrl;
    }

    @Override
    public String realmGet$size() {
        return size;
    }

    @Override
    public void realmSet$artistImageUrl(String artistImageUrl) {
        this.artistImageUrl = artistImageUrl;
    }

    @Override
    public void realmSet$size(String size) {
        this.size = size;
    }
}
