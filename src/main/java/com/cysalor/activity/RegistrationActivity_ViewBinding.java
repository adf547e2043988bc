/*
 * Binds the registration screen's views: the constructor fills six fields of the given
 * RegistrationActivity, one per layout id, each through Utils.a with the root view, the id, a
 * field description and the expected widget class.
 */
package com.cysalor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.cysalor.R;

import butterknife.internal.Utils;

public class RegistrationActivity_ViewBinding implements Unbinder {
    /**
     * The activity's layout must already be set, since every lookup starts from view. This object
     * keeps no reference to the activity, so the assigned fields outlive it.
     */
    public RegistrationActivity_ViewBinding(RegistrationActivity registrationActivity, View view) {
        registrationActivity.textInputLayoutUserName = Utils.a(view, R.id.textInputLayoutUserName, "field 'textInputLayoutUserName'", TextInputLayout.class);
        registrationActivity.editTextName = Utils.a(view, R.id.editTextName, "field 'editTextName'", EditText.class);
        registrationActivity.editTextRegistrationEmail = Utils.a(view, R.id.editTextRegistrationEmail, "field 'editTextRegistrationEmail'", EditText.class);
        registrationActivity.editTextRegistrationPassword = Utils.a(view, R.id.editTextRegistrationPassword, "field 'editTextRegistrationPassword'", EditText.class);
        registrationActivity.buttonRegister = Utils.a(view, R.id.buttonRegister, "field 'buttonRegister'", Button.class);
        registrationActivity.relativeLayoutRegistrationContainer = Utils.a(view, R.id.relativeLayoutRegistrationContainer, "field 'relativeLayoutRegistrationContainer'", RelativeLayout.class);
    }

    /**
     * Does nothing, so the six fields stay set after unbind, unlike SendASongActivity_ViewBinding,
     * which clears its fields.
     */
    @Override
    public void unbind() {
    }
}
