/*
 * Gives the realmGet$ and realmSet$ accessor pairs through which a messaging user record's values
 * are read and written.
 */
package io.realm;

import java.util.Date;

/**
 * Declares one realmGet$/realmSet$ pair for each persisted field of MessagingUserInfo.
 */
public interface com_cysalor_object_MessagingUserInfoRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$userProfileName();
    public void realmSet$userProfileName(String value);
    public String realmGet$userProfilePicturePath();
    public void realmSet$userProfilePicturePath(String value);
    public String realmGet$lastMessage();
    public void realmSet$lastMessage(String value);
    /**
     * The last message time has three accessor pairs: a String here, a long below and a Date
     * further down. Nothing in this interface keeps the three in agreement, so a setter call
     * changes only its own form.
     */
    public String realmGet$lastMessageTime();
    public void realmSet$lastMessageTime(String value);
    public long realmGet$lastMessageTimeAsLong();
    public void realmSet$lastMessageTimeAsLong(long value);
    public String realmGet$lastMessageSenderId();
    public void realmSet$lastMessageSenderId(String value);
    public Date realmGet$lastMessageDateType();
    public void realmSet$lastMessageDateType(Date value);
    /**
     * The three boolean flags are primitives, so unlike the String and Date values above they can
     * never be null.
     */
    public boolean realmGet$isMatchRemoved();
    public void realmSet$isMatchRemoved(boolean value);
    public boolean realmGet$isLastMessageRead();
    public void realmSet$isLastMessageRead(boolean value);
    public boolean realmGet$isDummy();
    public void realmSet$isDummy(boolean value);
}
