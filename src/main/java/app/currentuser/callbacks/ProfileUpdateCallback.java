/*
 * Handles the server reply to a profile settings update, dismissing the progress dialog first.
 * Status 200 shows a success snackbar and calls finishChildEditing(true) on the fragment's
 * settingsController, cast to ProfileMainFragment. Any other status shows the not-saved error and
 * calls finishChildEditing(false). A network failure shows the same error but makes no
 * finishChildEditing call.
 */
package app.currentuser.callbacks;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.fragment.currentuserprofile.ProfileSettingsFragment;
import com.cysalor.object.mongo.MongoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileUpdateCallback implements Callback <MongoResponse> {

    public final ProfileSettingsFragment fragment;

    public ProfileUpdateCallback(ProfileSettingsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<MongoResponse> call, Response<MongoResponse> response){
        int statusCode = response.code();
        ProfileMainFragment profileMainFragment;
        AppHelper.dismissDialog();
        // Only exactly 200 counts as success, so 201 or 204 take the error path even though
        // Retrofit's isSuccessful would accept them.
        if (statusCode == 200) {
            AppHelper.showSuccessSnackbar(fragment.linearLayoutProfileSettingsContainer,
                    R.string.user_information_updated, fragment.getActivity());

            profileMainFragment = (ProfileMainFragment)(fragment.settingsController);
            profileMainFragment.finishChildEditing(true);
        } else {

            AppHelper.showErrorSnackbar(fragment.linearLayoutProfileSettingsContainer, R.string.changes_not_saved_error, fragment.getActivity());
            profileMainFragment = (ProfileMainFragment)(fragment.settingsController);
            profileMainFragment.finishChildEditing(false);
        }
    }

    @Override
    public void onFailure(Call<MongoResponse> call, Throwable throwable) {
        // Unlike an error status, a failure does not call finishChildEditing, so the edit state
        // stays as it was.
        AppHelper.dismissDialog();
        AppHelper.showErrorSnackbar(fragment.linearLayoutProfileSettingsContainer,
                R.string.changes_not_saved_error, fragment.getActivity());
    }
}
