/*
 * Gson target for a "geonames" array parsed into GeoNamesDetectDetails entries. The getter returns
 * the list as parsed, or null when the key is missing.
 */
package com.cysalor.object.geonamesresult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeoNamesDetect {

    @SerializedName("geonames")
    @Expose
    public List<GeoNamesDetectDetails> detectDetails;

    public List<GeoNamesDetectDetails> getDetectDetails() {
        return detectDetails;
    }

    public void setDetectDetails(List<GeoNamesDetectDetails> detectDetails) {
        this.detectDetails = detectDetails;
    }

}
