/*
 * Carries a purchase's expiryTimeMillis parsed by Gson; as a primitive long it stays 0 when the
 * JSON omits that key.
 */
package com.cysalor.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPurchase {

    @SerializedName("expiryTimeMillis")
    @Expose
    public long expiryTimeMillis;

    public long getExpiryTimeMillis() {
        return expiryTimeMillis;
    }

    public void setExpiryTimeMillis(long expiryTimeMillis) {
        this.expiryTimeMillis = expiryTimeMillis;
    }

}
