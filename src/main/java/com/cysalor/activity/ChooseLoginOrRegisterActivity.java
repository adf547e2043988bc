/*
 * Runs the entry screen where a user picks email login, registration or Facebook login, and sends
 * an already signed-in user on to the next screen. onCreate lays out an auto-scrolling onboarding
 * pager and a clickable privacy and terms text. It then either prepares the Facebook callback
 * manager, when there is no Firebase user yet, or calls checkUserProfileAndNavigate at once. The
 * Facebook path runs through nested callbacks: a Graph profile request, RegisterCallback signing
 * in to Firebase with the token, NameCallback requesting the device instance id, and TokenCallback
 * handing off to NewUserInitListener for the Users/<uid> entry. Lifecycle hooks pair the Firebase
 * auth listener with onStart and onStop, and an internet-connectivity subscription with onResume
 * and onPause.
 */
package com.cysalor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.InstanceIdResult;

import app.callbacks.RealmClearTablesTransaction;
import app.callbacks.FacebookLoginCallback;
import app.callbacks.NewUserInitListener;
import app.callbacks.AuthStateListener;
import app.callbacks.PrivacySpan;
import app.callbacks.TermsSpan;
import app.callbacks.ChooseLoginDismissListener;
import app.adapter.OnboardingPagerAdapter;
import app.util.PaywallAction;
import app.util.AppHelper;

import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;
import com.cysalor.R;
import com.cysalor.helper.AutoScrollViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import androidx.appcompat.app.AppCompatActivity;

import i.a.a.i_2;

import java.util.Arrays;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

/**
 * All three buttons use this activity as their click listener, so their taps are handled by the
 * single onClick below.
 */
public class ChooseLoginOrRegisterActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These view fields are public so the generated ChooseLoginOrRegisterActivity_ViewBinding can
     * assign them. They stay null until ButterKnife.bind runs in onCreate.
     */
    public Button buttonOpenLoginActivity;
    public Button buttonOpenRegisterActivity;
    public AutoScrollViewPager autoScrollViewPagerWelcome;
    public CirclePageIndicator pageIndicator;
    public Button buttonFacebookLogin;
    public LinearLayout linearLayoutContent;
    public TextView textViewAcceptPrivacyAndTerms;

    public DatabaseReference userDatabaseReference;
    /**
     * Created by the connectivity subscriber when the connection is lost and no dialog is already
     * showing. It is passed a(true) when the connection returns.
     */
    public i_2 progressDialog;
    public FirebaseAuth firebaseAuth;
    /**
     * Created only when onCreate finds no signed-in Firebase user; onActivityResult and onDestroy
     * both read it.
     */
    public CallbackManager callbackManager;
    public FirebaseAuth.AuthStateListener authStateListener;
    public FirebaseUser currentUser;
    /**
     * Set from firebaseAuth.getUid() each time checkUserProfileAndNavigate runs.
     */
    public String userId;
    /**
     * Holds the connectivity subscription made in onResume so that onPause can dispose it.
     */
    public Disposable subscription;

    /**
     * These static helpers only forward to the given activity. Callers holding just an activity
     * reference can reach firebaseAuth, the Facebook profile request and the profile check this
     * way.
     */
    public static FirebaseAuth getFirebaseAuth(ChooseLoginOrRegisterActivity context) {
        return context.firebaseAuth;
    }

    public static void handleFacebookToken(ChooseLoginOrRegisterActivity context, AccessToken token) {
        context.requestFacebookProfile(token);
    }

    public static void checkUserProfile(ChooseLoginOrRegisterActivity context) {
        context.checkUserProfileAndNavigate();
    }

    /**
     * Shows the shared progress dialog before the asynchronous Graph request. The JSON and sign-in
     * failure paths below call AppHelper.dismissDialog to close it again.
     */
    public final void requestFacebookProfile(final AccessToken accessToken) {
        AppHelper.showProgressDialog(this);
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                new RegisterCallback(accessToken));
        // name, gender and birthday are requested, but only first_name and email are read below.
        Bundle parameters = new Bundle();
        parameters.putString("fields", "name,email,gender,first_name,birthday");
        request.setParameters(parameters);
        // executeAsync returns at once; the profile arrives later in RegisterCallback.onCompleted.
        request.executeAsync();
    }

    /**
     * Receives the Facebook profile and signs in to Firebase with the access token.
     */
    public class RegisterCallback implements GraphRequest.GraphJSONObjectCallback {
        public final ChooseLoginOrRegisterActivity activity = ChooseLoginOrRegisterActivity.this;
        public final AccessToken accessToken;

        public RegisterCallback(AccessToken accessToken) {
            this.accessToken = accessToken;
        }

        /**
         * If first_name or email is missing, getString throws JSONException, so a Facebook account
         * that shares no email never reaches Firebase sign-in. The catch only closes the dialog
         * and prints the trace, which leaves the user on this screen.
         */
        @Override
        public void onCompleted(JSONObject object, GraphResponse response) {
            try {
                String name = object.getString("first_name");
                String email = object.getString("email");
                String token = accessToken.getToken();
                // The credential is built from the raw access-token string, the same token the
                // Graph request used.
                FacebookAuthCredential credential = new FacebookAuthCredential(token);
                // The first name is carried into NameCallback, which runs when the Firebase
                // sign-in task completes.
                firebaseAuth.signInWithCredential(credential).a(new NameCallback(name));

            } catch (JSONException e) {
                AppHelper.dismissDialog();
                e.printStackTrace();
            }
        }

        /**
         * Handles the Firebase sign-in; name is the Facebook first name.
         */
        public class NameCallback implements OnCompleteListener<com.google.firebase.auth.AuthResult> {
            public final RegisterCallback parent = RegisterCallback.this;
            public final String name;

            public NameCallback(String name) {
                this.name = name;
            }

            @Override
            public void onComplete(com.google.android.gms.tasks.Task<com.google.firebase.auth.AuthResult> task) {
                // When task.e() holds, the device instance id is requested next. Otherwise the
                // dialog closes and a snackbar in linearLayoutContent shows the message from
                // task.a(), or "An error occurred" when that is null.
                if (task.e()) {
                    FirebaseInstanceId.getInstance()
                            .getInstanceId()
                            .a(new TokenCallback());
                } else {
                    AppHelper.dismissDialog();
                    AppHelper.showErrorSnackbarText(linearLayoutContent, task.a() != null ? task.a().getMessage() : "An error occurred", ChooseLoginOrRegisterActivity.this);
                }
            }

            /**
             * Receives the device token and starts the new user's database setup.
             */
            public class TokenCallback implements com.google.android.gms.tasks.OnSuccessListener {
                public final NameCallback parent = NameCallback.this;

                @Override
                public void onSuccess(Object o) {
                    // The result arrives as a plain Object and is cast to InstanceIdResult; its
                    // field a supplies the device token.
                    String deviceToken = ((InstanceIdResult) o).a;
                    // Reads the user that the sign-in has just made current. This local userId is
                    // separate from the activity field of the same name.
                    String userId = getFirebaseAuth(ChooseLoginOrRegisterActivity.this).getCurrentUser().l();
                    DatabaseReference databaseReference = FirebaseDatabase.c().b()
                            .a("Users").a(userId);
                    // NewUserInitListener receives this callback, the Users/<uid> reference, the
                    // uid and the token, and is registered on that same reference.
                    databaseReference.a(new NewUserInitListener(this, databaseReference, userId, deviceToken));
                }
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with Calligraphy lets custom fonts apply to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, because the binding looks up its views
        // in the content view.
        setContentView(R.layout.activity_choose_login_or_register);
        ButterKnife.bind(this);
        // The Realm instance is obtained, handed a RealmClearTablesTransaction and closed in three
        // consecutive steps, so none stays open past this point.
        Realm realm = Realm.s();
        realm.a(new RealmClearTablesTransaction(this));
        realm.close();
        AppHelper.setPrimaryStatusBar(this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        // The pager spans the full width and 7.5/16 of the screen height. On a 1920 px tall
        // display that is 1920 / 16 * 7.5 = 900 px, cast to int.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, (int) (height / 16f * 7.5f));
        autoScrollViewPagerWelcome.setLayoutParams(layoutParams);
        OnboardingPagerAdapter onboardingPagerAdapter = new OnboardingPagerAdapter(PaywallAction.CHOOSELOGINORREGISTER);
        // An offscreen limit of 13 keeps up to 13 pages on each side of the current one alive
        // instead of recreating them.
        autoScrollViewPagerWelcome.setOffscreenPageLimit(13);
        autoScrollViewPagerWelcome.setAdapter(onboardingPagerAdapter);
        // The value 3000 goes to both startAutoScroll and setInterval, and the swipe and
        // auto-scroll duration factors are both 3.
        autoScrollViewPagerWelcome.startAutoScroll(3000);
        autoScrollViewPagerWelcome.setInterval(3000);
        autoScrollViewPagerWelcome.setSwipeScrollDurationFactor(3);
        autoScrollViewPagerWelcome.setAutoScrollDurationFactor(3);
        pageIndicator.setCentered(true);
        pageIndicator.setViewPager(autoScrollViewPagerWelcome);

        firebaseAuth = FirebaseAuth.getInstance();
        currentUser = firebaseAuth.getCurrentUser();

        if (currentUser == null) {
            callbackManager = CallbackManager.Factory.create();
            // WEB_VIEW_ONLY makes the Facebook login run in a web view. The result comes back to
            // callbackManager through onActivityResult.
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.WEB_VIEW_ONLY);
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
        } else {
            // An already signed-in user skips the buttons and goes straight to the profile check.
            checkUserProfileAndNavigate();
        }

        // Created here so it exists before onStart adds it; onStop, onBackPressed and onDestroy
        // all remove it.
        authStateListener = new AuthStateListener(this);
        Intent termsAndPrivacyPolicyIntent = new Intent(this, TermsAndPrivacyPolicyActivity.class);
        SpannableString ss = new SpannableString(getString(R.string.accept_privacy_policy_description));
        PrivacySpan clickableSpanPrivacyPolicy = new PrivacySpan(this, termsAndPrivacyPolicyIntent);
        TermsSpan clickableSpanTerms = new TermsSpan(this, termsAndPrivacyPolicyIntent);
        // The offsets are character positions in the accept_privacy_policy_description string: the
        // privacy span covers 50 to 54 and the terms span 91 to 108, with the end exclusive.
        // Editing or translating the string moves the linked text, and a string shorter than 109
        // characters makes setSpan throw. Both spans share the same intent to
        // TermsAndPrivacyPolicyActivity.
        ss.setSpan(clickableSpanPrivacyPolicy, 50, 55, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpanTerms, 91, 109, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textViewAcceptPrivacyAndTerms.setText(ss);
        // Without LinkMovementMethod the clickable spans receive no taps. The transparent
        // highlight keeps a tapped link from being tinted.
        textViewAcceptPrivacyAndTerms.setMovementMethod(LinkMovementMethod.getInstance());
        textViewAcceptPrivacyAndTerms.setHighlightColor(Color.TRANSPARENT);

        buttonFacebookLogin.setOnClickListener(this);
        buttonOpenLoginActivity.setOnClickListener(this);
        buttonOpenRegisterActivity.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding to callbackManager is how the Facebook login result reaches the
        // FacebookLoginCallback registered in onCreate.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The auth listener is removed here before finish, as it is in onStop.
        firebaseAuth.removeAuthStateListener(authStateListener);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Login and register start their activity and finish this one, so pressing back does not
        // return here. The Facebook button asks for email and public_profile, which the Graph
        // request's email field relies on.
        switch (view.getId()) {
            case R.id.buttonOpenLoginActivity:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.buttonOpenRegisterActivity:
                startActivity(new Intent(this, RegistrationActivity.class));
                finish();
                break;
            case R.id.buttonFacebookLogin:
                LoginManager.getInstance().logInWithReadPermissions(this,
                        Arrays.asList("email", "public_profile"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Facebook callback registration and the auth listener set up in onCreate and
        // onStart.
        LoginManager.getInstance().unregisterCallback(callbackManager);
        firebaseAuth.removeAuthStateListener(authStateListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The loop over a one-element array disposes the subscription only if it exists and is
        // still live. A pause before any resume, or a second pause, therefore does nothing.
        for (Disposable disposable : new Disposable[]{subscription}) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Connectivity is observed on the io scheduler but delivered on the main thread, because
        // the handler builds and shows a dialog. Each onResume creates a new subscription, which
        // the next onPause disposes.
        subscription = ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isConnected -> {
                    if (!isConnected) {
                        // A loss of connection builds a fresh dialog unless one is showing.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            return;
                        }
                        progressDialog = new i_2(ChooseLoginOrRegisterActivity.this, 1);
                        // title text, applied to the title view once it exists
                        progressDialog.m = "Oops...";
                        if (progressDialog.k != null && progressDialog.m != null) {
                            progressDialog.k.setText(progressDialog.m);
                        }
                        progressDialog.b(getString(R.string.error_internet_connection));
                        // The dialog's H field is given a ChooseLoginDismissListener built with
                        // this activity.
                        progressDialog.H = new ChooseLoginDismissListener(ChooseLoginOrRegisterActivity.this);
                        progressDialog.show();
                    } else {
                        // When connectivity returns, a dialog that is still showing is passed
                        // a(true); if none is showing, nothing happens.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.a(true);
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so the listener is registered only while the activity is started.
        firebaseAuth.addAuthStateListener(authStateListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        firebaseAuth.removeAuthStateListener(authStateListener);
    }

    /**
     * Reads Users/<uid>/user info. MainActivity opens only when dataSnapshot.a() holds, "answers"
     * is there and not "default", and b("sex") holds. Every other result opens QuestionsActivity.
     */
    public final void checkUserProfileAndNavigate() {
        // The reference points at Users/<uid>/user info and is read through the listener
        // registered below.
        userId = firebaseAuth.getUid();
        userDatabaseReference = FirebaseDatabase.c()
                .b().a("Users").a(userId).a("user info");
        userDatabaseReference.a(new com.google.firebase.database.ValueEventListener() {
            @Override
            public void a(com.google.firebase.database.DataSnapshot dataSnapshot) {
                // Both callbacks close the progress dialog first. Only the snapshot callback
                // navigates, and every navigation branch finishes this activity.
                AppHelper.dismissDialog();
                if (dataSnapshot.a()) {
                    if (dataSnapshot.b("answers") && !dataSnapshot.a("answers").e().equals("default")
                            && dataSnapshot.b("sex")) {
                        startActivity(new Intent(ChooseLoginOrRegisterActivity.this, MainActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(ChooseLoginOrRegisterActivity.this, QuestionsActivity.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(ChooseLoginOrRegisterActivity.this, QuestionsActivity.class));
                    finish();
                }
            }

            @Override
            public void a(DatabaseError databaseError) {
                // A read error leaves the user on this screen with no message shown.
                AppHelper.dismissDialog();
            }
        });
    }
}
