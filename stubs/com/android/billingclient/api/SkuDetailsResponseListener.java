// Stand-in for Play Billing's SkuDetailsResponseListener.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {

    /**
     * onSkuDetailsResponse(result, skuDetailsList)
     */
    void a(BillingResult result, List<SkuDetails> skuDetailsList);
}
