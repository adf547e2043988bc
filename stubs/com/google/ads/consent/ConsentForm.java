// Stand-in for the Google consent SDK's ConsentForm: a plain dialog with the ad options the builder asked for; the
// choice is stored as the device's consent (ConsentInformation) and the form closes with it.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ConsentForm {

    private final Context context;
    private final ConsentFormListener listener;
    private final List<ConsentStatus> options;

    private ConsentForm(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        options = builder.options;
    }

    /**
     * load(): reports loaded on the main thread.
     */
    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> listener.a());
    }

    /**
     * show(): the dialog; reports opened, and closed with the chosen option and no ad-free preference.
     */
    public void b() {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = options.get(i) == ConsentStatus.PERSONALIZED ? "Personalised ads" : "Non-personalised ads";
        }
        new AlertDialog.Builder(context)
                .setTitle("Which ads would you like to see?")
                .setCancelable(false)
                .setItems(labels, (dialog, which) -> {
                    ConsentInformation.getInstance(context).setConsentStatus(options.get(which));
                    listener.onConsentFormClosed(options.get(which), false);
                })
                .show();
        listener.b();
    }

    public static class Builder {

        private final Context context;
        private final List<ConsentStatus> options = new ArrayList<>();
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyPolicyUrl) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * withPersonalizedAdsOption()
         */
        public Builder c() {
            options.add(ConsentStatus.PERSONALIZED);
            return this;
        }

        /**
         * withNonPersonalizedAdsOption()
         */
        public Builder b() {
            options.add(ConsentStatus.NON_PERSONALIZED);
            return this;
        }

        /**
         * build()
         */
        public ConsentForm a() {
            return new ConsentForm(this);
        }
    }
}
