/*
 * Connects ProfileSettingsFragment to its layout: the constructor writes fourteen public view
 * fields from the source view, and unbind clears them again. The fragment's onCreateView calls
 * ButterKnife.bind, which reaches this constructor. As a result, the toolbar, cards, text fields,
 * seek bar and radio group are all set before the fragment attaches its listeners to them.
 */
package com.cysalor.fragment.currentuserprofile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.cysalor.R;

import butterknife.internal.Utils;

public class ProfileSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a later unbind finds no target.
   */
  private ProfileSettingsFragment target;

  public ProfileSettingsFragment_ViewBinding(ProfileSettingsFragment target, View source) {
    this.target = target;
    // Each lookup names the field's own class, and the fragment uses these views straight after
    // binding, so the ids here must match both the fields and the layout.
    target.toolBarProfileSettings = Utils.a(source, R.id.toolBarProfileSettings, "field 'toolBarProfileSettings'", Toolbar.class);
    target.textViewEditCountryPreference = Utils.a(source, R.id.textViewEditCountryPreference, "field 'textViewEditCountryPreference'", TextView.class);
    target.linearLayoutPreferenceState = Utils.a(source, R.id.linearLayoutPreferenceState, "field 'linearLayoutPreferenceState'", LinearLayout.class);
    target.textViewEditStatePreference = Utils.a(source, R.id.textViewEditStatePreference, "field 'textViewEditStatePreference'", TextView.class);
    target.textViewEditCityPreference = Utils.a(source, R.id.textViewEditCityPreference, "field 'textViewEditCityPreference'", TextView.class);
    target.rangeSeekbarAge = Utils.a(source, R.id.rangeSeekbarAge, "field 'rangeSeekbarAge'", CrystalRangeSeekbar.class);
    target.textViewAgeRangeValues = Utils.a(source, R.id.textViewAgeRangeValues, "field 'textViewAgeRangeValues'", TextView.class);
    target.radioGroupPrefferedGender = Utils.a(source, R.id.radioGroupPrefferedGender, "field 'radioGroupPrefferedGender'", RadioGroup.class);
    target.linearLayoutUserChangePassword = Utils.a(source, R.id.linearLayoutUserChangePassword, "field 'linearLayoutUserChangePassword'", LinearLayout.class);
    target.cardViewLogout = Utils.a(source, R.id.cardViewLogout, "field 'cardViewLogout'", CardView.class);
    target.linearLayoutProfileSettingsContainer = Utils.a(source, R.id.linearLayoutProfileSettingsContainer, "field 'linearLayoutProfileSettingsContainer'", LinearLayout.class);
    target.cardViewUserChangeAdConsent = Utils.a(source, R.id.cardViewUserChangeAdConsent, "field 'cardViewUserChangeAdConsent'", CardView.class);
    target.cardViewPrivacyPolicy = Utils.a(source, R.id.cardViewPrivacyPolicy, "field 'cardViewPrivacyPolicy'", CardView.class);
    target.cardViewTerms = Utils.a(source, R.id.cardViewTerms, "field 'cardViewTerms'", CardView.class);
  }

  /**
   * Clears the view fields, so the fragment drops its view references after unbinding.
   */
  @Override
  public void unbind() {
    ProfileSettingsFragment target = this.target;
    // A second unbind, or one after the target was cleared, returns here without touching the
    // fragment.
    if (target == null) {
      return;
    }
    // Clearing the target first drops this binding's own reference to the fragment, as well as the
    // fragment's references to its views.
    this.target = null;
    target.toolBarProfileSettings = null;
    target.textViewEditCountryPreference = null;
    target.linearLayoutPreferenceState = null;
    target.textViewEditStatePreference = null;
    target.textViewEditCityPreference = null;
    target.rangeSeekbarAge = null;
    target.textViewAgeRangeValues = null;
    target.radioGroupPrefferedGender = null;
    target.linearLayoutUserChangePassword = null;
    target.cardViewLogout = null;
    target.linearLayoutProfileSettingsContainer = null;
    target.cardViewUserChangeAdConsent = null;
    target.cardViewPrivacyPolicy = null;
    target.cardViewTerms = null;
  }
}
