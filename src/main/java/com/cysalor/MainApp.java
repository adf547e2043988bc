/*
 * Application subclass that loads the native library and exposes its string getters. In onCreate
 * it sets up the Facebook SDK, the default font, the Realm default configuration, Firebase auth
 * and mobile ads before any activity runs.
 */
package com.cysalor;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.auth.FirebaseAuth;

import androidx.multidex.MultiDex;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;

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
     * Assigned at the start of onCreate and null before that.
     */
    public static MainApp instance;

    static {
        // Runs when the class loads, before any native getter below can be called; if the library
        // is missing, loading throws UnsatisfiedLinkError.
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

        AppEventsLogger.activateApp(this);

        // Views inflated through a CalligraphyContextWrapper get this font unless they set their
        // own fontPath attribute.
        CalligraphyConfig calligraphyConfig = new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build();

        CalligraphyConfig.initDefault(calligraphyConfig);

        // init realm
        Realm.a(this);
        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder(BaseRealm.i);
        configBuilder.b_4 = "default.realm";
        configBuilder.e = 0L;
        String assetFilePath = configBuilder.c;
        // Rejects a builder that already has a non-empty asset file path before the flag below is
        // set, as the message explains.
        if (assetFilePath != null && assetFilePath.length() != 0) {
            throw new IllegalStateException("Realm cannot clear its schema when previously configured to use an asset file by calling assetFile().");
        }
        configBuilder.f = true;
        // The finished configuration is passed to Realm.c only after Realm was initialised with this
        // context by Realm.a(this).
        Realm.c(configBuilder.a());

        // Obtain the FirebaseAuth instance.
        FirebaseAuth.getInstance();

        MobileAds.a().a(this, null, null);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Called right after the base context is attached, which happens before onCreate runs.
        MultiDex.b(this);
    }
}
