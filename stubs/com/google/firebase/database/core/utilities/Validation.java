// Stand-in for Firebase Realtime Database's Validation (keys and paths may not contain . # $ [ ]).
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

public class Validation {
    /** validatePathString */
    public static void b(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new DatabaseException("Invalid Firebase Database path: " + path + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    /** validateNullableKey */
    public static void a(String key) {
        // Unlike Firebase, this stub does not reject keys that hold control characters. It also
        // has no exception for ".info".
        if (key != null && (key.isEmpty() || key.matches(".*[/.#$\\[\\]].*"))) {
            throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
        }
    }
}
