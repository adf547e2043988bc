package app.realm.proxy;

/**
 * The item type taken by both methods of interface a.
 */
public interface w0 {
}
