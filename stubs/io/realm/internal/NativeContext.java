// Stand-in for Realm's NativeContext (in memory: maps the long "native pointers" the code passes around to Java objects).
package io.realm.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class NativeContext {

    public static final NativeContext dummyContext = new NativeContext();

    private static final Map<Long, Object> references = new ConcurrentHashMap<>();
    private static final AtomicLong nextPointer = new AtomicLong(1);

    /** Registers an object and returns the pointer under which the native entry points find it. */
    public static long addReference(Object object) {
        long pointer = nextPointer.getAndIncrement();
        references.put(pointer, object);
        return pointer;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getReference(long pointer) {
        Object object = references.get(pointer);
        if (object == null) {
            throw new IllegalStateException("Invalid native pointer: " + pointer);
        }
        return (T) object;
    }
}
