// Stand-in for Firebase Messaging's FirebaseMessagingService, with a stand-in for the server that sends the messages.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {

    public IBinder onBind(Intent intent) { return null; }

    public void onMessageReceived(RemoteMessage message) { a(message); }

    /** onMessageReceived under its obfuscated name; the app overrides this one. */
    public void a(RemoteMessage message) {}

    /**
     * The server: an entry {from, type, name?} written under Notifications/<uid> becomes a message with data
     * keys type and sender, delivered on the main looper to this app's messaging service when <uid> is the
     * signed-in user.
     */
    public static void send(String uid, Map<String, Object> entry) {
        if (!uid.equals(FirebaseAuth.getInstance().getUid())) return;
        String type = String.valueOf(entry.get("type"));
        String sender = String.valueOf(entry.get("from"));
        String title = entry.containsKey("name") ? String.valueOf(entry.get("name")) : "New " + type;
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("sender", sender);
        RemoteMessage message = new RemoteMessage(data,
                new RemoteMessage.Notification(title, "New " + type, title + "#" + type + "#" + sender));
        new Handler(Looper.getMainLooper()).post(() -> {
            FirebaseMessagingService service = createService();
            if (service != null) service.onMessageReceived(message);
        });
    }

    /** The app's service that extends this class, as its manifest declares it. */
    private static FirebaseMessagingService createService() {
        Application app = ActivityThread.currentApplication();
        try {
            ServiceInfo[] services = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
                Class<?> type = Class.forName(info.name);
                if (FirebaseMessagingService.class.isAssignableFrom(type)) {
                    FirebaseMessagingService service = (FirebaseMessagingService) type.getDeclaredConstructor().newInstance();
                    service.attachBaseContext(app);
                    service.onCreate();
                    return service;
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }
}
