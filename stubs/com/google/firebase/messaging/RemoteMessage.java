// Stand-in for Firebase Messaging's RemoteMessage (a data payload and a notification payload).
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    /** a is the title, b the body, c the "title#type#sender" text. */
    public static class Notification {
        public final String a;
        public final String b;
        public final String c;

        public Notification(String title, String body, String text) {
            a = title;
            b = body;
            c = text;
        }
    }

    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> getData() { return data; }
    public Map<String, String> l() { return getData(); }

    public Notification getNotification() { return notification; }
    public Notification m() { return getNotification(); }
}
