/*
 * Adapts a native list whose values are all stored as longs to the boxed types Long, Integer,
 * Short and Byte. Writes turn any Number into a long with longValue and pass it to the static
 * native add, set and insert functions on the handle osList.c. Reads narrow the stored Long back
 * to the element class given to the constructor. validateValue accepts null or any Number and
 * rejects every other type with IllegalArgumentException.
 */
package app.realm.proxy;

import io.realm.internal.OsList;

import java.util.Locale;
import io.realm.BaseRealm;

// <T> is Long, Integer, Short or Byte; every value is stored as a long in the native list.
public final class LongRealmList<T> extends RealmListBase<T> {
    /**
     * clazz decides which boxed type get returns; anything other than the four listed types makes
     * every non-null read throw.
     */
    public LongRealmList(BaseRealm realm, OsList list, Class<T> clazz) {
        super(realm, list, clazz);
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public void add(Object object) {
        // longValue keeps Integer, Short and Byte values exact but cuts a Double such as 2.9 to 2;
        // a null argument throws NullPointerException here, so nulls need setNull or insertNull.
        long value = ((Number) object).longValue();
        OsList.nativeAddLong(osList.c, value);
    }

    @Override
    public T get(int index) {
        // A null entry is returned as null before any branch, so it never reaches the narrowing
        // below.
        final Long returnValue = (Long) osList.a(index);

        if (returnValue == null) {
            return null;
        }
        // Narrowing wraps out-of-range values: a stored 300 read as Byte gives 44 (300 - 256), and
        // 70000 read as Short gives 4464 (70000 - 65536).
        if (elementClass == Long.class) {
            return (T) returnValue;
        } else if (elementClass == Integer.class) {
            @SuppressWarnings("unchecked")
            final T t = (T) Integer.valueOf(returnValue.intValue());
            return t;
        } else if (elementClass == Short.class) {
            @SuppressWarnings("unchecked")
            final T t = (T) Short.valueOf(returnValue.shortValue());
            return t;
        } else if (elementClass == Byte.class) {
            @SuppressWarnings("unchecked")
            final T t = (T) Byte.valueOf(returnValue.byteValue());
            return t;
        } else {
            // Writes never check elementClass, so an unsupported class only shows up here, on the
            // first non-null read.
            throw new IllegalStateException("Unexpected element type: " + elementClass.getName());
        }
    }

    @Override
    public void set(int index, Object object) {
        long value = ((Number) object).longValue();
        OsList.nativeSetLong(osList.c, index, value);
    }

    @Override
    public void insert(int index, Object object) {
        long value = ((Number) object).longValue();
        OsList.nativeInsertLong(osList.c, index, value);
    }

    @Override
    public void validateValue(Object value) {
        if (value == null) {
            // null is accepted without a type check
            return;
        }
        // Any Number subclass passes, including Double and BigInteger, which add, set and insert
        // then reduce through longValue.
        if (!(value instanceof Number)) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "java.lang.Long, java.lang.Integer, java.lang.Short, java.lang.Byte",
                            value.getClass().getName()
                    )
            );
        }
    }
}
