/*
 * An empty public class with no fields or methods, so instances carry no state.
 */
package app.realm.proxy;

public class BaseHolder {
}
