// Stand-in for Play Billing's BillingClientStateListener.
package com.android.billingclient.api;

public interface BillingClientStateListener {

    /**
     * onBillingSetupFinished(result)
     */
    void a(BillingResult result);

    /**
     * onBillingServiceDisconnected()
     */
    void a();
}
