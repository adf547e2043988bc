/*
 * Gson fills title, description and thumbnails from the matching keys. description has a getter
 * but no setter, and thumbnails is reached only through getThumbnails.
 */
package com.cysalor.object.youtuberesults;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A result's "snippet": title, description and thumbnails.
 */
public class Snippet {

    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("description")
    public String description;
    /**
     * Null when the snippet has no thumbnails key, so check it before reaching a size.
     */
    @Expose
    @SerializedName("thumbnails")
    public Thumbnails thumbnails;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

}
