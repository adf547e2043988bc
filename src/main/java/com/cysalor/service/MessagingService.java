/*
 * Turns incoming Firebase Cloud Messaging messages into Android notifications. For each message it
 * collects a title, body, type and sender id. When no foreground process belongs to this app, it
 * takes the type and sender from a '#'-split string instead. For "message" types it then checks
 * Realm and skips the notification if the chat with that sender is open. Otherwise
 * showNotification posts a notification that opens MainActivity with the type and sender as
 * extras.
 */
package com.cysalor.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.RemoteMessage;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.cysalor.R;
import com.cysalor.activity.MainActivity;
import com.cysalor.object.notificationstates.CurrentMessagingState;

import androidx.core.app.NotificationCompat;

import io.realm.RealmQuery;

import java.util.Date;
import java.util.List;

import io.realm.Realm;

public class MessagingService extends FirebaseMessagingService {
    public Realm realm;

    /**
     * Name and importance used when the notification channel is created on Android O and later.
     */
    public String channelName = "musiX";
    public int channelImportance = NotificationManager.IMPORTANCE_HIGH;

    /**
     * The steps run in this order because the foreground check can replace type and senderID
     * before the Realm check and showNotification read them.
     */
    @Override
    public void a(RemoteMessage remoteMessage) {
        String notificationTitle = null, notificationBody = null, type = null, senderID = null;
        // Check if message contains a notification payload.
        if (remoteMessage.m() != null) {
            notificationTitle = remoteMessage.m().a;
            notificationBody = remoteMessage.m().b;
        }

        // Check if message contains a data payload.
        if (remoteMessage.l().size() > 0) {
            type = remoteMessage.l().get("type");
            senderID = remoteMessage.l().get("sender");
        }

        // isForeground becomes true only when a running foreground process lists this app's
        // package. It is false if no such process is found.
        boolean isForeground = false;
        Context context = getApplicationContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> tasks = am.getRunningAppProcesses();
        int SDK_INT = Build.VERSION.SDK_INT;

        for (ActivityManager.RunningAppProcessInfo aTask : tasks) {
            if (aTask.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : aTask.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isForeground = true;
                    }
                }
            }
        }

        // In the background, the third field read from remoteMessage.m() is split on '#'. For
        // example, "a#message#42" gives type "message" and senderID "42", replacing any
        // data-payload values.
        if (!isForeground && remoteMessage.m() != null) {
            String delims = "#";
            String[] tokens = remoteMessage.m().c.split(delims);
            String titleToken = tokens[0];
            type = tokens[1];
            senderID = tokens[2];
        }

        realm = Realm.s();

        try {
            // Only "message" types are checked, compared without regard to case; any other type
            // goes on to the notification once the realm is closed.
            if (type.equalsIgnoreCase("message")) {
                realm.b();
                // Looks up the CurrentMessagingState whose messagingWithUserId equals the sender.
                // If one exists and its chat screen is open, the method returns and no
                // notification is posted.
                RealmQuery<CurrentMessagingState> query = new RealmQuery<>(realm, CurrentMessagingState.class);
                query.a("messagingWithUserId", senderID);
                CurrentMessagingState currentMessagingState = query.b();
                if (currentMessagingState != null)
                    if (currentMessagingState.isChatScreenOpen())
                        return;
            }
        } finally {
            // Runs on both the early return and the normal path, so the realm is closed before
            // showNotification.
            realm.close();
        }
        showNotification(notificationTitle, notificationBody, type, senderID);
    }

    public final void showNotification(String title, String messageBody, String type, String senderId) {

        String channelId = getApplicationContext().getString(R.string.default_notification_channel_id);

        // CLEAR_TOP together with SINGLE_TOP sends the tap to an existing MainActivity in the
        // task, clearing activities above it, instead of starting a new one.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("notificationType", type);
        // senderId is attached only for "message" and "song" types; other types carry just
        // notificationType.
        if(type.equalsIgnoreCase("message") || type.equalsIgnoreCase("song"))
            intent.putExtra("senderId",senderId);
        Date now = new Date(System.currentTimeMillis());
        // Seconds since the epoch, wrapped into int range. For example, 3,000,000,000,000 ms gives
        // 3,000,000,000 s, and mod 2,147,483,647 that is 852,516,353. Two notifications in the
        // same second share an id, and notify with an existing id replaces that notification.
        int notificationId = (int) (now.getTime() / 1000L % Integer.MAX_VALUE);

        // FLAG_ONE_SHOT lets this pending intent fire only once. Its request code is the
        // notification's id, so each notification keeps its own intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId);
        notificationBuilder.a(true);
        notificationBuilder.N.icon = R.drawable.ic_notification_general;
        int color = getResources().getColor(R.color.colorPrimaryDark);
        notificationBuilder.C = color;
        notificationBuilder.f = pendingIntent;
        // The three DEFAULT_ constants are bit flags joined with |, and FLAG_SHOW_LIGHTS is OR-ed
        // into the existing flags so bits already set stay set.
        notificationBuilder.N.defaults = Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND;
        notificationBuilder.N.flags |= Notification.FLAG_SHOW_LIGHTS;

        notificationBuilder.b(title);
        notificationBuilder.a(messageBody);
        notificationBuilder.a(defaultSoundUri);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // NotificationChannel exists only from Android O (API 26), so older versions skip creating
        // it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, channelImportance));
        }

        notificationManager.notify(notificationId, notificationBuilder.a());
    }

}
