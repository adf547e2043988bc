// Stand-in for Play Billing's BillingClient (no Play Store here: the local store answers "not paid" unless a test calls setPaidForTests).
package com.android.billingclient.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BillingClient {

    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
    }

    static volatile String paidSkuType;
    static volatile String paidSku;

    /**
     * For tests only: the product the local store treats as bought (skuType "subs" or "inapp"),
     * or null for none, the default.
     */
    public static void setPaidForTests(String skuType, String sku) {
        paidSkuType = skuType;
        paidSku = sku;
    }

    /**
     * The local store's record of the bought product of this type (skuType "subs" or "inapp"), or
     * null when none was set: what the store's verification of a purchase (the backend stand-in's
     * purchase check) looks up.
     */
    public static Purchase heldPurchase(String skuType) {
        String sku = paidSku;
        if (sku == null || !skuType.equals(paidSkuType)) {
            return null;
        }
        try {
            return new Purchase(new JSONObject()
                    .put("productId", sku)
                    .put("purchaseToken", "local-purchase-" + sku)
                    .put("purchaseState", 0)
                    .put("acknowledged", true)
                    .put("autoRenewing", true)
                    .toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public static final class Builder {

        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean enablePendingPurchases;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.enablePendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            return new BillingClientImpl(context, listener, enablePendingPurchases);
        }
    }
}
