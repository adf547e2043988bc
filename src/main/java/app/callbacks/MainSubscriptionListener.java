/*
 * Checks a stored purchase against a snapshot carrying a "current time" value. While the purchase
 * has not expired, subscriptionLimitReached is set, and either the first load is signalled or, if
 * it has already finished, the tabs are rebuilt with login and swiping enabled. An expired
 * purchase, or a current time of 0, clears the flag, rechecks the user status and shows an expiry
 * warning.
 */
package app.callbacks;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.activity.MainActivity;
import com.cysalor.object.UserPurchaseMain;

public class MainSubscriptionListener implements ValueEventListener {

    private final MainActivity.PurchaseCallback outer;
    private final UserPurchaseMain purchase;

    public MainSubscriptionListener(MainActivity.PurchaseCallback outer, UserPurchaseMain purchase) {
        this.outer = outer;
        this.purchase = purchase;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            if (dataSnapshot.child("current time").getValue() == null) {
                return;
            }
            long currentTime = (long) dataSnapshot.child("current time").getValue();
            // Example: with an expiry of 2,000 ms, a current time of 1,500 counts as active, and
            // 2,000 or later counts as expired.
            if (currentTime != 0 && currentTime < purchase.getData().getExpiryTimeMillis()) {
                outer.mainActivity.subscriptionLimitReached = true;
                if (!outer.mainActivity.firstLoadTask.d()) {
                    outer.mainActivity.firstLoadSource.a.a(true);
                } else {
                    // A purchase made after the start: the tabs are built again with what it
                    // unlocks, on the page that was shown.
                    MainActivity activity = outer.mainActivity;
                    // Read before setAdapter so that the same page can be selected again
                    // afterwards.
                    int page = activity.viewPagerMain.getCurrentItem();
                    activity.messagesFragment.isLoggedIn = true;
                    activity.matchScreenFragment.isSwipeEnabled = true;
                    activity.viewPagerMain.setAdapter(activity.pagerAdapter);
                    MainActivity.selectTabOf(activity, page);
                }
            } else {
                outer.mainActivity.subscriptionLimitReached = false;
                outer.mainActivity.checkUserStatus();
                AppHelper.showWarningSnackbar(outer.mainActivity.relativeLayoutMainContainer, R.string.expired_sub, outer.mainActivity);
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // A cancelled read leaves subscriptionLimitReached as it was but still signals the first
        // load if that has not finished.
        if (!outer.mainActivity.firstLoadTask.d()) {
            outer.mainActivity.firstLoadSource.a.a(true);
        }
    }
}
