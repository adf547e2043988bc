// Stand-in for the Google consent SDK's ConsentFormListener.
package com.google.ads.consent;

public abstract class ConsentFormListener {

    /**
     * onConsentFormLoaded()
     */
    public void a() {
    }

    /**
     * onConsentFormOpened()
     */
    public void b() {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String reason) {
    }
}
