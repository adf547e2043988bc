// Stand-in for ReactiveNetwork (rx2)'s ReactiveNetwork (watches the device's network state through ConnectivityManager).
package com.github.pwittchen.reactivenetwork.library.rx2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.cysalor.MainApp;

import io.reactivex.Observable;

/**
 * Unlike the library, which checks internet access by polling a remote host, this stub reports
 * only whether ConnectivityManager sees a connected active network, rechecked on each connectivity
 * broadcast.
 */
public final class ReactiveNetwork {

    private ReactiveNetwork() {
    }

    /**
     * Emits whether the device is connected now, then again each time the connectivity changes.
     */
    public static Observable<Boolean> observeInternetConnectivity() {
        final Context context = MainApp.instance;
        return Observable.<Boolean>create(emitter -> {
            final BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    emitter.onNext(isConnected(context));
                }
            };
            emitter.onNext(isConnected(context));
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                    null, new Handler(Looper.getMainLooper()));
            emitter.setCancellable(() -> context.unregisterReceiver(receiver));
        }).distinctUntilChanged();
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
