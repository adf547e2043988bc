/*
 * Receives the outcome of a consent-information update for ProfileSettingsFragment. Given a
 * status, it calls ProfileSettingsFragment.openAdConsent only when e() on
 * ConsentInformation.a(context) is true and the status ordinal is 0, 1 or 2. When e() is false it
 * shows the modify_consent_error warning instead, and the string overload always shows a generic
 * retry error.
 */
package app.currentuser.callbacks;

import app.util.AppHelper;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.cysalor.R;
import com.cysalor.fragment.currentuserprofile.ProfileSettingsFragment;

public class ConsentUpdateListener implements ConsentInfoUpdateListener {

    public final ProfileSettingsFragment fragment;

    public ConsentUpdateListener(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(ConsentStatus consentStatus) {
        if (ConsentInformation.a(fragment.getContext()).e()) {
            // The check depends on the declaration order of ConsentStatus; any other ordinal while
            // e() is true does nothing at all.
            int value = consentStatus.ordinal();
            if (value == 0 || value == 1 || value == 2) {
                ProfileSettingsFragment.openAdConsent(fragment);
            }
        } else {
            AppHelper.showWarningSnackbar(fragment.linearLayoutProfileSettingsContainer,
                    R.string.modify_consent_error, fragment.getContext());
        }
    }

    @Override
    public void a(String errorDescription) {
        // errorDescription is not shown; the user sees only the generic retry message.
        AppHelper.showErrorSnackbar(fragment.linearLayoutProfileSettingsContainer,
                R.string.error_occured_try_again, fragment.getContext());
    }
}
