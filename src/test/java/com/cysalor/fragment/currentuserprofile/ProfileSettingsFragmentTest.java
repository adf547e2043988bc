/*
 * Drives the profile settings screen, reached through the Profile tab's gear, and checks what
 * changes write to the database, the backend search, shared preferences and the local Realm.
 * Choices in list dialogs go through pick, which waits for the dialog to list the item and clicks
 * that row. It then waits for AppHelper.currentDialog to close, so whatever the choice loads is
 * finished before the next step. Back saves changed preferences, shows 'Your information has been
 * updated.' and returns to the profile, while the toolbar arrow leaves without saving. Further
 * tests cover the password dialog, ad consent, logout and the policy pages.
 */
package com.cysalor.fragment.currentuserprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import app.util.AppHelper;

import com.cysalor.AppHost;
import com.cysalor.AppTest;
import com.cysalor.R;
import com.cysalor.activity.ChooseLoginOrRegisterActivity;
import com.cysalor.activity.MainActivity;
import com.cysalor.activity.TermsAndPrivacyPolicyActivity;
import com.cysalor.object.CandidateUserInfo;
import com.cysalor.object.UserInfo;
import com.cysalor.object.mongo.MongoCandidateUserPreferences;
import com.cysalor.object.mongo.MongoUser;

import com.google.firebase.auth.FirebaseAuth;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

public class ProfileSettingsFragmentTest extends AppTest {

    /** Starts the app signed in, opens the Profile tab and its gear. */
    private MainActivity openSettings() {
        MainActivity main = (MainActivity) host.start();
        ((ViewGroup) main.tabLayoutMain.getChildAt(0)).getChildAt(2).performClick();
        host.settle();
        main.findViewById(R.id.circleImageViewOpenProfileSettings).performClick();
        host.settle();
        return main;
    }

    private static List<String> texts(View view) {
        return AppHost.visibleTexts(view);
    }

    /** Picks the item with this text in the list dialog that is shown, and waits for what it loads. */
    private void pick(String item) throws InterruptedException {
        // The latest dialog may still be opening, or may be the one from the previous pick. So the
        // wait also needs it to be showing and to list the item.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(item));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = findList(dialog.getWindow().getDecorView());
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are read as TextViews, and a matching row is clicked with its index passed as
            // both position and id.
            if (((TextView) list.getChildAt(i)).getText().toString().equals(item)) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        // Waiting for the app's current dialog to close lets what the choice loads finish before
        // the test goes on.
        until(() -> !AppHelper.currentDialog.isShowing());
    }

    private static ListView findList(View view) {
        // A depth-first search of the view tree that returns the first ListView it meets, or null
        // if the tree has none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drags a thumb of the age range from one age to another, as a finger does. */
    private static void drag(View seekbar, int from, int to) {
        // Each x is that percent of the bar's width: on a 500-pixel bar, 18 gives 90 and 25 gives
        // 125. Event times 0, 10 and 20 keep the press, move and release in order.
        float y = seekbar.getHeight() / 2f;
        seekbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, seekbar.getWidth() * from / 100f, y, 0));
        seekbar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, seekbar.getWidth() * to / 100f, y, 0));
        seekbar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, seekbar.getWidth() * to / 100f, y, 0));
    }

    @Test
    public void changedPreferencesAreSavedOnBack() throws Exception {
        // Ben is written to the backend before Ann exists. The candidate list that Ann's app
        // fetches into Realm therefore holds exactly one entry, which the wait below checks.
        MongoUser ben = new MongoUser();
        ben.setUserFirebaseId(completeUser("prefs1-ben@x.io", "Ben", "male", "female"));
        ben.setCountry("United Kingdom");
        ben.setCity("London");
        ben.setGender("male");
        ben.setAge(31);
        AppHelper.createMongoApi().createUser(ben).execute();
        // Ann is created last and the app runs as her, as the reads under her uid show.
        String uid = completeUser("prefs1@x.io", "Ann", "female", "male");
        MainActivity main = openSettings();
        Realm realm = Realm.getDefaultInstance();
        until(() -> realm.where(CandidateUserInfo.class).findAll().size() == 1);

        // The country is picked before the city, because the city list offered depends on the
        // country.
        main.findViewById(R.id.textViewEditCountryPreference).performClick();
        pick("Canada");
        main.findViewById(R.id.textViewEditCityPreference).performClick();
        pick("Vancouver");
        View ages = main.findViewById(R.id.rangeSeekbarAge);
        // These presses start near 18 and 60, where the thumbs are expected to sit, and move them
        // to 25 and 40. Those are the values saved below.
        drag(ages, 18, 25);
        drag(ages, 60, 40);
        main.findViewById(R.id.radioButtonFemale).performClick();
        host.back();
        until(() -> texts(main.getWindow().getDecorView()).contains("Your information has been updated."));
        // Ben's card, not yet swiped, goes with the old preferences.
        until(() -> realm.where(CandidateUserInfo.class).findAll().isEmpty());
        assertEquals(0, realm.where(CandidateUserInfo.class).findAll().size());

        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Profile", "Vancouver, ", "Canada", "Your information has been updated.")));
        // The ages are stored as strings, so the saved map is compared with '25' and '40'.
        Map<?, ?> info = (Map<?, ?>) get("Users/" + uid + "/user info");
        assertEquals(List.of("Canada", "Vancouver", "25", "40", "female"),
                List.of(info.get("country"), info.get("city"), info.get("min age"), info.get("max age"), info.get("preferred sex")));
        // The backend has the new place: whoever looks for people in Vancouver finds her.
        MongoCandidateUserPreferences search = new MongoCandidateUserPreferences();
        // The search uses another user's id and only the new country and city.
        search.userFirebaseId = "someone";
        search.country = "Canada";
        search.city = "Vancouver";
        assertEquals(uid, AppHelper.createMongoApi().getCandidateUsers(search).execute().body().getResult().get(0).getUserFirebaseId());
    }

    @Test
    public void preferenceRules() throws Exception {
        String uid = completeUser("prefs2@x.io", "Bea", "female", "male");
        MainActivity main = openSettings();
        View screen = main.getWindow().getDecorView();

        // Back without a change closes the screen and writes nothing.
        host.back();
        // Back with nothing changed returns to the profile, which still shows London, and shows no
        // update message.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("Profile", "London, ")));
        assertFalse(texts(screen).contains("Your information has been updated."));

        // The United Kingdom goes by state; a country without a city is not saved.
        main.findViewById(R.id.circleImageViewOpenProfileSettings).performClick();
        // The settings are opened again, because the back above closed them.
        host.settle();
        main.findViewById(R.id.textViewEditCountryPreference).performClick();
        pick("Canada");
        main.findViewById(R.id.textViewEditCountryPreference).performClick();
        pick("United Kingdom");
        // Canada's cities are not offered any more.
        main.findViewById(R.id.textViewEditCityPreference).performClick();
        // After the country changes, tapping the city field opens no dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        host.back();
        // Back with a country but no city keeps the screen open. It shows the United Kingdom's
        // State and City fields and the error message.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("State", "City", "Please choose a valid country and city.")));
        main.findViewById(R.id.textViewEditStatePreference).performClick();
        pick("Scotland");
        main.findViewById(R.id.textViewEditCityPreference).performClick();
        pick("Glasgow");
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("Scotland", "Glasgow")));

        // A city list the server refuses takes the progress dialog down too.
        main.profileMainFragment.settingsFragment.loadCities(0);
        until(() -> !AppHelper.currentDialog.isShowing());
        assertFalse(AppHelper.currentDialog.isShowing());

        // The toolbar's arrow leaves without saving.
        ((ViewGroup) main.findViewById(R.id.toolBarProfileSettings)).getChildAt(0).performClick();
        host.settle();
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("Profile", "London, ")));
        assertEquals("London", get("Users/" + uid + "/user info/city"));
    }

    /** Opens the change-password dialog, fills it and presses Change. */
    private void changePassword(MainActivity main, String old, String password, String again) {
        main.findViewById(R.id.linearLayoutUserChangePassword).performClick();
        host.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.editTextOldPassword)).setText(old);
        ((TextView) dialog.findViewById(R.id.editTextNewPassword)).setText(password);
        ((TextView) dialog.findViewById(R.id.editTextNewPasswordAgain)).setText(again);
        // The positive button submits the change, and settle lets the result or the error appear
        // before the screen is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    private static boolean signsIn(String email, String password) {
        // Signing out first means a current user afterwards can only come from this sign-in. The
        // check is made as soon as the call returns.
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password);
        return FirebaseAuth.getInstance().getCurrentUser() != null;
    }

    @Test
    public void changedPasswordSignsInNextTime() {
        completeUser("pass1@x.io", "Cem", "male", "female");
        MainActivity main = openSettings();

        // secret12 is the account's password, given here as the old one.
        changePassword(main, "secret12", "secret34", "secret34");

        assertTrue(texts(main.getWindow().getDecorView()).contains("Your information has been updated."));
        // Logout leads to the choice screen. From there the login screen accepts the new password,
        // and landing on MainActivity shows that it did.
        main.findViewById(R.id.cardViewLogout).performClick();
        Activity login = host.settle();
        login.findViewById(R.id.buttonOpenLoginActivity).performClick();
        login = host.settle();
        ((TextView) login.findViewById(R.id.editTextUserEmail)).setText("pass1@x.io");
        ((TextView) login.findViewById(R.id.editTextPassword)).setText("secret34");
        login.findViewById(R.id.buttonLogin).performClick();
        assertEquals(MainActivity.class, host.settle().getClass());
    }

    @Test
    public void passwordRules() {
        completeUser("pass2@x.io", "Dan", "male", "female");
        MainActivity main = openSettings();
        View screen = main.getWindow().getDecorView();

        // secret345678901234 has 18 characters, over the 16 allowed.
        changePassword(main, "secret12", "secret345678901234", "secret345678901234");
        assertTrue(texts(screen).contains("Password must be at most 16 characters."));
        changePassword(main, "wrong12", "secret34", "secret34");
        assertTrue(texts(screen).contains("The password is invalid or the user does not have a password."));
        // Mismatched, empty and too short new passwords follow, and only the too-short one's
        // message is checked.
        changePassword(main, "secret12", "secret34", "secret56");
        changePassword(main, "secret12", "", "");
        changePassword(main, "secret12", "abc", "abc");
        assertTrue(texts(screen).toString(), texts(screen).contains("The given password is invalid. [ Password should be at least 6 characters ]"));

        // The first password still signs in after all these attempts, so none of them changed it.
        assertTrue(signsIn("pass2@x.io", "secret12"));
    }

    @Test
    public void adConsentStoresTheChoiceAtTheFirstStartAndInSettings() throws Exception {
        completeUser("consent1@x.io", "Eda", "female", "male");
        MainActivity main = openSettings();
        SharedPreferences prefs = main.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
        // A consent list is already showing right after the first start, and pick waits for it.
        // The read's default is true, so false can only come from the stored choice.
        pick("Non-personalised ads");
        assertFalse(prefs.getBoolean("IS_PERSONALIZED", true));

        main.findViewById(R.id.cardViewUserChangeAdConsent).performClick();
        pick("Personalised ads");

        // Here the default is false, so true shows that the second choice replaced the first.
        assertTrue(prefs.getBoolean("IS_PERSONALIZED", false));
        assertEquals(44, prefs.getInt("IS_FIRST_RUN", 0));
    }

    @Test
    public void logOutShowsTheChoiceScreenAgainAtTheNextStart() {
        String uid = completeUser("logout1@x.io", "Fay", "female", "male");
        MainActivity main = openSettings();

        main.findViewById(R.id.cardViewLogout).performClick();

        // Logout ends on the choice screen. It writes 'empty' as the device token, signs out of
        // Firebase and leaves no UserInfo rows in Realm, and a new AppHost then starts on the
        // choice screen.
        assertEquals(ChooseLoginOrRegisterActivity.class, host.settle().getClass());
        assertEquals("empty", get("Users/" + uid + "/device token"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(0, Realm.getDefaultInstance().where(UserInfo.class).findAll().size());
        assertEquals(ChooseLoginOrRegisterActivity.class, new AppHost().start().getClass());
    }

    @Test
    public void privacyAndTermsCardsShowTheirPages() {
        completeUser("cards@x.io", "Ida", "female", "male");
        MainActivity main = openSettings();

        // Each card opens TermsAndPrivacyPolicyActivity on its own asset page. Back returns to the
        // settings before the second card is tapped.
        main.findViewById(R.id.cardViewPrivacyPolicy).performClick();
        assertEquals("file:///android_asset/musixprivacypolicy.html", loadedPage(host.settle()));
        host.back();
        main.findViewById(R.id.cardViewTerms).performClick();
        assertEquals("file:///android_asset/musixtermsandconditions.html", loadedPage(host.settle()));
    }

    private static String loadedPage(Activity page) {
        assertEquals(TermsAndPrivacyPolicyActivity.class, page.getClass());
        // The WebView shadow records the last URL it was asked to load.
        return shadowOf((WebView) page.findViewById(R.id.webViewTermsAndPrivacy)).getLastLoadedUrl();
    }
}
