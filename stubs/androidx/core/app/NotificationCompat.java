// Stand-in for AndroidX Core's NotificationCompat; its Builder makes a real android.app.Notification.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationCompat {

    public static class Builder {

        private final Context context;
        private final String channelId;
        private boolean autoCancel;
        private CharSequence contentTitle;
        private CharSequence contentText;
        private Uri sound;
        // color
        public int C;
        // the notification being built, whose icon, defaults and flags callers set directly
        public Notification N = new Notification();
        // content intent
        public PendingIntent f;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            N.when = System.currentTimeMillis();
        }

        // setAutoCancel
        public Builder a(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        // setContentTitle
        public Builder b(CharSequence title) {
            contentTitle = title;
            return this;
        }

        // setContentText
        public Builder a(CharSequence text) {
            contentText = text;
            return this;
        }

        // setSound
        public Builder a(Uri sound) {
            this.sound = sound;
            return this;
        }

        // build
        public Notification a() {
            // Of the fields set directly on N, only when, icon, defaults and flags reach the built
            // notification; the library's builder also carries over others, such as vibrate and
            // lights.
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setWhen(N.when)
                    .setSmallIcon(N.icon)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setContentIntent(f)
                    .setAutoCancel(autoCancel)
                    .setColor(C)
                    .setSound(sound)
                    .setDefaults(N.defaults);
            Notification notification = builder.build();
            notification.flags |= N.flags;
            return notification;
        }
    }
}
