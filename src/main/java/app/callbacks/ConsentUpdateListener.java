/*
 * Handles the result of an ad consent-status update for the main screen and decides whether ads
 * are personalized. When ConsentInformation's e() is true, the status ordinal picks the path: 0
 * shows the consent form, 1 turns personalization off, 2 turns it on, and any other ordinal
 * changes nothing. When e() is false, or the update fails, personalization is turned on.
 */
package app.callbacks;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.cysalor.activity.MainActivity;

public class ConsentUpdateListener implements ConsentInfoUpdateListener {

    public final MainActivity activity;

    public ConsentUpdateListener (MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a (ConsentStatus consentStatus) {
        // User's consent status successfully updated.
        if (ConsentInformation.a(activity.getBaseContext()).e()) {
            // Switching on ordinal ties the branches to the enum's declaration order rather than
            // to named constants.
            switch (consentStatus.ordinal()) {
                case 0:
                    MainActivity.showConsentFormFor(activity);
                    break;
                case 1:
                    MainActivity.setPersonalizedAds(activity, false);
                    break;
                case 2:
                    MainActivity.setPersonalizedAds(activity, true);
                    break;
                default:
                    break;
            }
        } else
            MainActivity.setPersonalizedAds(activity, true);
    }

    @Override
    public void a (String errorDescription) {
        // User's consent status failed to update.
        MainActivity.setPersonalizedAds(activity, true);
    }

}
