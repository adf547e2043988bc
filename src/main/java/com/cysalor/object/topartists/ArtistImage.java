package com.cysalor.object.topartists;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ArtistImage extends RealmObject {

    /**
     * Maps the JSON key "#text", which is not a legal Java name, onto this field.
     */
    @SerializedName("#text")
    public String artistImageUrl;

    /**
     * Unannotated, so its JSON key is "size".
     */
    public String size;

    public String getArtistImageUrl() {
        return artistImageUrl;
    }

    public String getSize() {
        return size;
    }

    public void setArtistImageUrl(String artistImageUrl) {
        this.artistImageUrl = artistImageUrl;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
