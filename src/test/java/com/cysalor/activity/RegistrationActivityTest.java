/*
 * Exercises the registration form end to end: it is opened from the start screen, the name, email
 * and password fields are filled, and Register is pressed. A successful sign-up must land on the
 * questions screen and seed placeholder entries under the user's profile, connection and message
 * paths. Each invalid input must instead show its own message and leave the form on screen with
 * nobody signed in.
 */
package com.cysalor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.cysalor.AppHost;
import com.cysalor.AppTest;
import com.cysalor.R;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;

import java.util.Map;

public class RegistrationActivityTest extends AppTest {

    private Activity register(String name, String email, String password) {
        // Fills whichever screen is current. When validation refuses the input, the returned
        // activity is the same form.
        Activity screen = host.current();
        ((TextView) screen.findViewById(R.id.editTextName)).setText(name);
        ((TextView) screen.findViewById(R.id.editTextRegistrationEmail)).setText(email);
        ((TextView) screen.findViewById(R.id.editTextRegistrationPassword)).setText(password);
        screen.findViewById(R.id.buttonRegister).performClick();
        return host.settle();
    }

    private Activity openRegistration() {
        // With nobody signed in, start shows the choice screen, whose button opens the
        // registration form.
        host.start().findViewById(R.id.buttonOpenRegisterActivity).performClick();
        return host.settle();
    }

    @Test
    public void registrationSeedsTheUserAndOpensTheQuestions() {
        openRegistration();

        assertEquals(QuestionsActivity.class, register("Ann", "ann@example.com", "secret12").getClass());
        String uid = FirebaseAuth.getInstance().getUid();
        Map<?, ?> info = (Map<?, ?>) get("Users/" + uid + "/user info");
        assertEquals("Ann", info.get("name"));
        assertEquals("default", info.get("answers"));
        assertTrue(((String) get("Users/" + uid + "/device token")).length() > 0);
        // Four image entries are seeded; the _3 entry is checked to hold the "default"
        // placeholder.
        assertEquals(4, ((Map<?, ?>) get("Users/" + uid + "/images")).size());
        assertEquals("default", get("Users/" + uid + "/images/profile image url_3"));
        assertEquals("default", get("Users/" + uid + "/favorite artists/default"));
        // Whole numbers come back from the database as Long, so the expected value must be 0L; an
        // Integer 0 would not be equal.
        assertEquals(0L, get("connections/" + uid + "/last song send time/send time_3"));
        assertEquals(false, get("connections/" + uid + "/matches/default"));
        assertEquals("default", get("connections/" + uid + "/received song by/default"));
        assertEquals("default", get("Messages/" + uid + "/last messages/default"));
    }

    @Test
    public void eachRuleShowsItsMessageAndKeepsTheScreen() {
        // The account is created and then signed out, so the form starts signed out while its
        // email is already taken.
        account("taken@example.com", "secret12");
        FirebaseAuth.getInstance().signOut();
        Activity screen = openRegistration();

        // Each call breaks one rule. The name is 21 characters, the next email 31 characters, and
        // the next password 17 characters against the accepted 8.
        register("Annabelle Maria Smith", "ann2@example.com", "secret12");
        assertShows(screen, R.string.user_name_too_long);
        register("Ann", "ann.with.a.longname@example.com", "secret12");
        assertShows(screen, R.string.email_address_too_long);
        register("Ann", "ann2@example.com", "secret12secret123");
        assertShows(screen, R.string.user_password_too_long);
        // A name of two spaces gets the email_password_cannot_null message, so a blank name counts
        // as empty.
        register("  ", "ann2@example.com", "secret12");
        assertShows(screen, R.string.email_password_cannot_null);
        register("Ann", "taken@example.com", "secret12");
        // This message comes from the sign-up service itself, so it is compared as literal text
        // rather than through a string resource.
        assertTrue(AppHost.visibleTexts(screen.getWindow().getDecorView())
                .contains("The email address is already in use by another account."));
        assertEquals(screen, host.current());
        // A refused sign-up must not leave a user signed in.
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
    }

    static void assertShows(Activity screen, int message) {
        assertTrue(AppHost.visibleTexts(screen.getWindow().getDecorView()).contains(screen.getString(message)));
    }
}
