/*
 * Holds the list of city entries that Gson reads from the JSON "geonames" array. The list stays
 * null when that key is absent.
 */
package com.cysalor.object.geonamesresult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeoNamesCity {

    @SerializedName("geonames")
    @Expose
    public List<GeoNamesCityDetails> cityDetails;

    public List<GeoNamesCityDetails> getCityDetails() {
        return cityDetails;
    }

    public void setCityDetails(List<GeoNamesCityDetails> cityDetails) {
        this.cityDetails = cityDetails;
    }

}
