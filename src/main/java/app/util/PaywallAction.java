/*
 * Two plain constants for paywall actions, carrying no fields or methods.
 */
package app.util;

public enum PaywallAction {
    CHOOSELOGINORREGISTER,
    BUYSUCSCRIPTION
}
