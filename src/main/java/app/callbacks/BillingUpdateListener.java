/*
 * Turns a product-details response into billing flow launches, one per returned SkuDetails,
 * running the launch steps inline against the activity's BillingClientImpl. Each product gets
 * BillingFlowParams that carry only the product, then passes a chain of checks where the first
 * failing check picks a BillingResults constant. When the checks pass, a buy-intent call is chosen
 * and run with a 5000 ms limit. Its bundle then either starts ProxyBillingActivity or yields an
 * error result. A non-zero code on the details query itself only shows a snackbar.
 */
package app.callbacks;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.GetBuyIntentExtraParamsCall;
import com.android.billingclient.api.GetBuyIntentToReplaceSkusCall;
import com.android.billingclient.api.GetBuyIntentCall;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.util.BillingHelper;

import app.util.AppHelper;

import com.android.billingclient.api.ProxyBillingActivity;
import com.cysalor.R;
import com.cysalor.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import app.generated.outline.support.LogBuilders;

public class BillingUpdateListener implements SkuDetailsResponseListener {
    public final MainActivity activity;

    public BillingUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs only when billingResult.a is 0. Products are handled one after another, so each launch
     * waits up to its time limit before the next product starts.
     */
    @Override public void a(BillingResult billingResult, List<SkuDetails> list) {
        if (billingResult.a == 0) {
            for (SkuDetails purchase : list) {
                final String sku = purchase.b.optString("productId");
                final String priceInString = purchase.b.optString("price");
                // Only a, the product, carries a value; b, c, d and g are null, e is false and f
                // is 0. So below, no replacement is requested, hasExtraParams is false, and the
                // extra-params bundle gets none of those keys.
                BillingFlowParams flowParams = new BillingFlowParams();
                flowParams.a = purchase;
                flowParams.b = null;
                flowParams.c = null;
                flowParams.d = null;
                flowParams.e = false;
                flowParams.f = 0;
                flowParams.g = null;
                // The cast requires activity.billingClient to be a BillingClientImpl at run time;
                // any other type throws ClassCastException.
                BillingClientImpl billingClient = (BillingClientImpl) activity.billingClient;

                // Launch the billing flow for this product; failures are reported back to the client
                BillingResult result;
                // Cleared only once the buy-intent call returns a bundle; check failures, timeouts
                // and exceptions leave it set.
                boolean notifyClient = true;
                // When a() is false on the client, the result is BillingResults.m and no request is made.
                if (!billingClient.a()) {
                    result = BillingResults.m;
                } else {
                    SkuDetails skuDetails = flowParams.a;
                    String skuType = skuDetails == null ? null : skuDetails.b.optString("type");
                    String productId = skuDetails == null ? null : skuDetails.b.optString("productId");
                    // A product whose details hold rewardToken needs flag l on the client, the
                    // same flag that extra params need.
                    boolean hasRewardToken = skuDetails != null && skuDetails.b.has("rewardToken");

                    if (productId == null) {
                        BillingHelper.b("BillingClient", "Please fix the input params. SKU can't be null.");
                        result = BillingResults.j;
                    } else if (skuType == null) {
                        BillingHelper.b("BillingClient", "Please fix the input params. SkuType can't be null.");
                        result = BillingResults.k;
                    } else if (skuType.equals("subs") && !billingClient.j) {
                        BillingHelper.b("BillingClient", "Current client doesn't support subscriptions.");
                        result = BillingResults.o;
                    } else {
                        boolean replacesSku = flowParams.b != null;
                        if (replacesSku && !billingClient.k) {
                            BillingHelper.b("BillingClient", "Current client doesn't support subscriptions update.");
                            result = BillingResults.p;
                        } else {
                            // With the params built above this is always false, so only a reward
                            // token can make flag l required.
                            boolean hasExtraParams = flowParams.e || flowParams.d != null
                                    || flowParams.g != null || flowParams.f != 0;
                            // Example: a rewardToken product on a client with l false gets
                            // BillingResults.g; a product without a token passes whatever l is.
                            if ((!hasExtraParams || billingClient.l) && (!hasRewardToken || billingClient.l)) {
                                // The first argument to concat adds the two variable lengths to
                                // 41, the combined length of the two fixed parts (28 + 13
                                // characters).
                                BillingHelper.a("BillingClient",
                                        LogBuilders.concat(skuType.length() + productId.length() + 41,
                                                "Constructing buy intent for ", productId, ", item type: ", skuType));
                                Callable callable;
                                // With flag l the call carries a bundle of extra params. Without
                                // it, the older calls take only the product id and type, or the
                                // params for a replacement.
                                if (billingClient.l) {
                                    // Pending purchases are requested only when both n and p are
                                    // set on the client.
                                    boolean pendingPurchasesEnabled = billingClient.n && billingClient.p;
                                    // The bundle always starts with the library version from b_4.
                                    // Each key below is added only when its value is set, so empty
                                    // strings and zero codes are left out.
                                    Bundle extraParams = LogBuilders.singleStringBundle("playBillingLibraryVersion", billingClient.b_4);
                                    if (flowParams.f != 0) {
                                        extraParams.putInt("prorationMode", flowParams.f);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d)) {
                                        extraParams.putString("accountId", flowParams.d);
                                    }
                                    if (flowParams.e) {
                                        extraParams.putBoolean("vr", true);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        extraParams.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{flowParams.b})));
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        extraParams.putString("oldSkuPurchaseToken", flowParams.c);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.g)) {
                                        extraParams.putString("developerId", flowParams.g);
                                    }
                                    if (pendingPurchasesEnabled) {
                                        extraParams.putBoolean("enablePendingPurchases", true);
                                    }
                                    // An empty token string is skipped, the same way as the other
                                    // optional values.
                                    if (!skuDetails.b.optString("skuDetailsToken").isEmpty()) {
                                        extraParams.putString("skuDetailsToken",
                                                skuDetails.b.optString("skuDetailsToken"));
                                    }
                                    if (hasRewardToken) {
                                        extraParams.putString("rewardToken", skuDetails.b.optString("rewardToken"));
                                        // The two age-related codes are sent only for reward
                                        // products, and only when non-zero.
                                        if (billingClient.f != 0) {
                                            extraParams.putInt("childDirected", billingClient.f);
                                        }
                                        if (billingClient.g != 0) {
                                            extraParams.putInt("underAgeOfConsent", billingClient.g);
                                        }
                                    }
                                    // n gives 9, else e gives 7, else 6. Since e is false here,
                                    // the version is 9 when n is set and 6 otherwise.
                                    int apiVersion = billingClient.n ? 9 : flowParams.e ? 7 : 6;
                                    callable = new GetBuyIntentExtraParamsCall(billingClient, apiVersion, productId, skuType, extraParams);
                                } else {
                                    // replacesSku is false for these params, so GetBuyIntentCall
                                    // is the one chosen here.
                                    callable = replacesSku
                                            ? new GetBuyIntentToReplaceSkusCall(billingClient, flowParams, productId)
                                            : new GetBuyIntentCall(billingClient, productId, skuType);
                                }
                                // The request and the wait each use a 5000 ms limit. A timeout or
                                // cancellation gives BillingResults.n, and any other exception gives BillingResults.m;
                                // both are then reported through billingClient.a.
                                Future future = billingClient.a(callable, 5000L, null);
                                try {
                                    Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = BillingHelper.b(buyIntentBundle, "BillingClient");
                                    String debugMessage = BillingHelper.a(buyIntentBundle, "BillingClient");
                                    if (responseCode != 0) {
                                        BillingHelper.b("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        // The non-zero code and its message become a new
                                        // BillingResult, which goes to billingClient.d.b_4.a_4.
                                        // notifyClient is cleared so billingClient.a is not also
                                        // called with it.
                                        BillingResult.Builder resultBuilder = BillingResult.a();
                                        resultBuilder.a = responseCode;
                                        resultBuilder.b = debugMessage;
                                        result = resultBuilder.a();
                                        billingClient.d.b_4.a_4.a(result, null);
                                        notifyClient = false;
                                    } else {
                                        // On code 0, the buy intent and the result receiver go to
                                        // ProxyBillingActivity. result becomes BillingResults.l, but nothing
                                        // is reported from here.
                                        Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                        intent.putExtra("result_receiver", billingClient.r);
                                        intent.putExtra("BUY_INTENT",
                                                (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                        activity.startActivity(intent);
                                        result = BillingResults.l;
                                        notifyClient = false;
                                    }
                                } catch (TimeoutException | CancellationException e) {
                                    BillingHelper.b("BillingClient", "Time out while launching billing flow: ; for sku: "
                                            + productId + "; try to reconnect");
                                    result = BillingResults.n;
                                } catch (Exception e) {
                                    BillingHelper.b("BillingClient", "Exception while launching billing flow: ; for sku: "
                                            + productId + "; try to reconnect");
                                    result = BillingResults.m;
                                }
                            } else {
                                BillingHelper.b("BillingClient", "Current client doesn't support extra params for buy intent.");
                                result = BillingResults.g;
                            }
                        }
                    }
                }
                // Reached with the result of a failed check, a timeout or an exception, each
                // passed to billingClient.a once per product.
                if (notifyClient) {
                    billingClient.a(result);
                }
                int resultCode = result.a;
            }
        } else {
            // Any non-zero code on the details query shows the cannot_query_product error and
            // launches nothing.
            AppHelper.showErrorSnackbar(activity.relativeLayoutMainContainer, R.string.cannot_query_product, activity);
        }
    }
}
