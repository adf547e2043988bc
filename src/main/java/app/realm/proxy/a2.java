package app.realm.proxy;

/**
 * One string field, url, read and written through its realmGet$/realmSet$ pair.
 */
public interface a2 {

    String realmGet$url();

    void realmSet$url(String value);
}
