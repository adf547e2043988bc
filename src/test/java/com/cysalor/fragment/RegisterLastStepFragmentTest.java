/*
 * Robolectric tests for the registration last step. atLastStep signs in an account that has a
 * name, answers and genres, so starting the app opens QuestionsActivity. The tests then choose a
 * sex, pick a birth date, choose country, state and city from list dialogs, and press Finish. The
 * location lists load on another thread behind AppHelper.currentDialog, so pick and loaded wait
 * for that dialog to close before the next step. Success is checked in the user info written, in a
 * Location entry and in the candidate search of the server at StandInServer.baseUrl().
 */
package com.cysalor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cysalor.AppHost;
import com.cysalor.AppTest;
import com.cysalor.R;
import app.util.AppHelper;
import com.cysalor.activity.MainActivity;
import com.cysalor.activity.QuestionsActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Map;

import standin.StandInServer;

public class RegisterLastStepFragmentTest extends AppTest {

    /** A signed-in user who has answered the questions is at the last step. */
    private Activity atLastStep(String email) {
        String uid = account(email, "secret12");
        put("Users/" + uid + "/user info/name", "Ann");
        // The account has everything but sex, birth date and location, which is why the app opens
        // on QuestionsActivity.
        put("Users/" + uid + "/user info/answers", "a.b.c.d.a.b.c.d.a.g1");
        put("Users/" + uid + "/user info/genres", "Jazz");
        Activity shown = host.start();
        assertEquals(QuestionsActivity.class, shown.getClass());
        return shown;
    }

    /** Runs the main looper until the progress dialog is gone (the stand-in server answers on its own thread). */
    private void loaded() throws InterruptedException {
        until(() -> !AppHelper.currentDialog.isShowing());
        // If until returns while the progress dialog is still showing, this assertion fails the
        // test instead of letting it continue.
        assertFalse(AppHelper.currentDialog.isShowing());
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was ever shown or the latest one has closed, so callers such
        // as the city check can test that nothing opened.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void pickBirthDate(Activity shown, String day, String month, String year) {
        shown.findViewById(R.id.linearLayoutRegisterBirthDate).performClick();
        host.settle();
        // The birth date picker is an AlertDialog whose day, month and year fields are plain text
        // views, filled as strings and then confirmed.
        AlertDialog picker = (AlertDialog) dialog();
        ((TextView) picker.findViewById(R.id.datePickerDay)).setText(day);
        ((TextView) picker.findViewById(R.id.datePickerMonth)).setText(month);
        ((TextView) picker.findViewById(R.id.datePickerYear)).setText(year);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    /** Picks the item with this text in the shown list dialog. */
    private void pick(String item) throws InterruptedException {
        ListView list = list();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared with equals, so the adapter must hold Strings that match exactly.
            // Picking one loads the next list, which is why loaded follows; an absent item fails
            // the test.
            if (item.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                loaded();
                return;
            }
        }
        throw new AssertionError("no " + item + " in the list");
    }

    private static ListView list() {
        return dialog() == null ? null : find(dialog().getWindow().getDecorView());
    }

    /**
     * Returns the first ListView in a depth-first walk of the dialog's views, or null when there
     * is none.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void completesTheProfileAndOpensTheMainScreen() throws Exception {
        Activity shown = atLastStep("j8@x.com");
        String uid = FirebaseAuth.getInstance().getUid();
        shown.findViewById(R.id.radioButtonGenderFemale).performClick();
        // Born 18 years ago today (the picker's latest date): 18, not 17.
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -18);
        // The birth date is formatted as dd/MM/yyyy, so characters 0–1 are the day, 3–4 the month
        // and 6 onward the year for the picker fields.
        String birthDate = new java.text.SimpleDateFormat("dd/MM/yyyy").format(born.getTime());
        pickBirthDate(shown, birthDate.substring(0, 2), birthDate.substring(3, 5), birthDate.substring(6));
        assertEquals(birthDate, ((TextView) shown.findViewById(R.id.textViewRegisterBirthDate)).getText().toString());
        shown.findViewById(R.id.textViewEditCountryPreference).performClick();
        loaded();
        pick("United Kingdom");
        shown.findViewById(R.id.textViewEditStatePreference).performClick();
        pick("England");
        shown.findViewById(R.id.textViewEditCityPreference).performClick();
        pick("London");
        shown.findViewById(R.id.buttonFinishRegistrationSecondStep).performClick();
        // MainActivity is the next job's: it is checked as started, not run.
        for (int i = 0; i < 500 && shadowOf(shown).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(MainActivity.class.getName(), shadowOf(shown).peekNextStartedActivity().getComponent().getClassName());
        // Finishing registration also finishes the last-step screen itself.
        assertTrue(shown.isFinishing());

        Map<String, Object> info = (Map<String, Object>) get("Users/" + uid + "/user info");
        String age = "18";
        assertEquals(birthDate, info.get("birth date"));
        assertEquals(age, info.get("age"));
        assertEquals("female", info.get("sex"));
        assertEquals("male", info.get("preferred sex"));
        // Besides what was entered, the stored user info carries a preferred sex of "male", age
        // bounds of "18" and "60", and string values throughout.
        assertEquals("18", info.get("min age"));
        assertEquals("60", info.get("max age"));
        assertEquals("United Kingdom", info.get("country"));
        assertEquals("London", info.get("city"));
        // The user's Location entry is filed under country, city and sex, and its "t" value must
        // be negative.
        assertTrue((Long) get("Location/United Kingdom/London/female/" + uid + "/t") < 0);
        assertEquals("default", get("Users/" + uid + "/sub/st"));
        // The probe asks for candidates of sex female aged exactly 18 in London, United Kingdom;
        // the new user's uid must be in the answer, so the entry is searchable right away.
        String candidates = backend("{\"userFirebaseId\":\"probe\",\"country\":\"United Kingdom\",\"city\":\"London\","
                + "\"sexPreference\":\"female\",\"minAge\":" + age + ",\"maxAge\":" + age + "}");
        assertTrue(candidates, candidates.contains(uid));
    }

    @Test
    public void finishNeedsBirthDateAndUkState() throws Exception {
        Activity shown = atLastStep("j8rules@x.com");
        String uid = FirebaseAuth.getInstance().getUid();
        // Finish with nothing filled in reports the birth date first.
        shown.findViewById(R.id.buttonFinishRegistrationSecondStep).performClick();
        host.settle();
        assertTrue(texts(shown).contains(shown.getString(R.string.birthday_error)));

        pickBirthDate(shown, "1", "1", "1995");
        shown.findViewById(R.id.textViewEditCountryPreference).performClick();
        loaded();
        pick("Canada");
        shown.findViewById(R.id.textViewEditCountryPreference).performClick();
        // Changing the country discards the state and city, so no city list is offered until a
        // state is chosen again.
        pick("United Kingdom");
        // Canada's cities are not offered any more.
        shown.findViewById(R.id.textViewEditCityPreference).performClick();
        assertNull(dialog());
        shown.findViewById(R.id.buttonFinishRegistrationSecondStep).performClick();
        host.settle();
        // With a birth date and country but no state, Finish reports the state error.
        assertTrue(texts(shown).contains(shown.getString(R.string.state_error)));

        // No sex chosen: Finish sends nothing and leaves no progress dialog over the screen.
        shown.findViewById(R.id.textViewEditStatePreference).performClick();
        pick("England");
        shown.findViewById(R.id.textViewEditCityPreference).performClick();
        pick("London");
        shown.findViewById(R.id.buttonFinishRegistrationSecondStep).performClick();
        host.settle();
        assertFalse(AppHelper.currentDialog.isShowing());
        // No sex was ever chosen, so Finish must not write user info and must leave the screen in
        // front.
        assertNull(get("Users/" + uid + "/user info/sex"));
        assertEquals(shown, host.current());
    }

    private static java.util.List<String> texts(Activity shown) {
        return AppHost.visibleTexts(shown.getWindow().getDecorView());
    }

    private static String backend(String body) throws Exception {
        // POSTs the raw JSON body to the candidate-users endpoint and returns the response as
        // UTF-8. An error status makes getInputStream throw, which fails the test.
        HttpURLConnection connection = (HttpURLConnection) new URL(StandInServer.baseUrl() + "api/user/getCandidateUsers").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
