/*
 * Checks that losing network connectivity shows the internet-error dialog over the current screen
 * and that restoring it closes the dialog. setConnected fakes the active network through
 * Robolectric's ConnectivityManager shadow and broadcasts the change. await polls, because the
 * app's watch answers from a background thread.
 */
package com.cysalor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cysalor.AppHost;
import com.cysalor.AppTest;
import com.cysalor.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BooleanSupplier;

public class ConnectivityTest extends AppTest {

    private static void setConnected(Activity activity, boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Builds a Wi-Fi network info in the connected or disconnected state, then broadcasts the
        // connectivity action so listeners re-check.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** The watch subscribes on a background thread, so its first answer may take a moment. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 20 ms, about 2 s, idling the main looper each time so results posted
        // from the background reach the UI.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aLostConnectionShowsTheDialogAndARestoredOneClosesIt() throws Exception {
        Activity choice = host.start();
        assertEquals(ChooseLoginOrRegisterActivity.class, choice.getClass());
        // Gives the background subscription time to start before the first change is sent.
        Thread.sleep(100);
        idle();

        setConnected(choice, false);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.visibleTexts(dialog.getWindow().getDecorView()).contains(choice.getString(R.string.error_internet_connection)));

        setConnected(choice, true);
        await(() -> !dialog.isShowing());
        // A restored connection closes the dialog without finishing the screen behind it.
        assertFalse(choice.isFinishing());
    }
}
