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

import g.b.a;

/**
 * Fills the view fields of ProfileSettingsFragment from source. Each field takes the view whose id
 * has the same name, so renaming one means renaming the other in the layout as well.
 */
public class ProfileSettingsFragment_ViewBinding implements Unbinder {
  /**
   * All fields are assigned here, before onCreateView goes on to attach listeners that dereference
   * them.
   */
  public ProfileSettingsFragment_ViewBinding(ProfileSettingsFragment target, View source) {
    target.toolBarProfileSettings = a.a(source, R.id.toolBarProfileSettings, "field 'toolBarProfileSettings'", Toolbar.class);
    target.textViewEditCountryPreference = a.a(source, R.id.textViewEditCountryPreference, "field 'textViewEditCountryPreference'", TextView.class);
    target.linearLayoutPreferenceState = a.a(source, R.id.linearLayoutPreferenceState, "field 'linearLayoutPreferenceState'", LinearLayout.class);
    target.textViewEditStatePreference = a.a(source, R.id.textViewEditStatePreference, "field 'textViewEditStatePreference'", TextView.class);
    target.textViewEditCityPreference = a.a(source, R.id.textViewEditCityPreference, "field 'textViewEditCityPreference'", TextView.class);
    target.rangeSeekbarAge = a.a(source, R.id.rangeSeekbarAge, "field 'rangeSeekbarAge'", CrystalRangeSeekbar.class);
    target.textViewAgeRangeValues = a.a(source, R.id.textViewAgeRangeValues, "field 'textViewAgeRangeValues'", TextView.class);
    target.radioGroupPrefferedGender = a.a(source, R.id.radioGroupPrefferedGender, "field 'radioGroupPrefferedGender'", RadioGroup.class);
    target.linearLayoutUserChangePassword = a.a(source, R.id.linearLayoutUserChangePassword, "field 'linearLayoutUserChangePassword'", LinearLayout.class);
    target.cardViewLogout = a.a(source, R.id.cardViewLogout, "field 'cardViewLogout'", CardView.class);
    target.linearLayoutProfileSettingsContainer = a.a(source, R.id.linearLayoutProfileSettingsContainer, "field 'linearLayoutProfileSettingsContainer'", LinearLayout.class);
    target.cardViewUserChangeAdConsent = a.a(source, R.id.cardViewUserChangeAdConsent, "field 'cardViewUserChangeAdConsent'", CardView.class);
    target.cardViewPrivacyPolicy = a.a(source, R.id.cardViewPrivacyPolicy, "field 'cardViewPrivacyPolicy'", CardView.class);
    target.cardViewTerms = a.a(source, R.id.cardViewTerms, "field 'cardViewTerms'", CardView.class);
  }

  /**
   * Nothing is cleared, so the fragment keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
