/*
 * Reacts to Firebase auth state changes for the login-or-register screen by running the activity's
 * profile check whenever the FirebaseAuth singleton's a() returns non-null.
 */
package app.callbacks;

import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.activity.ChooseLoginOrRegisterActivity;

public class AuthStateListener implements FirebaseAuth.AuthStateListener {

    public final ChooseLoginOrRegisterActivity activity;

    public AuthStateListener (ChooseLoginOrRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a (FirebaseAuth firebaseAuth) {
        // The passed-in instance is ignored and the singleton is queried instead, so a null result
        // skips the profile check.
        if (FirebaseAuth.getInstance().a() != null)
            ChooseLoginOrRegisterActivity.checkUserProfile(activity);
    }

}
