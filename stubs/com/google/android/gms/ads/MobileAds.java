// Stand-in for Google Mobile Ads' MobileAds (no ad server: initialising does nothing).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private static final MobileAds INSTANCE = new MobileAds();

    private MobileAds() {
    }

    public static MobileAds a() {
        return INSTANCE;
    }

    /**
     * initialize(context, applicationId, settings)
     */
    public void a(Context context, String applicationId, Object settings) {
    }
}
