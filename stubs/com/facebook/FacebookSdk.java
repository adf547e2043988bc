// Stand-in for the Facebook SDK's FacebookSdk (no Facebook servers: the signed-in Facebook user is a local test identity).
package com.facebook;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    /**
     * Nothing to set up: there is no Facebook app or server to reach here.
     */
    public static void sdkInitialize(Context applicationContext) {
    }

    /**
     * The Facebook user of this device: the system properties cysalor.facebook.name,
     * cysalor.facebook.first_name, cysalor.facebook.email and cysalor.facebook.id, or else the
     * environment variables CYSALOR_FACEBOOK_NAME, CYSALOR_FACEBOOK_FIRST_NAME,
     * CYSALOR_FACEBOOK_EMAIL and CYSALOR_FACEBOOK_ID. Name and email must be set, otherwise there
     * is no user (null) and a login is cancelled. The first name defaults to the first word of the
     * name, the id to a number made from the email.
     */
    public static JSONObject localTestUser() {
        String name = setting("name");
        String email = setting("email");
        if (name == null || email == null) {
            return null;
        }
        String firstName = setting("first_name");
        if (firstName == null) {
            firstName = name.trim().split("\\s+")[0];
        }
        String id = setting("id");
        if (id == null) {
            id = String.valueOf(email.toLowerCase().hashCode() & 0x7fffffffL);
        }
        try {
            return new JSONObject()
                    .put("id", id)
                    .put("name", name)
                    .put("first_name", firstName)
                    .put("email", email);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String setting(String key) {
        String value = System.getProperty("cysalor.facebook." + key);
        if (value == null || value.isEmpty()) {
            value = System.getenv("CYSALOR_FACEBOOK_" + key.toUpperCase());
        }
        return value == null || value.isEmpty() ? null : value;
    }
}
