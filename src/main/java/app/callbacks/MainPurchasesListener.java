package app.callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.activity.MainActivity;

import java.util.List;

/**
 * The billing flow's outcome. A flow that fails leaves the user free and shows the cannot-query
 * snackbar; a purchase's token is kept at Users/<uid>/sub/st and verified as at the start.
 */
public class MainPurchasesListener implements PurchasesUpdatedListener {
    public final MainActivity activity;

    public MainPurchasesListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(BillingResult result, List<Purchase> purchases) {
        if (result.a != 0) {
            AppHelper.showErrorSnackbar(activity.relativeLayoutMainContainer, R.string.cannot_query_product, activity);
        } else {
            for (Purchase purchase : purchases) {
                activity.usersReference.child(activity.userId).child("sub").child("st").setValue(purchase.getPurchaseToken());
                MainActivity.verifyPurchaseOf(activity, purchase.getPurchaseToken());
            }
        }
    }
}
