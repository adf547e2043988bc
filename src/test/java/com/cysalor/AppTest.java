package com.cysalor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Base of the job tests: the stand-in server runs, nobody is signed in, and the host is ready to start
 * the app. The stand-ins keep their data for the whole run, so each test uses its own accounts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected AppHost host;

    @Before
    public void startServices() throws Exception {
        StandInServer.start();
        FirebaseAuth.getInstance().signOut();
        host = new AppHost();
    }

    @After
    public void stopServices() {
        StandInServer.stop();
    }

    /**
     * Runs the app, waiting in real time (ten seconds at most) for the stand-in server's answers, which
     * come on other threads, until the condition holds; returns the activity on top.
     */
    public Activity until(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            host.settle();
        }
        return host.settle();
    }

    /** Runs what is queued on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates an account and leaves it signed in, as sign-up does; returns its user id. */
    public static String account(String email, String password) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password);
        idle();
        return FirebaseAuth.getInstance().getUid();
    }

    /** Writes a value at a database path such as "Users/uid/user info". */
    public static void put(String path, Object value) {
        FirebaseDatabase.getInstance().getReference().child(path).setValue(value);
        idle();
    }

    /** The value at a database path, null when the node does not exist. */
    public static Object get(String path) {
        AtomicReference<Object> value = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return value.get();
    }

    /**
     * A signed-in user with a complete profile: the nodes that registration and onboarding write.
     */
    public static String completeUser(String email, String name, String sex, String preferredSex) {
        String uid = account(email, "secret12");
        Map<String, Object> info = new HashMap<>();
        info.put("name", name);
        info.put("answers", "a.b.c.d.a.b.c.d.a.Rock.Pop");
        info.put("genres", "Rock.Pop");
        info.put("sex", sex);
        info.put("preferred sex", preferredSex);
        info.put("birth date", "01/01/1995");
        info.put("age", "31");
        info.put("min age", "18");
        info.put("max age", "60");
        info.put("country", "United Kingdom");
        info.put("city", "London");
        put("Users/" + uid + "/user info", info);
        put("Users/" + uid + "/device token", "token");
        Map<String, Object> images = new HashMap<>();
        for (int i = 0; i < 4; i++) {
            images.put("profile image url_" + i, "default");
        }
        put("Users/" + uid + "/images", images);
        put("Users/" + uid + "/favorite artists/default", "default");
        put("Users/" + uid + "/sub/st", "default");
        Map<String, Object> sendTimes = new HashMap<>();
        for (int i = 1; i <= 3; i++) {
            sendTimes.put("send time_" + i, 0L);
        }
        put("connections/" + uid + "/last song send time", sendTimes);
        put("connections/" + uid + "/matches/default", false);
        put("connections/" + uid + "/received song by/default", "default");
        put("Messages/" + uid + "/last messages/default", "default");
        return uid;
    }

    /** A match between two users, as the like that makes it writes it on both sides (unread). */
    public static void match(String a, String b) {
        for (String[] pair : new String[][]{{a, b}, {b, a}}) {
            Map<String, Object> match = new HashMap<>();
            match.put("match", true);
            match.put("t", 1000L);
            match.put("read", false);
            put("connections/" + pair[0] + "/matches/" + pair[1], match);
        }
    }
}
