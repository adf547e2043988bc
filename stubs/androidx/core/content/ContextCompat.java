// Stand-in for AndroidX Core's ContextCompat (the tree calls its getColor and checkSelfPermission as a()).
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {

    // getColor
    public static int a(Context context, int id) {
        return context.getColor(id);
    }

    // checkSelfPermission
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
