/*
 * Holds the "geonames" array parsed into country entries. Gson fills it, and the getter and setter
 * hand back or replace that same list reference.
 */
package com.cysalor.object.geonamesresult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeoNamesCountry{

    @SerializedName("geonames")
    @Expose
    public List<GeoNamesCountryDetails> countryDetails;

    public List<GeoNamesCountryDetails> getCountryDetails() {
        return countryDetails;
    }

    public void setCountryDetails(List<GeoNamesCountryDetails> countryDetails) {
        this.countryDetails = countryDetails;
    }

}
