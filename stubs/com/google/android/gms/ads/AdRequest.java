// Stand-in for Google Mobile Ads' AdRequest.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AdRequest {

    /**
     * The request as handed to the ad: the network extras per adapter class.
     */
    public final Map<Class<?>, Bundle> a;

    private AdRequest(Map<Class<?>, Bundle> networkExtras) {
        this.a = Collections.unmodifiableMap(new HashMap<>(networkExtras));
    }

    public static class Builder {

        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        /**
         * addNetworkExtrasBundle(adapterClass, extras)
         */
        public Builder a(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        /**
         * build()
         */
        public AdRequest a() {
            return new AdRequest(networkExtras);
        }
    }
}
