// Stand-in for Play Billing's BillingResults (the fixed results of the library's own checks).
package com.android.billingclient.api;

public final class BillingResults {

    /** Extra params not supported. */
    public static final BillingResult g = result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support extra params.");
    /** SKU is null. */
    public static final BillingResult j = result(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "SKU can't be null.");
    /** SKU type is null. */
    public static final BillingResult k = result(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "SKU type can't be null.");
    /** OK. */
    public static final BillingResult l = result(BillingClient.BillingResponseCode.OK, "");
    /** Service disconnected. */
    public static final BillingResult m = result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
    /** Service timeout. */
    public static final BillingResult n = result(BillingClient.BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
    /** Subscriptions not supported. */
    public static final BillingResult o = result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support subscriptions.");
    /** Subscription update not supported. */
    public static final BillingResult p = result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support subscription update.");

    private BillingResults() {
    }

    private static BillingResult result(int code, String debugMessage) {
        BillingResult.Builder builder = BillingResult.a();
        builder.a = code;
        builder.b = debugMessage;
        return builder.a();
    }
}
