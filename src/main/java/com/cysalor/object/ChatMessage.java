package com.cysalor.object;

/**
 * One chat message as stored under Messages/<user>/chat messages/<other user>/<push id>. The
 * fields carry the keys every writer uses; timeStamp is the server time in milliseconds.
 */
public class ChatMessage {

    public String message;
    public String senderId;
    public long timeStamp;
    public boolean removed;

    public ChatMessage() {
    }

    public String getMessage() {
        return message;
    }

    public String getSenderId() {
        return senderId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
