// Stand-in for AndroidX Transition's Transition: captures start and end values per view and makes an animator.
package androidx.transition;

import android.animation.Animator;
import android.view.ViewGroup;

public abstract class Transition {

    // captureStartValues
    public abstract void a(TransitionValues transitionValues);

    // captureEndValues
    public abstract void c(TransitionValues transitionValues);

    // createAnimator
    public Animator a(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        return null;
    }
}
