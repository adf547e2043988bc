package app.realm.proxy;

/**
 * Declares one realmGet$/realmSet$ pair for each persisted field of CurrentMessagingState.
 */
public interface CurrentMessagingStateRealmProxyInterface {
    public boolean realmGet$isChatScreenOpen();
    public void realmSet$isChatScreenOpen(boolean value);
    public String realmGet$messagingWithUserId();
    public void realmSet$messagingWithUserId(String value);
}
