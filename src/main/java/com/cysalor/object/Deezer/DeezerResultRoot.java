/*
 * Wraps one Deezer response page: Gson fills data with DeezerArtists entries and reads the next
 * and total keys alongside it.
 */
package com.cysalor.object.Deezer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class represents a Deezer root response from API results.
 */

public class DeezerResultRoot {
    /**
     * data stays null when the response has no data key, so callers must null-check it before
     * iterating.
     */
    @SerializedName("data")
    @Expose
    public List<DeezerArtists> data = null;

    /**
     * next is kept as the raw string from the response; nothing here follows or parses it.
     */
    @SerializedName("next")
    @Expose
    public String next;

    @SerializedName("total")
    @Expose
    public Integer total;

    public List<DeezerArtists> getData() {
        return data;
    }

    public String getNext() {
        return next;
    }

    public Integer getTotal() {
        return total;
    }

    public void setData(List<DeezerArtists> data) {
        this.data = data;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
