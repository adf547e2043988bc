/*
 * Checks that an app started with nobody signed in lands on the login-or-register choice screen,
 * with the privacy-policy text and the register button showing. It builds its own AppHost under
 * the Robolectric runner instead of extending AppTest.
 */
package com.cysalor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cysalor.AppHost;
import com.cysalor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void signedOutUserIsRoutedToTheChoiceScreen() {
        Activity shown = new AppHost().start();

        assertEquals(ChooseLoginOrRegisterActivity.class, shown.getClass());
        List<String> texts = AppHost.visibleTexts(shown.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(shown.getString(R.string.accept_privacy_policy_description)));
        assertTrue(shown.findViewById(R.id.buttonOpenRegisterActivity).isShown());
    }
}
