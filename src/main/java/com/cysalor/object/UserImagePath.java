/*
 * Stores one image path paired with an int order value as a Realm-storable record. The public
 * accessors forward to realmGet$ and realmSet$ methods, and only those methods touch the two
 * fields.
 */
package com.cysalor.object;

import io.realm.RealmObject;
import app.realm.proxy.UserImagePathRealmProxyInterface;

/**
 * This object contain user image path with order.
 * Order: is user image number -image order.
 */
public class UserImagePath extends RealmObject implements UserImagePathRealmProxyInterface {


    public String imagePath;
    /**
     * Defaults to 0 when built by the no-argument constructor; values are not checked for range or
     * uniqueness here.
     */
    public int order;


    public UserImagePath() {
    }


    /**
     * Writes through the realmSet$ methods, so overrides of them see the initial values.
     */
    public UserImagePath(String imagePath, int order) {
        realmSet$imagePath(imagePath);
        realmSet$order(order);
    }


    public String getImagePath() {
        return realmGet$imagePath();
    }

    public void setImagePath(String imagePath) {
        realmSet$imagePath(imagePath);
    }

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    @Override
    public String realmGet$imagePath() {
        return imagePath;
    }

    @Override
    public void realmSet$imagePath(String value) {
        this.imagePath = value;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public void realmSet$order(int value) {
        this.order = value;
    }
}
