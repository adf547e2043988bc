/*
 * Maps one item of a YouTube results JSON payload through Gson: its kind, etag, an IdYoutube and a
 * Snippet, each with a plain getter and setter.
 */
package com.cysalor.object.youtuberesults;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    @Expose
    @SerializedName("kind")
    public String kind;
    @Expose
    @SerializedName("etag")
    public String etag;
    @Expose
    @SerializedName("id")
    public IdYoutube id;
    @Expose
    @SerializedName("snippet")
    public Snippet snippet;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public IdYoutube getId() {
        return id;
    }

    public void setId(IdYoutube id) {
        this.id = id;
    }

    public Snippet getSnippet() {
        return snippet;
    }

    public void setSnippet(Snippet snippet) {
        this.snippet = snippet;
    }

}
