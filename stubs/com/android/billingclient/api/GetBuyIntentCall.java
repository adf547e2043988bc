// Stand-in for Play Billing's getBuyIntent service call (a Callable inside BillingClientImpl), answered by the local store.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class GetBuyIntentCall implements Callable<Bundle> {

    private final BillingClientImpl client;
    private final String sku;
    private final String skuType;

    public GetBuyIntentCall(BillingClientImpl client, String sku, String skuType) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(sku, skuType);
    }
}
