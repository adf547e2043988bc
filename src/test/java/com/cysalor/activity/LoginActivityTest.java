/*
 * Tests the email login screen: routing after a successful sign-in, the input checks, and password
 * reset. Each test creates its account through the AppTest helpers and signs out, then opens the
 * login screen from the choice screen. click fills both fields on whichever screen is current,
 * presses a button and returns the screen left after settling, so error messages are checked on
 * the screen returned by openLogin.
 */
package com.cysalor.activity;

import static com.cysalor.activity.RegistrationActivityTest.assertShows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.cysalor.AppHost;
import com.cysalor.AppTest;
import com.cysalor.R;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;

public class LoginActivityTest extends AppTest {

    private Activity openLogin() {
        host.start().findViewById(R.id.buttonOpenLoginActivity).performClick();
        return host.settle();
    }

    private Activity click(int button, String email, String password) {
        Activity screen = host.current();
        ((TextView) screen.findViewById(R.id.editTextUserEmail)).setText(email);
        ((TextView) screen.findViewById(R.id.editTextPassword)).setText(password);
        screen.findViewById(button).performClick();
        return host.settle();
    }

    @Test
    public void signInOfACompleteProfileOpensTheMainScreen() {
        String uid = completeUser("dora@example.com", "Dora", "female", "male");
        FirebaseAuth.getInstance().signOut();
        Activity screen = openLogin();
        ((TextView) screen.findViewById(R.id.editTextUserEmail)).setText("dora@example.com");
        ((TextView) screen.findViewById(R.id.editTextPassword)).setText("secret12");
        screen.findViewById(R.id.buttonLogin).performClick();
        // Only idle here, not settle: the check stops at the intent that starts the main screen.
        idle();

        // The main screen's own loading is its job's; here the route is followed up to its start.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals(uid, FirebaseAuth.getInstance().getUid());
        // Sign-in replaces the stored device token, which is no longer the literal "token".
        assertNotEquals("token", get("Users/" + uid + "/device token"));
    }

    @Test
    public void signInRulesAndAnUnfinishedProfile() {
        String uid = account("eve@example.com", "secret12");
        // Answers set to "default" make the profile count as unfinished, which sends the final
        // sign-in to the questions screen.
        put("Users/" + uid + "/user info/answers", "default");
        FirebaseAuth.getInstance().signOut();
        Activity screen = openLogin();

        // The checks run in turn: an over-long email, a 17-character password, an empty password,
        // then a wrong password whose sign-in error text is shown as it is.
        click(R.id.buttonLogin, "eve.with.a.long.name@example.com", "secret12");
        assertShows(screen, R.string.email_address_too_long);
        click(R.id.buttonLogin, "eve@example.com", "secret12secret123");
        assertShows(screen, R.string.user_password_too_long);
        click(R.id.buttonLogin, "eve@example.com", "");
        assertShows(screen, R.string.email_password_cannot_null);
        click(R.id.buttonLogin, "eve@example.com", "wrong12");
        assertTrue(AppHost.visibleTexts(screen.getWindow().getDecorView())
                .contains("The password is invalid or the user does not have a password."));
        // None of the failed attempts leaves a user signed in.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        assertEquals(QuestionsActivity.class, click(R.id.buttonLogin, "eve@example.com", "secret12").getClass());
    }

    @Test
    public void signInWithASexButNoAnswersOpensTheQuestions() {
        String uid = account("fay@example.com", "secret12");
        // A stored sex without answers still counts as unfinished.
        put("Users/" + uid + "/user info/sex", "female");
        FirebaseAuth.getInstance().signOut();
        openLogin();

        assertEquals(QuestionsActivity.class, click(R.id.buttonLogin, "fay@example.com", "secret12").getClass());
    }

    @Test
    public void resetPasswordSendsTheMailForAKnownEmail() {
        account("fay@example.com", "secret12");
        FirebaseAuth.getInstance().signOut();
        Activity screen = openLogin();

        // Reset needs only the email, so the empty password is accepted.
        click(R.id.buttonResetPassword, "fay@example.com", "");
        assertShows(screen, R.string.reset_password_email_sent);
    }

    @Test
    public void resetPasswordErrors() {
        Activity screen = openLogin();

        // An unknown address gives the sending error and an empty one the empty-field error, and
        // the login screen stays on top.
        click(R.id.buttonResetPassword, "nobody@example.com", "");
        assertShows(screen, R.string.mail_sending_error);
        click(R.id.buttonResetPassword, "", "");
        assertShows(screen, R.string.email_password_cannot_null);
        assertEquals(screen, host.current());
    }
}
