package com.cysalor.object.notificationstates;

import io.realm.RealmObject;

/**
 * Stored by Realm, so renaming or retyping a field changes the schema and needs a migration.
 */
public class CurrentFragmentState extends RealmObject {

    /**
     * Starts at 0 until it is set.
     */
    public int currentFragmentOrder;
    public String headerPrimary;


    public int getCurrentFragmentOrder() {
        return currentFragmentOrder;
    }

    public String getHeaderPrimary() {
        return headerPrimary;
    }

    public void setCurrentFragmentOrder(int currentFragmentOrder) {
        this.currentFragmentOrder = currentFragmentOrder;
    }

    public void setHeaderPrimary(String headerPrimary) {
        this.headerPrimary = headerPrimary;
    }
}
