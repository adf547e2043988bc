// Stand-in for Realm's Case (case sensitivity of string conditions).
package io.realm;

public enum Case {
    SENSITIVE(true),
    INSENSITIVE(false);

    public final boolean c;

    Case(boolean value) {
        this.c = value;
    }
}
