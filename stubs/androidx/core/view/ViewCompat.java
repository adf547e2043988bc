// Stand-in for AndroidX Core's ViewCompat (the tree calls its setAlpha and animate as a()).
package androidx.core.view;

import android.view.View;

public class ViewCompat {

    // setAlpha
    public static void a(View view, float value) {
        view.setAlpha(value);
    }

    // animate
    public static ViewPropertyAnimatorCompat a(View view) {
        return new ViewPropertyAnimatorCompat(view);
    }
}
