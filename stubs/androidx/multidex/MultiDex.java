// Stand-in for AndroidX MultiDex: on the JVM every class is already on one class path, so installing does nothing.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {

    // install
    public static void b(Context context) {
    }
}
