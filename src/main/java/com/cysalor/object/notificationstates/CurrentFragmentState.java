/*
 * Realm-storable record of a fragment order number and a primary header string. Each public getter
 * and setter calls the matching realmGet$ or realmSet$ method from the proxy interface instead of
 * touching the field. Those methods are therefore the one place where each field is read or
 * written.
 */
package com.cysalor.object.notificationstates;

import io.realm.RealmObject;
import app.realm.proxy.CurrentFragmentStateRealmProxyInterface;

public class CurrentFragmentState extends RealmObject implements CurrentFragmentStateRealmProxyInterface {

    /**
     * Reads 0 until set, and headerPrimary reads null until set.
     */
    public int currentFragmentOrder;
    public String headerPrimary;


    public int getCurrentFragmentOrder() {
        return realmGet$currentFragmentOrder();
    }

    public String getHeaderPrimary() {
        return realmGet$headerPrimary();
    }

    public void setCurrentFragmentOrder(int currentFragmentOrder) {
        realmSet$currentFragmentOrder(currentFragmentOrder);
    }

    public void setHeaderPrimary(String headerPrimary) {
        realmSet$headerPrimary(headerPrimary);
    }

    /**
     * These overrides satisfy the proxy interface by reading and writing the plain fields with no
     * checks.
     */
    @Override
    public int realmGet$currentFragmentOrder() {
        return currentFragmentOrder;
    }

    @Override
    public void realmSet$currentFragmentOrder(int value) {
        this.currentFragmentOrder = value;
    }

    @Override
    public String realmGet$headerPrimary() {
        return headerPrimary;
    }

    @Override
    public void realmSet$headerPrimary(String value) {
        this.headerPrimary = value;
    }
}
