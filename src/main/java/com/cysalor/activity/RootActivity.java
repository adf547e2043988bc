/*
 * Routes the user by sign-in state and watches connectivity. onCreate reads the optional "type"
 * and "sender" extras. When auth.a() returns a non-null value, it attaches a RootRouteListener to
 * the user's "user info" node; otherwise it opens ChooseLoginOrRegisterActivity and finishes.
 * onResume subscribes to ReactiveNetwork and onPause disposes that subscription, so the
 * connectivity watch is live only between the two. Its events drive errorDialog.
 */
package com.cysalor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.callbacks.RootExitDialogListener;
import app.callbacks.RootRouteListener;
import app.util.AppHelper;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.R;

import androidx.appcompat.app.AppCompatActivity;

import i.a.a.i_2;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

public class RootActivity extends AppCompatActivity {
    public FirebaseAuth auth;

    public Disposable internetSubscription;
    public i_2 errorDialog;

    public DatabaseReference userInfoReference;
    public String currentUserId;

    public String sender ="";
    public String type = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root);
        AppHelper.setPrimaryStatusBar(this);

        auth = FirebaseAuth.getInstance();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()){
                Object keyED = bundle.get(key);
            }
            // Unlike sender, type is assigned unconditionally, so a bundle without a "type" extra
            // leaves it null rather than "".
            type = bundle.getString("type");
            if (bundle.getString("sender")!=null){
                sender = bundle.getString("sender");
            }
        }


        if (auth.a() != null) {
            currentUserId = auth.b();

            // The node path is Users/<currentUserId>/user info. What happens next for a signed-in
            // user is left to RootRouteListener, which receives this activity.
            userInfoReference = FirebaseDatabase.c().b().a("Users").a(currentUserId).a("user info");

            userInfoReference.a(new RootRouteListener(this));

        } else {
            // With no signed-in user, finish() removes this screen, so Back from the login choice
            // does not return here.
            Intent intent = new Intent(RootActivity.this, ChooseLoginOrRegisterActivity.class);

            startActivity(intent);
            finish();
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        // internetSubscription is replaced on every onResume, so disposing it here keeps
        // resume/pause cycles from stacking subscriptions. The checks skip a subscription that was
        // never set or is already disposed.
        Disposable[] disposables = new Disposable[]{internetSubscription};
        for (Disposable subscription : disposables) {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // errorDialog holds the dialog built for the latest lost-connection event; an earlier one
        // still showing is dismissed first. When the connection returns, that one is dismissed.
        internetSubscription = ReactiveNetwork.observeInternetConnectivity().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isConnectedToInternet -> {
                    // observeOn(mainThread) makes this lambda run on the main thread, which the
                    // dialog calls need, while subscribeOn(io) keeps the connectivity checks off
                    // it.
                    if (!isConnectedToInternet) {
                        if (errorDialog != null && errorDialog.isShowing()) {
                            errorDialog.a(true);
                        }
                        errorDialog = new i_2(RootActivity.this, 1);
                        errorDialog.m = "Oops...";
                        // The title is copied into the k view by hand, only when both are
                        // non-null. b(...) takes the message, and H receives a
                        // RootExitDialogListener bound to this activity.
                        TextView titleTextView = errorDialog.k;
                        if (titleTextView != null && errorDialog.m != null) {
                            titleTextView.setText(errorDialog.m);
                        }
                        errorDialog.b(getString(R.string.error_internet_connection));
                        errorDialog.H = new RootExitDialogListener(this);
                        errorDialog.show();
                    } else {
                        if (errorDialog != null && errorDialog.isShowing()) {
                            errorDialog.a(true);
                        }
                    }
                });
    }
}
