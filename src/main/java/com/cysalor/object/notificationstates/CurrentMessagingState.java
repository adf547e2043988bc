/*
 * Realm-storable record of whether a chat screen is open and which user id is being messaged. The
 * accessors route through the realmGet$/realmSet$ proxy methods, and only those methods touch the
 * fields.
 */
package com.cysalor.object.notificationstates;

import io.realm.RealmObject;
import app.realm.proxy.CurrentMessagingStateRealmProxyInterface;

public class CurrentMessagingState extends RealmObject implements CurrentMessagingStateRealmProxyInterface {

    /**
     * Starts false, and messagingWithUserId starts null, until a setter runs.
     */
    public boolean isChatScreenOpen;
    public String messagingWithUserId;


    public boolean isChatScreenOpen() {
        return realmGet$isChatScreenOpen();
    }

    public String getMessagingWithUserId() {
        return realmGet$messagingWithUserId();
    }

    /**
     * The setter name drops the is prefix of the field, while the getter keeps it as
     * isChatScreenOpen().
     */
    public void setChatScreenOpen(boolean chatScreenOpen) {
        realmSet$isChatScreenOpen(chatScreenOpen);
    }

    public void setMessagingWithUserId(String messagingWithUserId) {
        realmSet$messagingWithUserId(messagingWithUserId);
    }

    @Override
    public boolean realmGet$isChatScreenOpen() {
        return isChatScreenOpen;
    }

    @Override
    public void realmSet$isChatScreenOpen(boolean value) {
        this.isChatScreenOpen = value;
    }

    @Override
    public String realmGet$messagingWithUserId() {
        return messagingWithUserId;
    }

    @Override
    public void realmSet$messagingWithUserId(String value) {
        this.messagingWithUserId = value;
    }
}
