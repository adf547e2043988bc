// Stand-in for Play Billing's PurchasesUpdatedListener.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    /**
     * onPurchasesUpdated(result, purchases)
     */
    void a(BillingResult result, List<Purchase> purchases);
}
