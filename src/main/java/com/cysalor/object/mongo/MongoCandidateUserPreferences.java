/*
 * Plain holder for a city, a country, a minimum and maximum age, a sex preference string and two
 * id strings. Every field is public, and the getters and setters only read and write it.
 */
package com.cysalor.object.mongo;

public class MongoCandidateUserPreferences {

    public String city;

    public String country;

    /**
     * Nothing here checks that minAge is at most maxAge, and both read 0 until set.
     */
    public int maxAge;

    public int minAge;

    public String senderId;

    public String sexPreference;

    /**
     * senderId and userFirebaseId are separate fields, and the class never links or compares them.
     */
    public String userFirebaseId;

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public int getMinAge() {
        return minAge;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSexPreference() {
        return sexPreference;
    }

    public String getUserFirebaseId() {
        return userFirebaseId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSexPreference(String sexPreference) {
        this.sexPreference = sexPreference;
    }

    public void setUserFirebaseId(String userFirebaseId) {
        this.userFirebaseId = userFirebaseId;
    }
}
