/*
 * Implements a(Number, Number) from interface a by showing the two numbers in the fragment's
 * age-range text view, so 18 and 35 appear as "18 - 35".
 */
package app.currentuser.callbacks;

import b.e.a.a.a;

import com.cysalor.fragment.currentuserprofile.ProfileSettingsFragment;

public class AgeRangeChangeListener implements a {

    public final ProfileSettingsFragment fragment;

    public AgeRangeChangeListener(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Number minValue, Number maxValue) {
        String tempValues = minValue + " - " + maxValue;
        fragment.textViewAgeRangeValues.setText(tempValues);
    }
}
