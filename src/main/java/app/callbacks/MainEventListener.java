/*
 * Billing client state listener for MainActivity whose callbacks change no state; the result code
 * read in the first callback is not used.
 */
package app.callbacks;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import com.cysalor.activity.MainActivity;

public class MainEventListener implements BillingClientStateListener {
    public MainEventListener(MainActivity activity) {

    }

    @Override
    public void a(BillingResult result) {
        int code = result.a;
    }

    public void a() {
    }
}
