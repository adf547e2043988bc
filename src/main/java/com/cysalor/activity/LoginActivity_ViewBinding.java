/*
 * Fills the five view fields of a LoginActivity from the root view passed to the constructor. Each
 * assignment passes Utils.a the field's resource id, a label naming the field and the expected
 * widget class.
 */
package com.cysalor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.cysalor.R;

import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        target.editTextUserEmail = Utils.a(source, R.id.editTextUserEmail, "field 'editTextUserEmail'", EditText.class);
        target.editTextPassword = Utils.a(source, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
        target.buttonLogin = Utils.a(source, R.id.buttonLogin, "field 'buttonLogin'", MaterialButton.class);
        target.buttonResetPassword = Utils.a(source, R.id.buttonResetPassword, "field 'buttonResetPassword'", MaterialButton.class);
        target.relativeLayoutLoginContainer = Utils.a(source, R.id.relativeLayoutLoginContainer, "field 'relativeLayoutLoginContainer'", RelativeLayout.class);
    }

    /**
     * unbind has an empty body, so the LoginActivity fields keep their views after it is called.
     */
    @Override
    public void unbind() {
    }

}
