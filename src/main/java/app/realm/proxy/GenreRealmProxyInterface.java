package app.realm.proxy;

/**
 * Declares one realmGet$/realmSet$ pair for each persisted field of Genre.
 */
public interface GenreRealmProxyInterface {
    public String realmGet$genre();
    public void realmSet$genre(String value);
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
}
