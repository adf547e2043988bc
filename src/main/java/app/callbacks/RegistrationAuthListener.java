/*
 * Auth-state listener for the registration screen. Each time it fires while
 * FirebaseAuth.getInstance().a() is non-null, it launches QuestionsActivity and finishes the
 * registration activity.
 */
package app.callbacks;

import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.cysalor.activity.QuestionsActivity;
import com.cysalor.activity.RegistrationActivity;

/**
 * Opens the questions screen once a user is signed in.
 */
public class RegistrationAuthListener implements FirebaseAuth.AuthStateListener
{
    public final RegistrationActivity activity;

    public RegistrationAuthListener(RegistrationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(FirebaseAuth firebaseAuth)
    {
        // The check reads the global FirebaseAuth instance, not the firebaseAuth argument passed
        // in.
        if (FirebaseAuth.getInstance().a() != null)
        {
            activity.startActivity(new Intent(activity, QuestionsActivity.class));
            activity.finish();
        }
    }
}
