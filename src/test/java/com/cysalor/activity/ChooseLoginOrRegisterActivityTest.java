/*
 * Tests the first screen that a signed-out user sees: Facebook sign-in, first-time seeding of a
 * new user's data, signing in again as a known user, and the terms and privacy links. The Facebook
 * user is given through the cysalor.facebook.* system properties before the button click; with
 * them unset, the click ends in the error message. The @After method clears them so no test
 * inherits another's user.
 */
package com.cysalor.activity;

import static com.cysalor.activity.RegistrationActivityTest.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.cysalor.AppTest;
import com.cysalor.R;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Test;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class ChooseLoginOrRegisterActivityTest extends AppTest {

    /**
     * Without this, the empty-user case in facebookWithoutAUserOrForAKnownUser would sign in
     * whoever the previous test set.
     */
    @After
    public void forgetFacebookUser() {
        System.clearProperty("cysalor.facebook.name");
        System.clearProperty("cysalor.facebook.email");
    }

    private Activity facebookSignIn(String name, String email) {
        System.setProperty("cysalor.facebook.name", name);
        System.setProperty("cysalor.facebook.email", email);
        host.start().findViewById(R.id.buttonFacebookLogin).performClick();
        return host.settle();
    }

    @Test
    public void facebookSignInSeedsTheNewUserAndOpensTheQuestions() {
        // A new Facebook user is sent to the questions screen.
        assertEquals(QuestionsActivity.class, facebookSignIn("Gus Hale", "gus@example.com").getClass());

        String uid = FirebaseAuth.getInstance().getUid();
        Map<?, ?> info = (Map<?, ?>) get("Users/" + uid + "/user info");
        // Only the first name of "Gus Hale" is stored, and the other entries below are seeded with
        // "default" or 0 placeholders.
        assertEquals("Gus", info.get("name"));
        assertEquals("default", info.get("answers"));
        assertTrue(((String) get("Users/" + uid + "/device token")).length() > 0);
        assertEquals("default", get("Users/" + uid + "/images/profile image url_0"));
        assertEquals(0L, get("connections/" + uid + "/last song send time/send time_1"));
        assertEquals("default", get("Messages/" + uid + "/last messages/default"));
    }

    @Test
    public void facebookWithoutAUserOrForAKnownUser() {
        Activity choice = host.start();
        choice.findViewById(R.id.buttonFacebookLogin).performClick();
        host.settle();
        assertShows(choice, R.string.error_occured_try_again);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        facebookSignIn("Hal Moss", "hal@example.com");
        String uid = FirebaseAuth.getInstance().getUid();
        // Changes the stored name and token so the second sign-in shows that a known user keeps
        // the name and gets a fresh token.
        put("Users/" + uid + "/user info/name", "Hal M");
        put("Users/" + uid + "/device token", "empty");
        FirebaseAuth.getInstance().signOut();

        assertEquals(QuestionsActivity.class, facebookSignIn("Hal Moss", "hal@example.com").getClass());
        assertEquals(uid, FirebaseAuth.getInstance().getUid());
        assertEquals("Hal M", get("Users/" + uid + "/user info/name"));
        assertTrue(!"empty".equals(get("Users/" + uid + "/device token")));
    }

    @Test
    public void theTermsAndPrivacyLinksShowTheirPages() throws Exception {
        TextView links = host.start().findViewById(R.id.textViewAcceptPrivacyAndTerms);

        // host.back returns to the choice screen between the two pages.
        assertEquals("Terms of Use", page(links, "Terms"));
        host.back();
        assertEquals("Privacy Policy", page(links, "Privacy Policy"));
    }

    /** Clicks the link whose text ends with the given words; the title of the page the web view loads. */
    private String page(TextView links, String words) throws Exception {
        Spanned text = (Spanned) links.getText();
        // Clicks every clickable span whose covered text ends with the given words.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().endsWith(words)) {
                span.onClick(links);
            }
        }
        Activity page = host.settle();
        assertEquals(TermsAndPrivacyPolicyActivity.class, page.getClass());
        String url = shadowOf((WebView) page.findViewById(R.id.webViewTermsAndPrivacy)).getLastLoadedUrl();
        // Strips the asset URL prefix so the same file can be read from the APK's assets.
        try (InputStream in = page.getAssets().open(url.substring("file:///android_asset/".length()))) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Adding 7 skips the seven characters of "<title>"; the page must contain both tags.
            return html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>"));
        }
    }
}
