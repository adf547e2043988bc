/*
 * Animates a ProgressBar's progress from its captured start value to its captured end value during
 * an androidx Transition. Both capture hooks store the bar's progress under one key. The animator
 * factory compares the two stored values and, when they differ, returns an ObjectAnimator that
 * drives PROGRESS_PROPERTY. Views that aren't ProgressBars, and equal values, get no animator.
 */
package app.ui.recycler;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import b.u.a.a;
import b.u.a.b_2;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public class ProgressBarTransition extends Transition {

    /**
     * Built once, in the static block, from an anonymous setter and getter pair that write and
     * read ProgressBar progress.
     */
    public static final Property<ProgressBar, Integer> PROGRESS_PROPERTY;

    @Override
    public Animator a(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null || endValues == null) {
            return null;
        } else {
            View view = endValues.b_4;
            if (!(view instanceof ProgressBar)) {
                return null;
            } else {
                ProgressBar progressBar = (ProgressBar) view;
                // This key matches the one captureProgress writes, so both maps have to have been
                // filled by it.
                int startProgress = (Integer) startValues.a_4.get("ProgressTransition:progress");
                int endProgress = (Integer) endValues.a_4.get("ProgressTransition:progress");
                if (startProgress != endProgress) {
                    // With a single target value, ObjectAnimator starts from the property's
                    // current value. Setting the start first makes the animation run, say, from 20
                    // to 80 rather than from whatever the bar currently shows.
                    progressBar.setProgress(startProgress);
                    return ObjectAnimator.ofInt(progressBar, PROGRESS_PROPERTY, new int[]{endProgress});
                }
                return null;
            }
        }
    }

    @Override
    public void a(TransitionValues transitionValues) {
        // This does the same capture as c, so both sides carry the progress under the same key.
        captureProgress(transitionValues);
    }

    @Override
    public void c(TransitionValues transitionValues) {
        captureProgress(transitionValues);
    }

    public final void captureProgress(TransitionValues transitionValues) {
        View view = transitionValues.b_4;
        if (!(view instanceof ProgressBar)) {
            return;
        }
        ProgressBar progressBar = (ProgressBar) view;
        // The progress is stored as a boxed Integer, which the animator factory unboxes.
        transitionValues.a_4.put("ProgressTransition:progress", progressBar.getProgress());
    }

    static {
        // Its a sets the progress and its get returns it, both casting the object to ProgressBar.
        b_2 propertySetter = new b_2() {
            @Override
            public void a(Object object, int value) {
                ((ProgressBar) object).setProgress(value);
            }

            @Override
            public Integer get(Object object) {
                return ((ProgressBar) object).getProgress();
            }
        };
        int sdkInt = Build.VERSION.SDK_INT;
        PROGRESS_PROPERTY = new a(propertySetter, null);
    }
}
