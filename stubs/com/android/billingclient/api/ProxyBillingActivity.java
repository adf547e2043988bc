// Stand-in for Play Billing's ProxyBillingActivity: the store's buy screen, where the user pays and the buy flow's receiver gets the outcome.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ResultReceiver) getIntent().getParcelableExtra("result_receiver")).send(BillingClient.BillingResponseCode.OK, null);
        finish();
    }
}
