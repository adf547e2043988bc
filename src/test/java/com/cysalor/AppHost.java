package com.cysalor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The host's part of Android, under Robolectric: it starts the manifest's launcher activity, follows the
 * activities the app starts, delivers their results, and drops the ones that finish. Each screen it shows
 * can be written as a PNG with its visible texts.
 */
public class AppHost {
    private final LinkedList<ActivityController<? extends Activity>> screens = new LinkedList<>();
    private final LinkedList<Integer> requestCodes = new LinkedList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    /** The file the device's gallery hands back when the app asks for a picture; null: the user cancels. */
    public File picture;

    /** Starts the launcher activity that the manifest names, as the launcher does. */
    public Activity start() {
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
    }

    /**
     * The app opened again: every activity is closed, then the launcher activity starts anew in the same
     * process, so what the process holds (the signed-in user) stays.
     */
    public Activity restart() {
        if (!screens.isEmpty()) {
            screens.peek().pause().stop();
        }
        while (!screens.isEmpty()) {
            requestCodes.pop();
            screens.peek().get().finish();
            screens.pop().destroy();
        }
        return start();
    }

    /**
     * Starts an activity from an intent (a notification's, say) on top of the current ones; a single-top
     * intent for the activity on top goes to its onNewIntent, and a clear-task intent closes the others.
     */
    public Activity open(Intent intent, int requestCode) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && type.isInstance(current())) {
                screens.peek().newIntent(intent);
                return settle();
            }
            if (!screens.isEmpty()) {
                screens.peek().pause().stop();
            }
            screens.push(Robolectric.buildActivity(type, intent));
            requestCodes.push(requestCode);
            screens.peek().setup();
            while ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && screens.size() > 1) {
                requestCodes.removeLast();
                screens.removeLast().destroy();
                requestCodes.set(0, -1);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /** Runs the main looper until nothing is left to do, opening and closing activities as the app asks. */
    public Activity settle() {
        for (int round = 0; round < 100; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            dropFinishedBelow();
            Activity top = current();
            if (top == null) {
                return null;
            }
            ShadowActivity shadow = shadowOf(top);
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            if (started != null) {
                if (shadow.peekNextStartedActivity() == started.intent) {
                    shadow.getNextStartedActivity();
                }
                if (started.intent.getComponent() == null) {
                    answerFromOutside(top, started.intent);
                } else {
                    open(started.intent, started.requestCode);
                }
                continue;
            }
            Intent plain = shadow.getNextStartedActivity();
            if (plain != null && plain.getComponent() != null) {
                open(plain, -1);
                continue;
            }
            if (!top.isFinishing()) {
                return top;
            }
            close();
        }
        throw new IllegalStateException("the app keeps starting activities");
    }

    /**
     * Another app answers: with the given picture, or cancelled. The gallery hands back its address; the
     * camera saves it where EXTRA_OUTPUT says (else it keeps it) and hands back no address.
     */
    private void answerFromOutside(Activity caller, Intent request) {
        if (picture == null) {
            shadowOf(caller).receiveResult(request, Activity.RESULT_CANCELED, null);
        } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output != null) {
                byte[] photo;
                try {
                    photo = Files.readAllBytes(picture.toPath());
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                shadowOf(caller.getContentResolver()).registerInputStreamSupplier(output, () -> new ByteArrayInputStream(photo));
            }
            shadowOf(caller).receiveResult(request, Activity.RESULT_OK, new Intent());
            picture = null;
        } else {
            shadowOf(caller).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            picture = null;
        }
    }

    /** Activities below the top that have finished are destroyed, as the system does, and never resumed. */
    private void dropFinishedBelow() {
        for (int i = screens.size() - 1; i > 0; i--) {
            if (screens.get(i).get().isFinishing()) {
                requestCodes.remove(i);
                screens.remove(i).destroy();
                requestCodes.set(i - 1, -1); // the one it started has no one to answer
            }
        }
    }

    private void close() {
        ActivityController<? extends Activity> finished = screens.pop();
        int requestCode = requestCodes.pop();
        Activity done = finished.get();
        finished.pause().stop().destroy();
        Activity below = current();
        if (below == null || below.isFinishing()) {
            return;
        }
        if (requestCode >= 0) {
            shadowOf(below).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
        screens.peek().restart().start().resume();
    }

    /** The activity on top, or null when the app has closed. */
    public Activity current() {
        return screens.isEmpty() ? null : screens.peek().get();
    }

    /** Presses Back on the activity on top. */
    public Activity back() {
        current().onBackPressed();
        return settle();
    }

    /** The texts of the views that are shown on the screen (not scrolled out of it), in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Writes the top screen as NAME.png and its visible texts as NAME.txt in the folder. */
    public File capture(File folder, String name) throws IOException {
        Activity top = current();
        View root = top.getWindow().getDecorView();
        folder.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(folder, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Files.write(new File(folder, name + ".txt").toPath(),
                String.join("\n", visibleTexts(root)).getBytes(StandardCharsets.UTF_8));
        return png;
    }
}
