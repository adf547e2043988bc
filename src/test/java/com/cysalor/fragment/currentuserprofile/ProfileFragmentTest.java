/*
 * Drives the profile tab and its edit screen in the running app, then checks what reaches the
 * database under Users/<uid>. Each test starts from a user set up by completeUser and opens the
 * tab. It then acts on the pictures grid, genre chips and about-me field as a finger would.
 * Pictures come in either through a picker answered with a PNG written to the app's files, or
 * through the camera option. Their URLs are stored under 'profile image url_' plus the slot index,
 * and an empty slot holds 'default'.
 */
package com.cysalor.fragment.currentuserprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysalor.AppHost;
import com.cysalor.AppTest;
import com.cysalor.R;
import com.cysalor.activity.MainActivity;
import com.cysalor.activity.profile.CurrentUserProfileDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.ChipGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class ProfileFragmentTest extends AppTest {

    /** Starts the app signed in and opens the Profile tab. */
    private MainActivity openProfileTab() {
        MainActivity main = (MainActivity) host.start();
        ((ViewGroup) main.tabLayoutMain.getChildAt(0)).getChildAt(2).performClick();
        host.settle();
        return main;
    }

    /** The pencil on the profile opens the edit screen. */
    private MainActivity openEditScreen() {
        MainActivity main = openProfileTab();
        main.findViewById(R.id.circleImageViewOpenProfilePicturesEditFragment).performClick();
        host.settle();
        return main;
    }

    /**
     * The cell is found by child index, which matches the slot number only while the grid is laid
     * out from its first cell.
     */
    private static View slot(Activity activity, int position, int id) {
        RecyclerView grid = activity.findViewById(R.id.recyclerViewProfileImages);
        return grid.getChildAt(position).findViewById(id);
    }

    /** Taps an empty slot, chooses the library and answers the picker with a PNG written into the app's files. */
    private void addPicture(Activity activity, int position, String name) throws Exception {
        slot(activity, position, R.id.circleImageViewAddPicture).performClick();
        // idle runs pending work so that the sheet opened by the tap is the latest dialog when it
        // is read.
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.linearLayoutImportImageFromLibrary).performClick();
        // The library choice starts the picker for a result, and taking it here gives the request
        // to answer. The next line drains the same launch from the plain started-activity queue,
        // so later reads of that queue see only new launches.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File png = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A blank 64 by 64 bitmap saved as PNG gives the app a decodable image file. PNG is
            // lossless, so the quality value of 100 has no effect.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answering the recorded request with RESULT_OK and the file's URI plays the part of the
        // user choosing this file. settle lets the app handle the result before the test reads the
        // database.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        host.settle();
    }

    private static void grantStorage(Activity activity) {
        // With both permissions granted on the application, the add button opens the chooser sheet
        // instead of asking for storage first.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileTabShowsNameAgePlaceAndOpensTheFullProfile() {
        completeUser("profile1@x.io", "Ann", "female", "male");
        MainActivity main = openProfileTab();

        List<String> texts = AppHost.visibleTexts(main.getWindow().getDecorView());
        // The name and the city are shown with a trailing comma and space, so they are matched as
        // 'Ann, ' and 'London, '. The failure message prints every text that was found.
        assertTrue(texts.toString(), texts.containsAll(List.of("Ann, ", "31", "London, ", "United Kingdom")));

        main.findViewById(R.id.circleImageViewProfilePicture).performClick();
        // settle returns the activity now in front, which lets the test check that the picture
        // opened the full profile.
        Activity details = host.settle();
        assertEquals(CurrentUserProfileDetailsActivity.class, details.getClass());
        texts = AppHost.visibleTexts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Ann, ", "Ann's Music Genres", "Rock, Pop")));

        details.findViewById(R.id.fabButtonEditProfile).performClick();
        // The edit button closes the full profile, so the main activity comes back showing the
        // edit screen.
        assertEquals(main, host.settle());
        assertTrue(main.findViewById(R.id.editTextAboutMe).isShown());
    }

    @Test
    public void pictureAboutMeAndGenreChipAreEditedAndSaved() throws Exception {
        String uid = completeUser("profile2@x.io", "Bea", "female", "male");
        MainActivity main = openEditScreen();
        grantStorage(main);

        addPicture(main, 0, "first.png");
        // The key's suffix is the slot, so slot 0 is stored under 'profile image url_0'. Its value
        // must be a file URL inside ProfileImages/<uid>/.
        String url = (String) get("Users/" + uid + "/images/profile image url_0");
        assertTrue(url, url.startsWith("file:") && url.contains("ProfileImages/" + uid + "/"));
        File stored = new File(Uri.parse(url).getPath());
        assertTrue(stored.exists());
        assertTrue(slot(main, 0, R.id.circleImageViewRemovePicture).isShown());

        // Removing the only picture writes 'default' back into its key and deletes the stored
        // file.
        slot(main, 0, R.id.circleImageViewRemovePicture).performClick();
        host.settle();
        assertEquals("default", get("Users/" + uid + "/images/profile image url_0"));
        assertFalse(stored.exists());

        ChipGroup chips = main.findViewById(R.id.chipGroupSelectedGenres);
        // Tapping the chip at index 0 removes that genre. Starting from Rock and Pop, as in the
        // first test, only 'Pop' is left to store.
        chips.getChildAt(0).performClick();
        host.settle();
        assertEquals("Pop", get("Users/" + uid + "/user info/genres"));

        ((TextView) main.findViewById(R.id.editTextAboutMe)).setText("I like loud guitars");
        // The counter shows the characters left out of 200. 'I like loud guitars' has 19
        // characters, and 200 - 19 = 181.
        assertEquals("181/200", text(main, R.id.textViewAboutMeCounter));
        // Back from the edit screen is what saves the about-me text, and it shows the profile with
        // the user name again.
        host.back();
        assertEquals("I like loud guitars", get("Users/" + uid + "/user info/about me"));
        assertTrue(main.findViewById(R.id.textViewUserName).isShown());
    }

    @Test
    public void aPhotoTakenWithTheCameraIsUploaded() throws Exception {
        String uid = completeUser("profile8@x.io", "Ivo", "male", "female");
        MainActivity main = openEditScreen();
        grantStorage(main);
        // The PNG is written to the file host.picture points at before the camera option is
        // tapped. Slot 0 is then expected to hold a file URL to an existing file.
        host.picture = new File(main.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(host.picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        slot(main, 0, R.id.circleImageViewAddPicture).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.linearLayoutImportImageFromCamera).performClick();
        host.settle();
        String url = (String) get("Users/" + uid + "/images/profile image url_0");
        assertTrue(url, url.startsWith("file:") && new File(Uri.parse(url).getPath()).exists());
    }

    @Test
    public void removingAPictureShiftsTheLaterOnesLeft() throws Exception {
        String uid = completeUser("profile3@x.io", "Cat", "female", "male");
        MainActivity main = openEditScreen();
        grantStorage(main);
        addPicture(main, 0, "one.png");
        addPicture(main, 1, "two.png");
        String second = (String) get("Users/" + uid + "/images/profile image url_1");
        assertTrue(second, second.startsWith("file:"));

        // Worked case: slots 0 and 1 hold one.png and two.png. Removing slot 0 moves slot 1's URL
        // into url_0 and resets url_1 to 'default', so cell 1 shows the add button again.
        slot(main, 0, R.id.circleImageViewRemovePicture).performClick();
        host.settle();
        assertEquals(second, get("Users/" + uid + "/images/profile image url_0"));
        assertEquals("default", get("Users/" + uid + "/images/profile image url_1"));
        assertTrue(slot(main, 1, R.id.circleImageViewAddPicture).isShown());
    }

    @Test
    public void draggingTheSecondPictureOntoTheFirstSwapsThem() {
        String uid = completeUser("profile6@x.io", "Hal", "female", "male");
        // The URLs are written straight into the database before the edit screen opens, so the
        // grid starts with a.png in slot 0 and b.png in slot 1.
        put("Users/" + uid + "/images/profile image url_0", "file:/a.png");
        put("Users/" + uid + "/images/profile image url_1", "file:/b.png");
        drag(openEditScreen(), 1, 0);
        assertEquals("file:/b.png", get("Users/" + uid + "/images/profile image url_0"));
        assertEquals("file:/a.png", get("Users/" + uid + "/images/profile image url_1"));
    }

    @Test
    public void draggingAPictureOntoOneFurtherOnMovesItThereAndTheOthersUp() {
        String uid = completeUser("profile7@x.io", "Ida", "female", "male");
        put("Users/" + uid + "/images/profile image url_0", "file:/a.png");
        put("Users/" + uid + "/images/profile image url_1", "file:/b.png");
        put("Users/" + uid + "/images/profile image url_2", "file:/c.png");
        // Dragging slot 0 onto slot 2 takes a.png out and inserts it at slot 2, so a, b, c becomes
        // b, c, a. Neighbours are swapped instead.
        drag(openEditScreen(), 0, 2);
        assertEquals("file:/b.png", get("Users/" + uid + "/images/profile image url_0"));
        assertEquals("file:/c.png", get("Users/" + uid + "/images/profile image url_1"));
        assertEquals("file:/a.png", get("Users/" + uid + "/images/profile image url_2"));
    }

    /** A finger from one picture of the grid onto another. */
    private void drag(MainActivity main, int from, int to) {
        RecyclerView grid = main.findViewById(R.id.recyclerViewProfileImages);
        // The press lands on the centre of the from cell; the move and the release land on the
        // centre of the to cell.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            View item = grid.getChildAt(i == 0 ? from : to);
            // getX and getY give the cell's place inside the grid, which is the frame the grid's
            // dispatchTouchEvent reads. Every event has down time and event time 0 and no meta
            // state.
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], item.getX() + item.getWidth() / 2f,
                    item.getY() + item.getHeight() / 2f, 0));
        }
        host.settle();
    }

    @Test
    public void lastGenreStaysAboutMeIsTidiedAndBlankIsNotSaved() {
        String uid = completeUser("profile4@x.io", "Dee", "female", "male");
        // With 'Jazz' as the only genre, tapping its chip leaves the stored value unchanged and
        // shows the warning to add at least one genre.
        put("Users/" + uid + "/user info/genres", "Jazz");
        MainActivity main = openEditScreen();

        ChipGroup chips = main.findViewById(R.id.chipGroupSelectedGenres);
        chips.getChildAt(0).performClick();
        host.settle();
        assertEquals("Jazz", get("Users/" + uid + "/user info/genres"));
        assertTrue(AppHost.visibleTexts(main.getWindow().getDecorView())
                .contains(main.getString(R.string.add_at_least_one_music_genre)));

        TextView aboutMe = main.findViewById(R.id.editTextAboutMe);
        // 200 characters reach the limit, so the counter reads 0/200.
        aboutMe.setText("x".repeat(200));
        assertEquals("0/200", text(main, R.id.textViewAboutMeCounter));
        // Saving trims both ends, turns the run of spaces into one and the three newlines into
        // one. So '  Jazz   and\n\n\nblues  ' is stored as 'Jazz and\nblues'.
        aboutMe.setText("  Jazz   and\n\n\nblues  ");
        host.back();
        assertEquals("Jazz and\nblues", get("Users/" + uid + "/user info/about me"));

        main.findViewById(R.id.circleImageViewOpenProfilePicturesEditFragment).performClick();
        host.settle();
        ((TextView) main.findViewById(R.id.editTextAboutMe)).setText("   ");
        host.back();
        assertEquals("Jazz and\nblues", get("Users/" + uid + "/user info/about me"));

        // What was typed stays over a trip to the genres screen.
        main.findViewById(R.id.circleImageViewOpenProfilePicturesEditFragment).performClick();
        host.settle();
        ((TextView) main.findViewById(R.id.editTextAboutMe)).setText("Blues");
        main.findViewById(R.id.linearLayoutUserMyGenres).performClick();
        host.settle();
        // The first back leaves the genres screen. The second leaves the edit screen and saves the
        // text typed before the trip.
        host.back();
        host.back();
        assertEquals("Blues", get("Users/" + uid + "/user info/about me"));
    }

    @Test
    public void addingAPictureAsksForStorageFirst() {
        completeUser("profile5@x.io", "Gia", "female", "male");
        MainActivity main = openEditScreen();

        slot(main, 0, R.id.circleImageViewAddPicture).performClick();
        idle();
        // Without storage permissions the tap opens no chooser sheet. Instead it requests read and
        // then write storage, in that order.
        assertFalse(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                List.of(request.requestedPermissions));
        // Both launch queues are emptied, so later reads see only launches made after this point.
        shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).getNextStartedActivity();

        grantStorage(main);
        // The result is delivered by hand after granting, with 0
        // (PackageManager.PERMISSION_GRANTED) for each permission. The app then opens the sheet
        // with its library option.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.linearLayoutImportImageFromLibrary).isShown());
    }
}
