/*
 * Holds one country entry: a code, a display name and a numeric id. Each is bound by
 * @SerializedName to its JSON key, so renaming a Java field does not change parsing.
 */
package com.cysalor.object.geonamesresult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoNamesCountryDetails {

    @SerializedName("countryCode")
    @Expose
    public String countryCode;
    @SerializedName("countryName")
    @Expose
    public String countryName;
    /**
     * If the key is missing this int stays 0, which callers cannot tell apart from a real id of 0.
     */
    @SerializedName("geonameId")
    @Expose
    public int geonameId;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getGeonameId() {
        return geonameId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setGeonameId(int geonameId) {
        this.geonameId = geonameId;
    }
}
