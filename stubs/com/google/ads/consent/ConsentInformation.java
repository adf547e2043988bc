// Stand-in for the Google consent SDK's ConsentInformation (no consent server: the device counts as in the EEA and the status is non-personalised).
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    private static ConsentInformation instance;

    private ConsentInformation() {
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public static ConsentInformation a(Context context) {
        return getInstance(context);
    }

    /**
     * Answers on the main thread, like the real request, with NON_PERSONALIZED.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(ConsentStatus.NON_PERSONALIZED));
    }

    /**
     * isRequestLocationInEeaOrUnknown()
     */
    public boolean e() {
        return true;
    }
}
