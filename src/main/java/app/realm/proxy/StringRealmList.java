/*
 * Adapts a native list of strings. Every write casts its Object argument to String and calls the
 * matching native add, set or insert function on osList.c, and get casts the value read back to
 * String. validateValue accepts null or a String and rejects any other type with
 * IllegalArgumentException.
 */
package app.realm.proxy;

import io.realm.internal.OsList;

import java.util.Locale;
import io.realm.BaseRealm;

/**
 * Extends the raw RealmListBase type, so get is declared to return Object and callers must cast
 * the result.
 */
public final class StringRealmList extends RealmListBase {

    public StringRealmList(BaseRealm realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public void add(Object object) {
        // A non-String argument throws ClassCastException here, while a null passes the cast and
        // goes to nativeAddString unchanged; set and insert behave the same way.
        String value = (String) object;
        OsList.nativeAddString(osList.c, value);
    }

    @Override
    public Object get(int index) {
        return (String) osList.a(index);
    }

    @Override
    public void set(int index, Object object) {
        String value = (String) object;
        OsList.nativeSetString(osList.c, index, value);
    }

    @Override
    public void insert(int index, Object object) {
        String value = (String) object;
        OsList.nativeInsertString(osList.c, index, value);
    }

    @Override
    public void validateValue(Object value) {
        if (value == null) {
            // null is accepted without a type check
            return;
        }
        // String is final, so only a real String passes; a StringBuilder or any other CharSequence
        // is rejected with its class name in the message.
        if (!(value instanceof String)) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "java.lang.String",
                            value.getClass().getName()
                    )
            );
        }
    }
}
