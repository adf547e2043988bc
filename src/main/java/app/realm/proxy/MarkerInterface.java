/*
 * Declares an interface with no methods, so implementing it adds no behaviour.
 */
package app.realm.proxy;

public interface MarkerInterface {
}
