package com.cysalor.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The purchase check's answer: the purchase itself sits under the "data" key.
 */
public class UserPurchaseMain {

    @SerializedName("data")
    @Expose
    public UserPurchase data;

    public UserPurchase getData() {
        return data;
    }
}
