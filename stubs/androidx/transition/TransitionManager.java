// Stand-in for AndroidX Transition's TransitionManager: beginDelayedTransition captures start values now, and end
// values once the pending changes have been applied (on the next main-loop turn), then starts the animators.
package androidx.transition;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TransitionManager {

    // beginDelayedTransition
    public static void a(final ViewGroup sceneRoot, final Transition transition) {
        final List<View> views = new ArrayList<>();
        collect(sceneRoot, views);
        final List<TransitionValues> startValues = new ArrayList<>();
        for (View view : views) {
            TransitionValues values = new TransitionValues();
            values.b_4 = view;
            transition.a(values);
            startValues.add(values);
        }
        // End values are taken in a posted runnable rather than at the next pre-draw as in
        // AndroidX, and only for views present when the call was made, so views added in the
        // meantime get no animator.
        sceneRoot.post(() -> {
            for (TransitionValues start : startValues) {
                TransitionValues end = new TransitionValues();
                end.b_4 = start.b_4;
                transition.c(end);
                Animator animator = transition.a(sceneRoot, start, end);
                if (animator != null) {
                    animator.start();
                }
            }
        });
    }

    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                collect(group.getChildAt(index), views);
            }
        }
    }
}
