/*
 * Gson deserializes the search body into this object: kind and etag come across as plain strings,
 * and the results become Item objects in the order of the JSON array.
 */
package com.cysalor.object.youtuberesults;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of YouTube's search: one Item per result under "items".
 */
public class YoutubeResult {

    @Expose
    @SerializedName("kind")
    public String kind;
    @Expose
    @SerializedName("etag")
    public String etag;
    /**
     * Null, not empty, when the body has no items key, since nothing initializes the field.
     */
    @Expose
    @SerializedName("items")
    public List<Item> items;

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

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

}
