// Stand-in for AndroidX Transition's TransitionValues: the values a transition captured for one view.
package androidx.transition;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class TransitionValues {

    // values
    public final Map<String, Object> a_4 = new HashMap<>();
    // view
    public View b_4;
}
