/*
 * Holds one city entry, filled by Gson from the JSON keys adminName1, geonameId and name, with
 * plain getters and setters over public fields.
 */
package com.cysalor.object.geonamesresult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoNamesCityDetails {

    @SerializedName("adminName1")
    @Expose
    public String adminName1;
    /**
     * As a primitive int, this reads 0 when the JSON has no geonameId key, never null.
     */
    @SerializedName("geonameId")
    @Expose
    public int geonameId;
    @SerializedName("name")
    @Expose
    public String name;

    public String getAdminName1() {
        return adminName1;
    }

    public int getGeonameId() {
        return geonameId;
    }

    public String getName() {
        return name;
    }

    public void setAdminName1(String adminName1) {
        this.adminName1 = adminName1;
    }

    public void setGeonameId(int geonameId) {
        this.geonameId = geonameId;
    }

    public void setName(String name) {
        this.name = name;
    }

}
