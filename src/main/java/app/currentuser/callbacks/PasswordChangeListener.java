/*
 * Checks the three password fields of a dialog when its button is pressed. If they pass, it asks
 * the userService of the fragment's settingsController, cast to ProfileMainFragment, to change the
 * password. Only the length check reports a problem with a snackbar; when the emptiness or match
 * checks fail, the click ends silently.
 */
package app.currentuser.callbacks;

import android.content.DialogInterface;
import android.widget.EditText;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.fragment.currentuserprofile.ProfileSettingsFragment;

public class PasswordChangeListener implements DialogInterface.OnClickListener {

    public final ProfileSettingsFragment fragment;
    public final EditText oldPasswordField ;
    public final EditText newPasswordField ;
    public final EditText confirmPasswordField ;

    public PasswordChangeListener(ProfileSettingsFragment fragment,
                                  EditText oldPasswordField,
                                  EditText newPasswordField,
                                  EditText confirmPasswordField){
        this.fragment = fragment;
        this.oldPasswordField = oldPasswordField;
        this.newPasswordField = newPasswordField;
        this.confirmPasswordField = confirmPasswordField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Lengths are measured after trim, so "  abc  " counts as 3; any field over 16 characters,
        // such as 17, stops here with the too-long error.
        if (oldPasswordField.getText().toString().trim().length() > 16 ||
                newPasswordField.getText().toString().trim().length() > 16 ||
                confirmPasswordField.getText().toString().trim().length() > 16){

            AppHelper.showErrorSnackbar(fragment.linearLayoutProfileSettingsContainer,
                    R.string.user_password_too_long, fragment.getActivity());
            return;
        }
        // All three trimmed fields must be non-empty, so a field of only spaces counts as empty.
        if (!oldPasswordField.getText().toString().trim().isEmpty() &&
                !newPasswordField.getText().toString().trim().isEmpty() &&
                !confirmPasswordField.getText().toString().trim().isEmpty()) {
            // The new and confirmation values are compared after trimming, so "secret" and "secret
            // " match.
            if (newPasswordField.getText().toString().trim()
                    .equals(confirmPasswordField.getText().toString().trim())) {

                // The untrimmed text is what gets sent, so surrounding spaces reach
                // changePassword.
                String oldPass = oldPasswordField.getText().toString();
                String newPass = newPasswordField.getText().toString();

                // Throws ClassCastException if settingsController is not a ProfileMainFragment.
                ProfileMainFragment controller = (ProfileMainFragment)(fragment.settingsController);
                controller.userService.changePassword(oldPass, newPass);

            }
        }
    }
}
