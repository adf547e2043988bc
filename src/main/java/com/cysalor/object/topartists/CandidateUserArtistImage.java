/*
 * Realm-storable image entry for a candidate user's artist, with a URL and a size label that Gson
 * can fill from JSON. The public accessors call the realmGet$/realmSet$ proxy methods, which alone
 * read and write the two fields.
 */
package com.cysalor.object.topartists;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import app.realm.proxy.CandidateUserArtistImageProxyInterface;

public class CandidateUserArtistImage extends RealmObject implements CandidateUserArtistImageProxyInterface {

    /**
     * Bound to the JSON key "#text", so Gson ignores any key literally named artistImageUrl.
     */
    @SerializedName("#text")
    public String artistImageUrl;

    /**
     * A free-form string with no check on its value, and null until set or parsed.
     */
    public String size;

    public String getArtistImageUrl() {
        return realmGet$artistImageUrl();
    }

    public String getSize() {
        return realmGet$size();
    }

    public void setArtistImageUrl(String artistImageUrl) {
        realmSet$artistImageUrl(artistImageUrl);
    }

    public void setSize(String size) {
        realmSet$size(size);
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
    public String realmGet$size() {
        return size;
    }

    @Override
    public void realmSet$size(String value) {
        this.size = value;
    }
}
