/*
 * Hosts the questionnaire stage of sign-up. onCreate creates a QuestionsFragment and a
 * RegisterLastStepFragment with this activity as each one's listener, and attaches a callback to a
 * DatabaseReference built from Users, the user id and user info. It also builds a Genre for every
 * name from AppHelper.loadGenreList inside a Realm callback. When the questions report finished,
 * onFinished shows the last-step fragment and tracks it as currentFragment; a successful
 * registration then opens MainActivity. A connectivity subscription runs between onResume and
 * onPause.
 */
package com.cysalor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks.QuestionsCloseListener;
import app.callbacks.QuestionsFragmentCallback;
import app.callbacks.QuestionsResetFlagRunnable;
import app.messages.listeners.BaseFragment;
import app.util.AppHelper;

import app.generated.outline.support.LogBuilders;
import com.google.firebase.database.DatabaseReference;

import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.R;
import com.cysalor.fragment.QuestionsFragment;
import com.cysalor.fragment.RegisterLastStepFragment;
import com.cysalor.object.Genre;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import i.a.a.i_2;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.internal.SubscriptionAwareOsResults;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

public class QuestionsActivity extends AppCompatActivity implements QuestionsFragment.OnFinishListener, RegisterLastStepFragment.RegistrationListener {
    public RelativeLayout relativeLayoutQuestionsActivityContainer;

    public String userId;
    public QuestionsFragment questionsFragment;
    public RegisterLastStepFragment registerLastStepFragment;
    public Realm realm;
    public DatabaseReference userInfoReference;
    /**
     * Null until onFinished runs, so during the questions stage a back press finishes the activity
     * at once.
     */
    public BaseFragment currentFragment;
    /**
     * Starts false, so with a fragment that consumes back presses, a single press never finishes
     * the activity.
     */
    public boolean exitPressedOnce = false;
    public Disposable disposable;
    public i_2 errorDialog;

    /**
     * With no fragment tracked, back closes at once. Otherwise it acts only when
     * currentFragment.consumesBackPress() is true: the first press warns and sets exitPressedOnce, and a second
     * press before QuestionsResetFlagRunnable runs 2000 ms later finishes.
     */
    @Override
    public void onBackPressed() {
        if (currentFragment == null) {
            finish();
        } else {
            if (currentFragment.consumesBackPress()) {
                if (exitPressedOnce) {
                    finish();
                } else {
                    exitPressedOnce = true;
                    AppHelper.showWarningSnackbar(relativeLayoutQuestionsActivityContainer, R.string.double_press_to_exit, this);
                    // new Handler() uses the looper of the calling thread, here the main thread,
                    // so the reset runs on the UI thread.
                    new Handler().postDelayed(new QuestionsResetFlagRunnable(this), 2000);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);
        ButterKnife.bind(this);

        AppHelper.setPrimaryStatusBar(this);

        realm = Realm.s();

        questionsFragment = new QuestionsFragment();
        // These fields give each fragment this activity as its OnFinishListener or
        // RegistrationListener, which leads to onFinished and onRegistrationSuccess.
        questionsFragment.finishListener = this;

        registerLastStepFragment = new RegisterLastStepFragment();
        registerLastStepFragment.listener = this;

        userId = FirebaseAuth.getInstance().a().l();
        userInfoReference = LogBuilders.reference("Users").a(userId)
                .a("user info");
        // QuestionsFragmentCallback receives this activity and is handed to the user info
        // reference.
        userInfoReference.a(new QuestionsFragmentCallback(this));

        // Between realm.a() and realm.c(), results over every Genre row are built and f() and
        // d() are run on them. When Genre fails the RealmQuery.a check, tableQuery stays null.
        realm.a();
        // Query all stored Genre objects and run the results' operations inside the transaction
        DescriptorOrdering ordering = LogBuilders.newDescriptorOrdering(realm);
        boolean isModelClass = RealmQuery.a(Genre.class);
        TableQuery tableQuery = null;
        if (isModelClass) {
            Table table = realm.k.a(Genre.class).b;
            long nativeWhere = table.nativeWhere(table.c);
            tableQuery = new TableQuery(table.d, table, nativeWhere);
        }
        realm.b();
        io.realm.internal.sync.SubscriptionAction threadHolder = io.realm.internal.sync.SubscriptionAction.b;
        // When the holder's a is non-null the results are subscription-aware; otherwise plain
        // OsResults are built over the same query and ordering.
        OsResults osResults = threadHolder.a != null ? SubscriptionAwareOsResults.a(realm.f, tableQuery, ordering, threadHolder.a)
                : OsResults.a(realm.f, tableQuery, ordering);
        RealmResults<Genre> results = new RealmResults<>(realm, osResults, Genre.class);
        results.f();
        results.d();
        realm.c();
        List<String> genreNameList = AppHelper.loadGenreList((Context) this);

        // One Genre is built per name, in list order; an empty list adds nothing.
        realm.a(realm1 -> {
            for (int i = 0; i < genreNameList.size(); i++) {
                Genre genre = new Genre(genreNameList.get(i));
                realm1.a(genre);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        Disposable[] disposables = {disposable};
        for (Disposable disposable1 : disposables) {
            if (disposable1 != null && !disposable1.isDisposed()) {
                disposable1.dispose();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isClosed check keeps close from being called on a realm that is already closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void onFinished() {
        // currentFragment is set before the transaction, so back handling switches at once to the
        // last-step fragment's consumesBackPress rule.
        currentFragment = registerLastStepFragment;
        FragmentTransaction transaction = getSupportFragmentManager().a();
        transaction.a(R.id.relativeLayoutQuestionsActivityContainer, registerLastStepFragment);
        transaction.b();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with CalligraphyContextWrapper lets Calligraphy apply its
        // fonts to views inflated in this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onRegistrationSuccess() {
        // Dismisses the dialog held by AppHelper before leaving, and finish drops this activity so
        // back from MainActivity does not return to the questions.
        AppHelper.dismissDialog();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same connectivity pattern as the other screens, with QuestionsCloseListener attached to
        // the dialog.
        disposable = ReactiveNetwork.observeInternetConnectivity().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(connected -> {
                    if (!connected) {
                        if (errorDialog != null && errorDialog.isShowing()) {
                            return;
                        }
                        errorDialog = new i_2(this, 1);
                        // Set the dialog title and show it on the title view if present
                        errorDialog.m = "Oops...";
                        TextView titleView = errorDialog.k;
                        if (titleView != null) {
                            String title = errorDialog.m;
                            if (title != null) {
                                titleView.setText(title);
                            }
                        }
                        errorDialog.b(getString(R.string.error_internet_connection));
                        errorDialog.H = new QuestionsCloseListener(this);
                        errorDialog.show();
                    } else {
                        if (errorDialog != null && errorDialog.isShowing()) {
                            errorDialog.a(true);
                        }
                    }
                });
    }
}
