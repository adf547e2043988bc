// Stand-in for Google Mobile Ads' InterstitialAd (no ad server: an ad never loads, so none is ever shown).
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
    }

    /**
     * setAdListener(listener): no load ever completes, so the listener is never called.
     */
    public void a(AdListener listener) {
    }

    public boolean isLoaded() {
        return a.b();
    }

    public void show() {
        a.c();
    }

    public static class Delegate {

        /**
         * loadAd(request): no ad ever arrives.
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
