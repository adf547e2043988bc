// Stand-in for the Google consent SDK's ConsentInformation (no consent server: the device counts as in the EEA; the status
// is the one last chosen in the consent form on this device, kept in its shared preferences, else unknown).
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    private final SharedPreferences store;

    private ConsentInformation(Context context) {
        store = context.getApplicationContext().getSharedPreferences("mobileads_consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public static ConsentInformation a(Context context) {
        return getInstance(context);
    }

    /**
     * Answers on the main thread, like the real request, with the stored status.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(ConsentStatus.valueOf(store.getString("consent_status", "UNKNOWN"))));
    }

    /**
     * isRequestLocationInEeaOrUnknown()
     */
    public boolean e() {
        return true;
    }

    /** The form's choice. */
    void setConsentStatus(ConsentStatus status) {
        store.edit().putString("consent_status", status.name()).apply();
    }
}
