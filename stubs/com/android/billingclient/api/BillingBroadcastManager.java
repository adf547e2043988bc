// Stand-in for Play Billing's BillingBroadcastManager (holds the purchases-updated listener; no Play Store sends broadcasts here).
package com.android.billingclient.api;

public class BillingBroadcastManager {

    public final BillingBroadcastReceiver b_4;

    BillingBroadcastManager(PurchasesUpdatedListener listener) {
        this.b_4 = new BillingBroadcastReceiver(listener);
    }

    public static class BillingBroadcastReceiver {

        public final PurchasesUpdatedListener a_4;

        BillingBroadcastReceiver(PurchasesUpdatedListener listener) {
            this.a_4 = listener;
        }
    }
}
