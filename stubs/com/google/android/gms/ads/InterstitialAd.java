// Stand-in for Google Mobile Ads' InterstitialAd (no ad server: an ad never loads, each load fails with "no fill").
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Bundle;

import java.util.Map;

public class InterstitialAd {

    private static final int ERROR_CODE_NO_FILL = 3;

    /**
     * The ad behind this object, as the app reaches it directly.
     */
    public final Delegate a = new Delegate();

    public InterstitialAd(Context context) {
    }

    /**
     * setAdUnitId(adUnitId)
     */
    public void a(String adUnitId) {
        a.adUnitId = adUnitId;
    }

    /**
     * setAdListener(listener)
     */
    public void a(AdListener listener) {
        a.listener = listener;
    }

    public boolean isLoaded() {
        return a.b();
    }

    public void show() {
        a.c();
    }

    public static class Delegate {

        private String adUnitId;
        private AdListener listener;

        /**
         * loadAd(request): answered on the main thread, like the real load, with a failure to the
         * listener set by then.
         */
        public void a(Map<Class<?>, Bundle> request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.a(ERROR_CODE_NO_FILL);
                }
            });
        }

        /**
         * isLoaded()
         */
        public boolean b() {
            return false;
        }

        /**
         * show(): there is never a loaded ad to show.
         */
        public void c() {
        }
    }
}
