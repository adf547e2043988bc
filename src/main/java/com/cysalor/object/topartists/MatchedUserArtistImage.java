/*
 * Holds one artist image entry, a URL and a size label, as a Realm object that Gson can also fill
 * from JSON. The public getters and setters go through the realmGet$/realmSet$ accessors, which
 * here read and write the two fields directly.
 */
package com.cysalor.object.topartists;

import com.google.gson.annotations.SerializedName;

import app.realm.proxy.MatchedUserArtistImageRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class MatchedUserArtistImage extends RealmObject implements MatchedUserArtistImageRealmProxyInterface {
    /**
     * Gson fills this field from the JSON key "#text", not from the field's own name.
     */
    @SerializedName("#text")
    public String artistImageUrl;
    public String size;

    /**
     * The instanceof test holds only for subclasses that implement RealmObjectProxy; a plain new
     * instance skips the k() call.
     */
    public MatchedUserArtistImage() {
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
