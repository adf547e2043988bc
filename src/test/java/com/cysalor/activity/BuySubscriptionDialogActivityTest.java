/*
 * Each test builds users with AppTest's database helpers and may make BillingClient report a paid
 * purchase through setPaidForTests. It then starts MainActivity through start(), which waits for
 * loadsDone. The tests check three flags: subscriptionLimitReached, messagesFragment.isLoggedIn
 * and matchScreenFragment.isSwipeEnabled. They also check what the app wrote to or removed from
 * the database. tab() clicks a tab by position and returns whichever activity ends up on top,
 * which is how a test tells the offer screen from the main one.
 */
package com.cysalor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.cysalor.AppHost;
import com.cysalor.AppTest;
import com.cysalor.R;
import com.google.firebase.database.ServerValue;

import org.junit.After;
import org.junit.Test;

import java.util.List;

/** The subscription: the offer, billing, the purchase check at start and what it unlocks. */
public class BuySubscriptionDialogActivityTest extends AppTest {

    /**
     * The value a paid monthly purchase leaves in sub/st, as the second test asserts; userWith
     * stores it to set up a user who has already bought.
     */
    private static final String TOKEN = "local-purchase-monthly_subscription";

    @After
    public void unpaid() {
        // setPaidForTests is called on the class itself, so its state outlives a test. Clearing it
        // here makes the next test start unpaid.
        BillingClient.setPaidForTests(null, null);
    }

    @Test
    public void continueInTheOfferGoesToBillingAndTheUserStaysFree() {
        completeUser("offer@x.y", "Ann", "female", "male");
        MainActivity main = start();
        tab(main, R.id.tabLayoutMain, 1);
        // For a free user, the third tab of the messages tab layout opens the offer activity.
        Activity offer = tab(main, R.id.tabLayoutMessagesMain, 2);
        assertEquals(BuySubscriptionDialogActivity.class, offer.getClass());
        assertTrue(texts(offer).toString(), texts(offer).contains(offer.getString(R.string.buy_subscription)));

        offer.findViewById(R.id.buttonContinueToSub).performClick();

        // With no paid purchase set, Continue leads back to the main activity with the
        // cannot_query_product text. The flag stays false, and the tab still opens the offer.
        assertEquals(main, host.settle());
        assertTrue(texts(main).toString(), texts(main).contains(main.getString(R.string.cannot_query_product)));
        assertFalse(main.subscriptionLimitReached);
        assertEquals(BuySubscriptionDialogActivity.class, tab(main, R.id.tabLayoutMessagesMain, 2).getClass());
    }

    @Test
    public void aPaidPurchaseThroughTheOfferIsKeptAndOpensTheLikedByTab() {
        String eve = completeUser("liker@x.y", "Eve", "male", "female");
        String me = completeUser("buyer@x.y", "Ann", "female", "male");
        // Eve's like on this user is what the liked-by tab should list once the purchase unlocks
        // it.
        put("connections/" + me + "/liked by/" + eve, true);
        // ServerValue.TIMESTAMP makes the server write its own current time. The expiry case below
        // moves this node 60 days ahead, so it is the time the app measures a purchase's age
        // against.
        put("Time/current time", ServerValue.TIMESTAMP);
        BillingClient.setPaidForTests("subs", "monthly_subscription");
        MainActivity main = start();
        tab(main, R.id.tabLayoutMain, 1);
        tab(main, R.id.tabLayoutMessagesMain, 2).findViewById(R.id.buttonContinueToSub).performClick();

        // The purchase's answers arrive on other threads, so the test waits in real time, for up
        // to ten seconds, until the flag turns on.
        until(() -> main.subscriptionLimitReached);
        assertEquals(TOKEN, get("Users/" + me + "/sub/st"));
        // Once subscribed, the tab no longer opens the offer, so the main activity stays on top.
        assertEquals(main, tab(main, R.id.tabLayoutMessagesMain, 2));
        assertTrue(texts(main).toString(), texts(main).contains("Eve, "));
    }

    @Test
    public void aPurchaseTheStoreHoldsUnlocksTheSongSlotsAndTurnsOffInterstitials() {
        String me = userWith("paid@x.y", TOKEN);
        BillingClient.setPaidForTests("subs", "monthly_subscription");

        MainActivity main = start();

        assertTrue(main.subscriptionLimitReached);
        assertTrue(main.messagesFragment.isLoggedIn);
        assertTrue(main.matchScreenFragment.isSwipeEnabled);
        // send time_6 still reads 0, so the three extra song slots that userWith wrote are kept.
        assertEquals(0L, get("connections/" + me + "/last song send time/send time_6"));
    }

    @Test
    public void theCheckRefusesWhatTheStoreDoesNotHoldAndAnExpiredPurchaseWarns() {
        // Three cases run in one test. Stored data lasts for the whole run, so each case uses its
        // own email, and a fresh AppHost is made before each later start.
        String unpaid = userWith("unpaid@x.y", TOKEN);
        assertFree(start(), unpaid);

        BillingClient.setPaidForTests("subs", "monthly_subscription");
        host = new AppHost();
        // The store now holds a monthly purchase, but this user's sub/st holds the yearly token,
        // so the check refuses it.
        String otherToken = userWith("other-token@x.y", "local-purchase-yearly_subscription");
        assertFree(start(), otherToken);

        host = new AppHost();
        String expired = userWith("expired@x.y", TOKEN);
        // 60L × 24 × 60 × 60 × 1000 = 5,184,000,000 ms, which is beyond int's range, hence the
        // long. Setting the current time 60 days ahead makes the stored purchase count as expired.
        put("Time/current time", System.currentTimeMillis() + 60L * 24 * 60 * 60 * 1000);
        MainActivity main = start();
        assertFree(main, expired);
        assertTrue(texts(main).toString(), texts(main).contains(main.getString(R.string.expired_sub)));
    }

    /** A complete user whose sub/st holds the value, with three song slots beyond the free three. */
    private static String userWith(String email, String subscription) {
        String uid = completeUser(email, "Ann", "female", "male");
        put("Users/" + uid + "/sub/st", subscription);
        // completeUser writes send time_1 to send time_3, so slots 4 to 6 here are the paid
        // extras.
        for (int i = 4; i <= 6; i++) {
            put("connections/" + uid + "/last song send time/send time_" + i, 0L);
        }
        put("Time/current time", ServerValue.TIMESTAMP);
        return uid;
    }

    /** Starts the app and waits for its loads, the purchase check among them. */
    private MainActivity start() {
        MainActivity main = (MainActivity) host.start();
        // until gives up after ten seconds without failing, so the assertTrue below turns a
        // timeout into a test failure.
        until(() -> main.loadsDone);
        assertTrue(main.loadsDone);
        return main;
    }

    private static void assertFree(MainActivity main, String uid) {
        assertFalse(main.subscriptionLimitReached);
        assertFalse(main.messagesFragment.isLoggedIn);
        assertFalse(main.matchScreenFragment.isSwipeEnabled);
        // A null send time_4 means the check removed the extra slots that userWith wrote.
        assertEquals(null, get("connections/" + uid + "/last song send time/send time_4"));
    }

    private Activity tab(Activity activity, int tabLayout, int position) {
        ((ViewGroup) ((ViewGroup) activity.findViewById(tabLayout)).getChildAt(0)).getChildAt(position).performClick();
        // Positions count from 0 within the tab layout's first child. The result may be a newly
        // opened activity rather than the one that was clicked.
        return host.settle();
    }

    private static List<String> texts(Activity activity) {
        return AppHost.visibleTexts(activity.getWindow().getDecorView());
    }
}
