// Stand-in for the Google consent SDK's ConsentForm (no web form: once shown, it closes with the non-personalised choice).
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class ConsentForm {

    private final ConsentFormListener listener;

    private ConsentForm(ConsentFormListener listener) {
        this.listener = listener;
    }

    /**
     * load(): reports loaded on the main thread.
     */
    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a();
            }
        });
    }

    /**
     * show(): reports opened, then closed with NON_PERSONALIZED and no ad-free preference.
     */
    public void b() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.b();
                listener.onConsentFormClosed(ConsentStatus.NON_PERSONALIZED, false);
            }
        });
    }

    public static class Builder {

        private ConsentFormListener listener;

        public Builder(Context context, URL privacyPolicyUrl) {
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * One of the two ad options the form offers (personalised / non-personalised).
         */
        public Builder c() {
            return this;
        }

        /**
         * One of the two ad options the form offers (personalised / non-personalised).
         */
        public Builder b() {
            return this;
        }

        /**
         * build()
         */
        public ConsentForm a() {
            return new ConsentForm(listener);
        }
    }
}
