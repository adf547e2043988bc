/*
 * Groups the three Gson-mapped thumbnail variants of a YouTube result, default, medium and high,
 * each with a getter and setter.
 */
package com.cysalor.object.youtuberesults;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Thumbnails {

    @Expose
    @SerializedName("default")
    public DefaultYoutube _default;
    @Expose
    @SerializedName("medium")
    public Medium medium;
    @Expose
    @SerializedName("high")
    public High high;

    public DefaultYoutube getDefault() {
        return _default;
    }

    public void setDefault(DefaultYoutube _default) {
        this._default = _default;
    }

    public Medium getMedium() {
        return medium;
    }

    public void setMedium(Medium medium) {
        this.medium = medium;
    }

    public High getHigh() {
        return high;
    }

    public void setHigh(High high) {
        this.high = high;
    }

}
