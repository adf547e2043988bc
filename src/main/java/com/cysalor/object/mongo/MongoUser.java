/*
 * Filled field by field through the setters. age is a primitive int, so a record whose age is
 * never set carries 0 rather than being absent, while unset strings stay null.
 */
package com.cysalor.object.mongo;

/**
 * The user record sent to the Mongo server as the whole request body of /api/user/create.
 */
public class MongoUser {

    /**
     * Read back through getUserFirebaseId; gender and age have setters only.
     */
    public String userFirebaseId;

    public String country;

    public String city;

    public String gender;

    public int age;

    public String getUserFirebaseId() {
        return userFirebaseId;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public void setUserFirebaseId(String userFirebaseId) {
        this.userFirebaseId = userFirebaseId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
