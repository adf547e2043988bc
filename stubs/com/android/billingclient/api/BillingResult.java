// Stand-in for Play Billing's BillingResult.
package com.android.billingclient.api;

public final class BillingResult {

    /**
     * Response code.
     */
    public int a;
    /**
     * Debug message.
     */
    public String b;

    /**
     * newBuilder()
     */
    public static Builder a() {
        return new Builder();
    }

    public static class Builder {

        public int a;
        public String b;

        /**
         * build()
         */
        public BillingResult a() {
            BillingResult result = new BillingResult();
            result.a = a;
            result.b = b;
            return result;
        }
    }
}
