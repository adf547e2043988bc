// Stand-in for AndroidX Core's ResourcesCompat (the tree calls its getDrawable as a()).
package androidx.core.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class ResourcesCompat {

    // getDrawable
    public static Drawable a(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }
}
