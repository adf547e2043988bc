// Stand-in for Play Billing's BillingFlowParams (filled field by field by the app's inlined launchBillingFlow).
package com.android.billingclient.api;

public class BillingFlowParams {

    /** The product to buy. */
    public SkuDetails a;
    /** Old SKU to replace. */
    public String b;
    /** Old purchase token. */
    public String c;
    /** Account id. */
    public String d;
    /** "vr" flag. */
    public boolean e;
    /** Proration mode. */
    public int f;
    /** Developer id. */
    public String g;
}
