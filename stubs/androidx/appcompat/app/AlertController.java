// Stand-in for AndroidX AppCompat's AlertController; only its AlertParams (the alert dialog builder's fields) is used.
package androidx.appcompat.app;

public class AlertController {

    public static class AlertParams {

        // title
        public CharSequence f;
        // message
        public CharSequence h;
        // cancelable
        public boolean r = true;
    }
}
