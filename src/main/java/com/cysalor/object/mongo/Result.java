/*
 * Carries a single user id string, reachable both as a public field and through a getter and
 * setter.
 */
package com.cysalor.object.mongo;

public class Result {

    public String userFirebaseId;

    public String getUserFirebaseId() {
        return userFirebaseId;
    }

    public void setUserFirebaseId(String userFirebaseId) {
        this.userFirebaseId = userFirebaseId;
    }
}
