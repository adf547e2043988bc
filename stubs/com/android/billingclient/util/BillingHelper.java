// Stand-in for Play Billing's BillingHelper (logging and reading the service's response bundles).
package com.android.billingclient.util;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingClient;

public final class BillingHelper {

    private BillingHelper() {
    }

    /**
     * logVerbose(tag, message)
     */
    public static void a(String tag, String message) {
        Log.v(tag, message);
    }

    /**
     * logWarn(tag, message)
     */
    public static void b(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * getResponseCodeFromBundle(bundle, tag): ERROR for no bundle, OK when the code is
     * absent.
     */
    public static int b(Bundle bundle, String tag) {
        if (bundle == null) {
            b(tag, "Unexpected null bundle received!");
            return BillingClient.BillingResponseCode.ERROR;
        }
        return bundle.getInt("RESPONSE_CODE", BillingClient.BillingResponseCode.OK);
    }

    /**
     * getDebugMessageFromBundle(bundle, tag): empty when absent.
     */
    public static String a(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        String message = bundle.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }
}
