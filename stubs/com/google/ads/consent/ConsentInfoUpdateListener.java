// Stand-in for the Google consent SDK's ConsentInfoUpdateListener.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {

    /**
     * onConsentInfoUpdated(status)
     */
    void a(ConsentStatus consentStatus);

    /**
     * onFailedToUpdateConsentInfo(reason)
     */
    void a(String reason);
}
