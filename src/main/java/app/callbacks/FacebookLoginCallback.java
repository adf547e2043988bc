/*
 * Receives the outcome of a Facebook login for the choose-login screen. A success passes the
 * access token to the activity's static handleFacebookToken. A cancel or an error shows an error
 * snackbar in the activity's content layout.
 */
package app.callbacks;

import app.util.AppHelper;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.cysalor.R;
import com.cysalor.activity.ChooseLoginOrRegisterActivity;

public class FacebookLoginCallback implements FacebookCallback
{
    public final ChooseLoginOrRegisterActivity activity;

    public FacebookLoginCallback(ChooseLoginOrRegisterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o)
    {
        // The callback type is raw, so the result arrives as Object and must be cast to
        // LoginResult.
        LoginResult loginResult = (LoginResult) o;
        ChooseLoginOrRegisterActivity.handleFacebookToken(activity, loginResult.getAccessToken());
    }

    @Override
    public void onCancel()
    {
        AppHelper.showErrorSnackbar(activity.linearLayoutContent,
                R.string.error_occured_try_again, activity);
    }

    @Override
    public void onError(FacebookException error)
    {
        // Shows the exception's own message rather than a fixed string resource.
        AppHelper.showErrorSnackbarText(activity.linearLayoutContent, error.getMessage(), activity);
    }
}
