// Stand-in for Play Billing's ProxyBillingActivity (never started here: the local store hands out no buy intent).
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
