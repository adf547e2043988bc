/*
 * Declares paired getter and setter accessors for an integer order value and a string header
 * value.
 */
package app.realm.proxy;

public interface CurrentFragmentStateRealmProxyInterface{
    int realmGet$currentFragmentOrder();

    String realmGet$headerPrimary();

    void realmSet$currentFragmentOrder(int value);

    void realmSet$headerPrimary(String value);
}
