package com.cysalor.object;

import io.realm.RealmObject;

/**
 * This object contain user image path with order.
 * Order: is user image number -image order.
 */
public class UserImagePath extends RealmObject {


    public String imagePath;
    /**
     * Order has no range or uniqueness check here. The no-argument constructor leaves it 0 and
     * imagePath null.
     */
    public int order;


    public UserImagePath() {
    }


    public UserImagePath(String imagePath, int order) {
        this.imagePath = imagePath;
        this.order = order;
    }


    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
