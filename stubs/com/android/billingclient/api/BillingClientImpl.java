// Stand-in for Play Billing's BillingClientImpl, with the fields the app's inlined launchBillingFlow reads (the "service" is the local store of BillingClient).
package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClientImpl extends BillingClient {

    /**
     * Broadcast manager, whose receiver holds the PurchasesUpdatedListener.
     */
    public final BillingBroadcastManager d;
    /**
     * Library version sent with buy requests.
     */
    public final String b_4 = "2.0.3";
    /**
     * Subscriptions supported.
     */
    public boolean j;
    /**
     * Subscription update supported.
     */
    public boolean k;
    /**
     * Buy intents with extra params (billing API 6) supported.
     */
    public boolean l;
    /**
     * Billing API 9 supported.
     */
    public boolean n;
    /**
     * Pending purchases enabled on the builder.
     */
    public boolean p;
    /**
     * Child-directed and under-age-of-consent flags (0 = not set).
     */
    public int f;
    public int g;
    /**
     * Receiver of the buy screen's result: it goes to the PurchasesUpdatedListener, on OK with the
     * purchase the local store holds for the product the buy intent was asked for.
     */
    public final ResultReceiver r;
    private volatile Purchase buying;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "billing");
        thread.setDaemon(true);
        return thread;
    });
    private volatile boolean ready;

    BillingClientImpl(Context context, PurchasesUpdatedListener listener, boolean enablePendingPurchases) {
        this.d = new BillingBroadcastManager(listener);
        this.p = enablePendingPurchases;
        this.r = new ResultReceiver(mainHandler) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                BillingResult.Builder result = BillingResult.a();
                result.a = resultCode;
                d.b_4.a_4.a(result.a(), resultCode == BillingResponseCode.OK ? Collections.singletonList(buying) : null);
            }
        };
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    /**
     * isReady()
     */
    public boolean a() {
        return isReady();
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            j = true;
            k = true;
            l = true;
            n = true;
            listener.a(BillingResults.l);
        });
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    /**
     * Every product asked for is listed (id and type only); whether it can be bought is decided
     * when the buy intent is requested.
     */
    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        mainHandler.post(() -> {
            if (!ready) {
                listener.a(BillingResults.m, null);
                return;
            }
            List<SkuDetails> details = new ArrayList<>();
            try {
                for (String sku : params.getSkusList()) {
                    details.add(new SkuDetails(new JSONObject()
                            .put("productId", sku)
                            .put("type", params.getSkuType())
                            .toString()));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            listener.a(BillingResults.l, details);
        });
    }

    /**
     * broadcastFailureAndReturn(result): reports the result to the PurchasesUpdatedListener.
     */
    public BillingResult a(BillingResult result) {
        d.b_4.a_4.a(result, null);
        return result;
    }

    /**
     * executeAsync(callable, timeoutMillis, onTimeout): runs the service call off the main thread;
     * the caller waits on the future with its own time limit.
     */
    public <T> Future<T> a(Callable<T> callable, long timeoutMillis, Runnable onTimeout) {
        return executor.submit(callable);
    }

    /**
     * The local store's answer to a buy-intent request: the buy screen opens when a test has set the
     * product as paid (the user pays there), otherwise it is not available for purchase.
     */
    Bundle buyIntent(String sku, String skuType) {
        Bundle bundle = new Bundle();
        if (sku.equals(paidSku) && skuType.equals(paidSkuType)) {
            buying = heldPurchase(skuType);
            bundle.putInt("RESPONSE_CODE", BillingResponseCode.OK);
        } else {
            bundle.putInt("RESPONSE_CODE", BillingResponseCode.ITEM_UNAVAILABLE);
            bundle.putString("DEBUG_MESSAGE", "Item is not available for purchase.");
        }
        return bundle;
    }
}
