/*
 * Holds the summary of one conversation partner for a message list as a Realm model: id, display
 * name, one picture path, the last message with its sender, its time in three forms, and removal,
 * read and dummy flags. Public getters and setters forward to realmGet$ and realmSet$ accessors,
 * which here read and write the public fields and which Realm proxy subclasses override for
 * managed instances. Constructors inject the proxy's Realm context before any accessor call.
 */
package com.cysalor.object;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_cysalor_object_MessagingUserInfoRealmProxyInterface;

public class MessagingUserInfo extends RealmObject implements com_cysalor_object_MessagingUserInfoRealmProxyInterface {

    public String userId;
    public String userProfileName;
    public String userProfilePicturePath;
    public String lastMessage;
    public String lastMessageTime;
    /**
     * The last message time exists as a String, a Date and a long; each has its own setter and
     * nothing here converts between them, so an update must set all three to keep them in step.
     */
    public Date lastMessageDateType;
    public String lastMessageSenderId;
    public long lastMessageTimeAsLong;
    public boolean isMatchRemoved;
    public boolean isLastMessageRead;
    public boolean isDummy;

    /**
     * Leaves id, name, picture and message fields null and the long time at zero; only the three
     * flags are written.
     */
    public MessagingUserInfo() {
        super();
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults pass through realmSet$ so a managed proxy stores them; this class has no
        // messaging or match-read flags.
        realmSet$isMatchRemoved(false);
        realmSet$isLastMessageRead(false);
        realmSet$isDummy(false);
    }

    /**
     * Takes every field except the three flags, which are forced false first; for example, an
     * entry built from a just-received message starts with isLastMessageRead false even if the
     * caller has already shown it.
     */
    public MessagingUserInfo(String userId, String userProfileName,
            String userProfilePicturePath, String lastMessage, String lastMessageTime,
            Date lastMessageDateType, String lastMessageSenderId, long lastMessageTimeAsLong) {
        super();
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isMatchRemoved(false);
        realmSet$isLastMessageRead(false);
        realmSet$isDummy(false);
        // These setters run after context injection; their order among themselves does not matter
        // since each writes one independent field.
        realmSet$userId(userId);
        realmSet$userProfileName(userProfileName);
        realmSet$userProfilePicturePath(userProfilePicturePath);
        realmSet$lastMessage(lastMessage);
        realmSet$lastMessageTime(lastMessageTime);
        realmSet$lastMessageDateType(lastMessageDateType);
        realmSet$lastMessageSenderId(lastMessageSenderId);
        realmSet$lastMessageTimeAsLong(lastMessageTimeAsLong);

    }

    /**
     * Each getter reads through realmGet$, so a managed proxy returns the Realm-backed value.
     */
    public String getUserId() {
        return realmGet$userId();
    }

    public String getUserProfileName() {
        return realmGet$userProfileName();
    }

    public String getUserProfilePicturePath() {
        return realmGet$userProfilePicturePath();
    }

    public String getLastMessage() {
        return realmGet$lastMessage();
    }

    public boolean isLastMessageRead() {return realmGet$isLastMessageRead();}

    public String getLastMessageTime () {
        return realmGet$lastMessageTime();
    }

    public Date getLastMessageDateType () {
        return realmGet$lastMessageDateType();
    }

    public long getLastMessageTimeAsLong () {
        return realmGet$lastMessageTimeAsLong();
    }

    public String getLastMessageSenderId () {
        return realmGet$lastMessageSenderId();
    }

    public boolean isDummy () {
        return realmGet$isDummy();
    }

    public boolean isMatchRemoved() {
        return realmGet$isMatchRemoved();
    }

    /**
     * Only message, time, sender, read, dummy and removed state have public setters; userId, name
     * and picture path can be set only through the constructor or the realmSet$ methods.
     */
    public void setLastMessage(String lastMessage) {realmSet$lastMessage(lastMessage);}

    public void setLastMessageRead(boolean lastMessageRead) {
        realmSet$isLastMessageRead(lastMessageRead);
    }

    public void setLastMessageTime(String lastMessageTime) {
        realmSet$lastMessageTime(lastMessageTime);
    }

    public void setLastMessageDateType(Date lastMessageDateType) {
        realmSet$lastMessageDateType(lastMessageDateType);
    }

    public void setLastMessageSenderId(String lastMessageSenderId) {
        realmSet$lastMessageSenderId(lastMessageSenderId);
    }

    public void setLastMessageTimeAsLong(long lastMessageTimeAsLong) {
        realmSet$lastMessageTimeAsLong(lastMessageTimeAsLong);
    }

    public void setDummy (boolean dummy) {
        realmSet$isDummy(dummy);
    }

    public void setMatchRemoved(boolean matchRemoved) {
        realmSet$isMatchRemoved(matchRemoved);
    }

    /**
     * The accessor pairs below are the interface methods a proxy overrides; here each just returns
     * or assigns its field with no checks.
     */
    @Override
    public boolean realmGet$isDummy() {
        return isDummy;
    }

    @Override
    public boolean realmGet$isLastMessageRead() {
        return isLastMessageRead;
    }

    @Override
    public boolean realmGet$isMatchRemoved() {
        return isMatchRemoved;
    }

    @Override
    public String realmGet$lastMessage() {
        return lastMessage;
    }

    @Override
    public Date realmGet$lastMessageDateType() {
        return lastMessageDateType;
    }

    @Override
    public String realmGet$lastMessageSenderId() {
        return lastMessageSenderId;
    }

    @Override
    public String realmGet$lastMessageTime() {
        return lastMessageTime;
    }

    @Override
    public long realmGet$lastMessageTimeAsLong() {
        return lastMessageTimeAsLong;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$userProfileName() {
        return userProfileName;
    }

    @Override
    public String realmGet$userProfilePicturePath() {
        return userProfilePicturePath;
    }

    @Override
    public void realmSet$isDummy(boolean isDummy) {
        this.isDummy = isDummy;
    }

    @Override
    public void realmSet$isLastMessageRead(boolean isLastMessageRead) {
        this.isLastMessageRead = isLastMessageRead;
    }

    @Override
    public void realmSet$isMatchRemoved(boolean isMatchRemoved) {
        this.isMatchRemoved = isMatchRemoved;
    }

    @Override
    public void realmSet$lastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * Stores the Date reference as given; this class makes no copy, so mutating the caller's Date
     * changes this object's value.
     */
    @Override
    public void realmSet$lastMessageDateType(Date lastMessageDateType) {
        this.lastMessageDateType = lastMessageDateType;
    }

    @Override
    public void realmSet$lastMessageSenderId(String lastMessageSenderId) {
        this.lastMessageSenderId = lastMessageSenderId;
    }

    @Override
    public void realmSet$lastMessageTime(String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    @Override
    public void realmSet$lastMessageTimeAsLong(long lastMessageTimeAsLong) {
        this.lastMessageTimeAsLong = lastMessageTimeAsLong;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$userProfileName(String userProfileName) {
        this.userProfileName = userProfileName;
    }

    @Override
    public void realmSet$userProfilePicturePath(String userProfilePicturePath) {
        this.userProfilePicturePath = userProfilePicturePath;
    }
}
