// Stand-in for Firebase Realtime Database's CustomClassMapper (maps a node's value onto a model class through Gson).
package com.google.firebase.database.core.utilities.encoding;

import com.google.gson.Gson;

public class CustomClassMapper {
    private static final Gson GSON = new Gson();

    /** convertToCustomClass */
    public static <T> T a(Object value, Class<T> type) {
        return value == null ? null : GSON.fromJson(GSON.toJsonTree(value), type);
    }
}
