/*
 * Connects RegisterLastStepFragment's view fields to the views in its inflated layout and later
 * releases them. The constructor fills nine public fields of the fragment from source by layout id
 * and expected view class. unbind sets the same nine fields to null and drops its own reference to
 * the fragment. Fields the fragment sets itself, such as rootView or selectedGenderButton, are
 * never touched.
 */
package com.cysalor.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cysalor.R;

import butterknife.internal.Utils;

/**
 * View binder help class for RegisterLastStepFragment
 */

public class RegisterLastStepFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes any later unbind call return at once.
     */
    private RegisterLastStepFragment target;
    /**
     * Must run before the fragment uses any of these fields, since onCreateView attaches its click
     * listeners to them straight away.
     */
    public RegisterLastStepFragment_ViewBinding(RegisterLastStepFragment target, View source) {
        this.target = target;
        target.radioGroupGender = Utils.a(source, R.id.radioGroupGender, "field 'radioGroupGender'", RadioGroup.class);
        target.linearLayoutRegisterBirthDate = Utils.a(source, R.id.linearLayoutRegisterBirthDate, "field 'linearLayoutRegisterBirthDate'", LinearLayout.class);
        target.textViewRegisterBirthDate = Utils.a(source, R.id.textViewRegisterBirthDate, "field 'textViewRegisterBirthDate'", TextView.class);
        target.buttonFinishRegistrationSecondStep = Utils.a(source, R.id.buttonFinishRegistrationSecondStep, "field 'buttonFinishRegistrationSecondStep'", Button.class);
        target.textViewEditCountryPreference = Utils.a(source, R.id.textViewEditCountryPreference, "field 'textViewEditCountryPreference'", TextView.class);
        target.linearLayoutPreferenceState = Utils.a(source, R.id.linearLayoutPreferenceState, "field 'linearLayoutPreferenceState'", LinearLayout.class);
        target.textViewEditStatePreference = Utils.a(source, R.id.textViewEditStatePreference, "field 'textViewEditStatePreference'", TextView.class);
        target.textViewEditCityPreference = Utils.a(source, R.id.textViewEditCityPreference, "field 'textViewEditCityPreference'", TextView.class);
        target.linearLayoutRegisterLastStepContainer = Utils.a(source, R.id.linearLayoutRegisterLastStepContainer, "field 'linearLayoutRegisterLastStepContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RegisterLastStepFragment target = this.target;
        // A repeated unbind finds target already null and returns here.
        if (target == null) {
            return;
        }
        this.target = null;

        // From here on the fragment's view fields read null, so any code that uses them, including
        // late network callbacks, has to finish before unbind.
        target.radioGroupGender = null;
        target.linearLayoutRegisterBirthDate = null;
        target.textViewRegisterBirthDate = null;
        target.buttonFinishRegistrationSecondStep = null;
        target.textViewEditCountryPreference = null;
        target.linearLayoutPreferenceState = null;
        target.textViewEditStatePreference = null;
        target.textViewEditCityPreference = null;
        target.linearLayoutRegisterLastStepContainer = null;
    }
}
