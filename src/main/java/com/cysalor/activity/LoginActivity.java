/*
 * Takes an email and password from the form, checks them, and passes them to FirebaseAuth with
 * LoginTokenListener; the reset button passes the email alone with ResetPasswordListener. The
 * activity is also a FirebaseAuth.AuthStateListener: it is handed to mAuth.a in onStart and to
 * mAuth.b in onStop and onBackPressed. When its callback finds a non-null result from
 * FirebaseAuth.getInstance().a(), it reads the user's "user info" node through LoginResultCallback
 * and finishes. onResume and onPause pair a connectivity subscription that shows or closes an
 * offline dialog.
 */
package com.cysalor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.generated.outline.support.LogBuilders;
import com.google.firebase.database.DatabaseReference;
import app.callbacks.LoginCloseListener;
import app.callbacks.LoginResultCallback;
import app.callbacks.LoginTokenListener;
import app.callbacks.ResetPasswordListener;
import app.util.AppHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.R;

import androidx.appcompat.app.AppCompatActivity;

import i.a.a.i_2;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, FirebaseAuth.AuthStateListener {
	
	@BindView(R.id.buttonLogin)
	public MaterialButton buttonLogin;
	@BindView(R.id.buttonResetPassword)
	public MaterialButton buttonResetPassword;
	@BindView(R.id.editTextUserEmail)
	public EditText editTextUserEmail;
	@BindView(R.id.editTextPassword)
	public EditText editTextPassword;
	@BindView(R.id.relativeLayoutLoginContainer)
	public RelativeLayout relativeLayoutLoginContainer;
	public FirebaseAuth mAuth;
	public i_2 dialog;
	public Disposable subscription;
	public DatabaseReference databaseReferencePushToken;
	public String currentUserId;
	public Activity mActivity;
	
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.buttonResetPassword:
				
				String userEmailStr = editTextUserEmail.getText().toString();
				// An empty email shows the shared empty-field error; otherwise a progress dialog
				// is shown before the email goes to mAuth together with ResetPasswordListener.
				if (!userEmailStr.isEmpty()) {
					AppHelper.showProgressDialog(this);
					mAuth.a(userEmailStr).a(new ResetPasswordListener(this));
				} else
					AppHelper.showErrorSnackbar(relativeLayoutLoginContainer, R.string.email_password_cannot_null, this);
				
				break;
			case R.id.buttonLogin:
				
				String emailStr = editTextUserEmail.getText().toString();
				String passwordStr = editTextPassword.getText().toString();
				
				// The length limits apply to trimmed text, so an email over 30 characters or a
				// password over 16 is rejected first. The emptiness check then uses the untrimmed
				// strings, so a password of two spaces passes both checks and is submitted.
				if (editTextUserEmail.getText().toString().trim().length() > 30)
					AppHelper.showErrorSnackbar(relativeLayoutLoginContainer, R.string.email_address_too_long, this);
				else if (editTextPassword.getText().toString().trim().length() > 16)
					AppHelper.showErrorSnackbar(relativeLayoutLoginContainer, R.string.user_password_too_long, this);
				else {
					
					if (!emailStr.isEmpty() && !passwordStr.isEmpty()) {
						AppHelper.showProgressDialog(this);
						mAuth.b(emailStr, passwordStr).a(this, new LoginTokenListener(this));
					} else
						AppHelper.showErrorSnackbar(relativeLayoutLoginContainer, R.string.email_password_cannot_null, this);
				}
				break;
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Dismisses any progress dialog and stops connectivity events while paused; onResume
		// subscribes again.
		AppHelper.dismissDialog();
		Disposable[] disposables = new Disposable[1];
		disposables[0] = subscription;
		for (Disposable disposable : disposables) {
			if (disposable != null && !disposable.isDisposed()) {
				disposable.dispose();
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		ButterKnife.a(this);
		
		AppHelper.setPrimaryStatusBar(this);
		mActivity = this;
		
		mAuth = FirebaseAuth.getInstance();
		
		buttonLogin.setOnClickListener(this);
		buttonResetPassword.setOnClickListener(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Offline events open one dialog at a time, closing it goes to LoginCloseListener, and
		// coming back online dismisses the dialog if it is showing.
		subscription = ReactiveNetwork.observeInternetConnectivity().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe( hasInternetConnection -> {
			if (!hasInternetConnection) {
				if (dialog != null && dialog.isShowing()) {
					return;
				}
				dialog = new i_2(this, 1);
				dialog.m = "Oops...";
				if (dialog.k != null && dialog.m != null) {
					dialog.k.setText(dialog.m);
				}
				dialog.b(getString(R.string.error_internet_connection));
				dialog.H = new LoginCloseListener(this);
				dialog.show();
			} else {
				if (dialog != null && dialog.isShowing()) {
					dialog.a(true);
				}
			}
		});
	}
	
	@Override
	public void onStart() {
		super.onStart();
		mAuth.a(this);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		mAuth.b(this);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		mAuth.b(this);
		finish();
	}
	
	@Override
	public void a(FirebaseAuth firebaseAuth) {
		// currentUserId and the reference to Users/<id>/user info are set only when a user is
		// present, and LoginResultCallback is attached before the activity finishes.
		if (FirebaseAuth.getInstance().a() != null) {
			currentUserId = mAuth.b();
			databaseReferencePushToken = LogBuilders.reference("Users").a(currentUserId).a("user info");
			databaseReferencePushToken.a(new LoginResultCallback(this));
			finish();
		}
	}
	
}
