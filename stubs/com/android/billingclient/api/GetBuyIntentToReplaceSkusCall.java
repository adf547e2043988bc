// Stand-in for Play Billing's getBuyIntentToReplaceSkus service call (a Callable inside BillingClientImpl), answered by the local store.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class GetBuyIntentToReplaceSkusCall implements Callable<Bundle> {

    private final BillingClientImpl client;
    private final String sku;

    public GetBuyIntentToReplaceSkusCall(BillingClientImpl client, BillingFlowParams params, String sku) {
        this.client = client;
        this.sku = sku;
    }

    /**
     * Replacing applies to subscriptions only.
     */
    @Override
    public Bundle call() {
        return client.buyIntent(sku, "subs");
    }
}
