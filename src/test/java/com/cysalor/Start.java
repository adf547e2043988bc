package com.cysalor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import standin.StandInServer;

/**
 * The app's start (README): Robolectric plays the device. It starts the manifest's application and launcher
 * activity, then runs the steps given in the system property "steps", separated by ';':
 * "click ID" (or "click ID N": the N-th view with that id, such as a list's N-th row's button), "type ID TEXT",
 * "tap TEXT" (a click on the shown view with that text or description, or else the link with that text), "back".
 * "restart" closes every activity and starts the launcher activity anew in the same process (the app opened
 * again, its user still signed in).
 * After the start and after each step it writes the screen to target/screens as NN-Activity.png and .txt.
 * The stand-in server (stubs/standin) runs for the app's backend and the outside web APIs.
 * "wait SECONDS" lets that much time pass on the main looper, so that the app's timed posts run;
 * "pause SECONDS" waits in real time, for the stand-in server's answers. "touch ID" is a finger tap on
 * the middle of the view (for views that listen to touches, such as the match screen's cards);
 * "enter ID" presses the keyboard's action key in that text field (a search box's search);
 * "menu ID" chooses that item of the screen's options menu (the toolbar's actions);
 * "drag ID N M" drags item N of that list (counted from 0) with a finger onto item M.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private final File folder = new File("target/screens");

    @Test
    public void start() throws Exception {
        File[] earlier = folder.listFiles();
        for (int i = 0; earlier != null && i < earlier.length; i++) {
            earlier[i].delete();
        }
        StandInServer.start();
        AppHost host = new AppHost();
        host.start();
        show(host, 0);
        String[] steps = System.getProperty("steps", "").split(";");
        int n = 0;
        for (String step : steps) {
            if (step.isBlank()) {
                continue;
            }
            String[] words = step.trim().split(" ", 3);
            System.out.println("> " + step.trim());
            switch (words[0]) {
                case "pause": Thread.sleep(Long.parseLong(words[1]) * 1000); break; // real time, for the stand-in server's answers
                case "click": (words.length > 2 ? nth(host, words[1], Integer.parseInt(words[2])) : find(host, words[1])).performClick(); break;
                case "type": ((TextView) find(host, words[1])).setText(words.length > 2 ? words[2] : ""); break;
                case "tap": tap(host, step.trim().substring(4)); break;
                case "back": host.back(); break;
                case "restart": host.restart(); break; // the app opened again, its user still signed in
                case "touch": touch(find(host, words[1])); break;
                case "drag": drag((android.view.ViewGroup) find(host, words[1]), words[2].split(" ")); break;
                case "allow": allowAll(); break;
                case "put": putAsAnotherUser(step.trim().substring(4)); break;
                case "notification": openNotification(); break;
                case "pick": host.picture = new File(words[1]); break;
                case "enter": ((TextView) find(host, words[1])).onEditorAction(EditorInfo.IME_ACTION_SEARCH); break;
                case "menu": shadowOf(host.current()).clickMenuItem(host.current().getResources()
                        .getIdentifier(words[1], "id", host.current().getPackageName())); break;
                case "wait": shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(words[1]))); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            host.settle();
            show(host, ++n);
            if (host.current() == null) {
                System.out.println("The app has closed.");
                return;
            }
        }
    }

    private void show(AppHost host, int n) throws Exception {
        Activity top = host.current();
        if (top == null) {
            return;
        }
        File png = host.capture(folder, String.format("%02d-%s", n, top.getClass().getSimpleName()));
        System.out.println("Screen " + top.getClass().getSimpleName() + " -> " + png);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog: " + AppHost.visibleTexts(dialog.getWindow().getDecorView()));
        }
        System.out.println("  texts: " + AppHost.visibleTexts(top.getWindow().getDecorView()));
        for (Notification notification : shadowOf(notifications()).getAllNotifications()) {
            System.out.println("  notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + ": " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        printPages(top.getWindow().getDecorView());
    }

    /** A web view draws nothing here, so the page it loaded is printed instead. */
    private static void printPages(View view) {
        if (view instanceof WebView && view.isShown()) {
            System.out.println("  web page: " + Shadows.shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printPages(group.getChildAt(i));
            }
        }
    }

    /** The path runs up to the first space after which the rest is JSON, so it may hold spaces. */
    private static void putAsAnotherUser(String pathAndJson) {
        for (int at = pathAndJson.indexOf(' '); at > 0; at = pathAndJson.indexOf(' ', at + 1)) {
            try {
                Object value = new Gson().fromJson(pathAndJson.substring(at + 1), Object.class);
                FirebaseDatabase.getInstance().getReference().child(pathAndJson.substring(0, at)).setValue(value);
                return;
            } catch (JsonParseException notYet) {
                // a word of the path
            }
        }
        throw new IllegalArgumentException("no JSON after the path: " + pathAndJson);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Taps the notification posted last; the system then removes it if it cancels itself on a tap. */
    private static void openNotification() throws Exception {
        // The device's clock moves only with "wait"; the time the app built the notification settles ties.
        StatusBarNotification newest = Collections.max(Arrays.asList(notifications().getActiveNotifications()),
                Comparator.comparingLong(StatusBarNotification::getPostTime).thenComparingLong(posted -> posted.getNotification().when));
        try {
            newest.getNotification().contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            System.out.println("  its intent was cancelled (used once already): nothing opens, as on a device");
        }
        if ((newest.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            notifications().cancel(newest.getTag(), newest.getId());
        }
    }

    private static void allowAll() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(permissions);
    }

    /** A finger goes down and up on the middle of the view, through the window's touch dispatch. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger goes down on the middle of item N of the list, moves in steps to the middle of item M and lifts. */
    private static void drag(android.view.ViewGroup list, String[] items) {
        int[] from = new int[2];
        int[] to = new int[2];
        View first = list.getChildAt(Integer.parseInt(items[0]));
        View last = list.getChildAt(Integer.parseInt(items[1]));
        first.getLocationInWindow(from);
        last.getLocationInWindow(to);
        float x = from[0] + first.getWidth() / 2f;
        float y = from[1] + first.getHeight() / 2f;
        float dx = (to[0] + last.getWidth() / 2f - x) / 10;
        float dy = (to[1] + last.getHeight() / 2f - y) / 10;
        long now = SystemClock.uptimeMillis();
        View root = list.getRootView();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            int step = Math.min(i, 10);
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, action, x + dx * step, y + dy * step, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static View find(AppHost host, String idName) {
        Activity top = host.current();
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) {
            view = top.findViewById(id);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + idName + " on " + top.getClass().getSimpleName());
        }
        return view;
    }

    /** The n-th view (from 1, in the tree's order) with that id on the screen, such as a list's n-th row's button. */
    private static View nth(AppHost host, String idName, int n) {
        Activity top = host.current();
        List<View> found = new java.util.ArrayList<>();
        collect(top.getWindow().getDecorView(), top.getResources().getIdentifier(idName, "id", top.getPackageName()), found);
        return found.get(n - 1);
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            collect(((android.view.ViewGroup) view).getChildAt(i), id, found);
        }
    }

    private static void tap(AppHost host, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : host.current().getWindow().getDecorView();
        View view = withText(root, text);
        if (view == null) {
            view = withText(host.current().getWindow().getDecorView(), text);
        }
        if (view == null && link(host.current().getWindow().getDecorView(), text)) {
            return;
        }
        if (view == null) {
            throw new IllegalArgumentException("no shown view with text " + text);
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            // A row of a list: the list's item click.
            if (view.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Clicks a link (a clickable span) with that text in a shown text; false when there is none. */
    private static boolean link(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                if (text.contentEquals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)))) {
                    span.onClick(view);
                    return true;
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (link(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View withText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || text.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
