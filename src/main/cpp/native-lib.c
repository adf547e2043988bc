/*
 * native-lib: MainApp's native getters. Each returns a setting, never a value written here:
 * the Java system property "cysalor.<name>" when it is set, else the environment variable
 * CYSALOR_<NAME>, else null.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *property, const char *variable) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                      "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
                                                             (*env)->NewStringUTF(env, property));
    if (value != NULL) {
        return value;
    }
    const char *fromEnvironment = getenv(variable);
    return fromEnvironment == NULL ? NULL : (*env)->NewStringUTF(env, fromEnvironment);
}

#define GETTER(method, property, variable)                                             \
    JNIEXPORT jstring JNICALL Java_com_cysalor_MainApp_##method(JNIEnv *env, jobject app) { \
        return setting(env, "cysalor." property, "CYSALOR_" variable);                 \
    }

GETTER(getYoutubeAPI, "youtubeApi", "YOUTUBE_API")
GETTER(getSpotifyAPI, "spotifyApi", "SPOTIFY_API")
GETTER(getLastFmAPI, "lastFmApi", "LASTFM_API")
GETTER(getGeoNamesAPI, "geoNamesApi", "GEONAMES_API")
GETTER(getBaseUrlMongoDb, "baseUrlMongoDb", "BASE_URL_MONGODB")
GETTER(getCheckSubMethodName, "checkSubMethodName", "CHECK_SUB_METHOD_NAME")
GETTER(getInterstitialKey, "interstitialKey", "INTERSTITIAL_KEY")
GETTER(getSkuStringMonthlySub, "skuStringMonthlySub", "SKU_STRING_MONTHLY_SUB")
