/*
 * Radio-group listener whose onCheckedChanged ignores every change; the fragment passed to the
 * constructor is neither stored nor used.
 */
package app.currentuser.callbacks;

import android.widget.RadioGroup;

import com.cysalor.fragment.currentuserprofile.ProfileSettingsFragment;

public class NoOpCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    public NoOpCheckedChangeListener(ProfileSettingsFragment fragment) {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Do nothing
    }
}
