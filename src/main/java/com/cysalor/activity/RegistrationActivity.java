/*
 * Collects a name, email and password and checks their length and emptiness when the register
 * button is pressed. It then shows a progress dialog and passes email and password to
 * firebaseAuth.a, attaching a RegistrationDataWriter that holds the name. authListener goes to
 * firebaseAuth.a in onStart and to firebaseAuth.b in onStop and on back. A birth-date spinner
 * dialog builder is prepared in onCreate, and a connectivity subscription drives a no-internet
 * dialog between onResume and onPause.
 */
package com.cysalor.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks.RegistrationAuthListener;
import app.callbacks.RegistrationDataWriter;
import app.callbacks.RegistrationExitDialogListener;
import app.util.AppHelper;

import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.R;
import com.tsongkha.spinnerdatepicker.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

import i.a.a.i_2;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

public class RegistrationActivity extends AppCompatActivity implements View.OnClickListener, com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener {
    public TextInputLayout textInputLayoutUserName;
    public EditText editTextName;
    public EditText editTextRegistrationEmail;
    public EditText editTextRegistrationPassword;
    public Button buttonRegister;
    public RelativeLayout relativeLayoutRegistrationContainer;

    public FirebaseAuth firebaseAuth;
    public FirebaseAuth.AuthStateListener authListener;
    /**
     * Configured once in onCreate and reused for every birth-date tap.
     */
    public SpinnerDatePickerDialogBuilder birthDatePickerDialog;
    public Disposable disposable;
    public i_2 errorDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        ButterKnife.bind(this);

        AppHelper.setPrimaryStatusBar(this);

        firebaseAuth = FirebaseAuth.getInstance();

        buttonRegister.setOnClickListener(this);

        SpinnerDatePickerDialogBuilder dialog = new SpinnerDatePickerDialogBuilder();
        // The casts pick the overloads of a that take this activity as a Context and as the
        // OnDateSetListener.
        dialog.a((Context) this);
        dialog.a((com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener) this);
        dialog.a(R.style.NumberPickerStyle);
        dialog.b(true);
        dialog.a(true);
        dialog.a(2017, 0, 1);
        dialog.b(2020, 0, 1);
        dialog.c(2000, 0, 1);
        birthDatePickerDialog = dialog;

        // Created here but handed to firebaseAuth only from onStart, which runs after onCreate.
        authListener = new RegistrationAuthListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposes the subscription from onResume. A null or already disposed subscription is
        // skipped.
        Disposable[] disposables = {disposable};
        for (Disposable disposable1 : disposables) {
            if (disposable1 != null && !disposable1.isDisposed()) {
                disposable1.dispose();
            }
        }
    }

    @Override
    public void a(DatePicker view, int year, int month, int day) {
    }

    public final void registerUser(final String userName, final String email, final String password) {
        // The name is not sent along with email and password, so RegistrationDataWriter is given
        // it together with this activity.
        AppHelper.showProgressDialog(RegistrationActivity.this);
        firebaseAuth.a(email, password).a(RegistrationActivity.this, new RegistrationDataWriter(RegistrationActivity.this, userName));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        firebaseAuth.b(authListener);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonRegister:
                // All three inputs are trimmed, so surrounding spaces count neither toward the
                // limits nor as content.
                String userName = editTextName.getText().toString().trim();
                String email = editTextRegistrationEmail.getText().toString().trim();
                String password = editTextRegistrationPassword.getText().toString().trim();

                // Limits are checked one after another, and the first one exceeded ends the
                // handler. A 21-character name fails here even when the email is empty, while
                // exactly 20, 30 and 16 characters pass.
                if (userName.length() > 20) {
                    AppHelper.showErrorSnackbar(relativeLayoutRegistrationContainer, R.string.user_name_too_long, this);
                    return;
                }
                if (email.length() > 30) {
                    AppHelper.showErrorSnackbar(relativeLayoutRegistrationContainer, R.string.email_address_too_long, this);
                    return;
                }
                if (password.length() > 16) {
                    AppHelper.showErrorSnackbar(relativeLayoutRegistrationContainer, R.string.user_password_too_long, this);
                    return;
                }

                // Reached only when all limits pass. If any trimmed field is empty, such as a
                // password made only of spaces, the error snackbar is shown instead of
                // registering.
                if (!userName.isEmpty() && !email.isEmpty() && !password.isEmpty()) {
                    registerUser(userName, email, password);
                } else AppHelper.showErrorSnackbar(view, R.string.email_password_cannot_null, this);
                break;
            case R.id.relativeLayoutRegisterBirthDate:
                birthDatePickerDialog.a().show();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same connectivity pattern as the other screens, with RegistrationExitDialogListener
        // attached to the dialog.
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
                        errorDialog.H = new RegistrationExitDialogListener(this);
                        errorDialog.show();
                    } else {
                        if (errorDialog != null && errorDialog.isShowing()) {
                            errorDialog.a(true);
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, and onStop hands the same listener to firebaseAuth.b on every stop,
        // so the two calls stay paired across restarts.
        firebaseAuth.a(authListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        firebaseAuth.b(authListener);
    }
}
