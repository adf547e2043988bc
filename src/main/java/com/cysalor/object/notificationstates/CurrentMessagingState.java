package com.cysalor.object.notificationstates;

import io.realm.RealmObject;

/**
 * Stored by Realm; isChatScreenOpen starts false and messagingWithUserId starts null until set.
 */
public class CurrentMessagingState extends RealmObject {

    public boolean isChatScreenOpen;
    public String messagingWithUserId;


    public boolean isChatScreenOpen() {
        return isChatScreenOpen;
    }

    public String getMessagingWithUserId() {
        return messagingWithUserId;
    }

    public void setChatScreenOpen(boolean chatScreenOpen) {
        isChatScreenOpen = chatScreenOpen;
    }

    public void setMessagingWithUserId(String messagingWithUserId) {
        this.messagingWithUserId = messagingWithUserId;
    }
}
