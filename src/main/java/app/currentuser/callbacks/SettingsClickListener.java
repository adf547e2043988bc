/*
 * On click, casts the fragment's settingsController to ProfileMainFragment and calls
 * popChildFragment; a controller of another type throws ClassCastException, and the clicked view
 * is not used.
 */
package app.currentuser.callbacks;

import android.view.View;

import com.cysalor.fragment.currentuserprofile.ProfileSettingsFragment;

public class SettingsClickListener implements View.OnClickListener {

    public final ProfileSettingsFragment fragment;

    public SettingsClickListener(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ProfileMainFragment controller = (ProfileMainFragment)(fragment.settingsController);
        controller.popChildFragment();
    }
}
