// Stand-in for Google Mobile Ads' InterstitialAd (no ad server: an ad never loads).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

public class InterstitialAd {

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
         * loadAd(request): there is no ad server, so the load never ends and no listener event fires
         * (the app's listeners give the events meanings that cannot be settled; the app keeps its
         * no-ad paths through isLoaded()).
         */
        public void a(Map<Class<?>, Bundle> request) {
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
