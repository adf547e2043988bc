package com.cysalor;

import android.app.Application;
import android.content.Context;

import b.m.b.c.h.a.w32;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.auth.FirebaseAuth;

import d.t.a;

import app.realm.proxy.b_2;
import app.realm.proxy.e0;
import app.realm.proxy.j0;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 *  Custom {@link android.app.Application}
 *  Initialize FacebookSdk
 *  Include custom font
 *  init Realm
 *  Create {@link MainApp#instance}
 */
public class MainApp extends Application {

    /**
     * Set in onCreate, so it is null for anything that reads it earlier.
     */
    public static MainApp instance;

    static {
        // Loaded in the static initializer so the library is present before any native getter
        // below can run. If loading fails, this class cannot initialise.
        System.loadLibrary("native-lib");
    }

    public native String getYoutubeAPI();
    public native String getSpotifyAPI();
    public native String getLastFmAPI();
    public native String getGeoNamesAPI();
    public native String getBaseUrlMongoDb();
    public native String getCheckSubMethodName();
    public native String getInterstitialKey();
    public native String getSkuStringMonthlySub();

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        // Initialize Facebook
        FacebookSdk.sdkInitialize(getApplicationContext());

        // Activation runs after the SDK initialisation above.
        AppEventsLogger.activateApp(this);

        CalligraphyConfig calligraphyConfig = new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build();

        CalligraphyConfig.initDefault(calligraphyConfig);

        // init realm
        e0.a(this);
        j0.a configBuilder = new j0.a(b_2.i);
        configBuilder.b_4 = "default.realm";
        configBuilder.e = 0L;
        // The asset-file check has to run before flag f is set. A builder that already has an
        // asset path is rejected with IllegalStateException instead of being configured.
        String assetFilePath = configBuilder.c;
        if (assetFilePath != null && assetFilePath.length() != 0) {
            throw new IllegalStateException("Realm cannot clear its schema when previously configured to use an asset file by calling assetFile().");
        }
        configBuilder.f = true;
        // The finished configuration is passed to e0.c only after Realm was initialised with this
        // context by e0.a.
        e0.c(configBuilder.a());

        // Obtain the FirebaseAuth instance.
        FirebaseAuth.getInstance();

        w32.a().a(this, null, null);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        a.b(this);
    }
}
