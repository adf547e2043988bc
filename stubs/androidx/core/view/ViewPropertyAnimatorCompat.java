// Stand-in for AndroidX Core's ViewPropertyAnimatorCompat: drives the view's own ViewPropertyAnimator and reports
// start, end and cancel to the listener.
package androidx.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Interpolator;

public final class ViewPropertyAnimatorCompat {

    /**
     * Held strongly here; the library keeps the view in a WeakReference and skips calls once it is
     * gone.
     */
    private final View view;

    ViewPropertyAnimatorCompat(View view) {
        this.view = view;
    }

    // cancel
    public void a() {
        view.animate().cancel();
    }

    // alpha
    public ViewPropertyAnimatorCompat a(float value) {
        view.animate().alpha(value);
        return this;
    }

    // setDuration
    public ViewPropertyAnimatorCompat a(long value) {
        view.animate().setDuration(value);
        return this;
    }

    // setStartDelay
    public ViewPropertyAnimatorCompat b(long value) {
        view.animate().setStartDelay(value);
        return this;
    }

    // setInterpolator
    public ViewPropertyAnimatorCompat a(Interpolator value) {
        view.animate().setInterpolator(value);
        return this;
    }

    // withLayer
    public ViewPropertyAnimatorCompat c() {
        view.animate().withLayer();
        return this;
    }

    // setListener
    public ViewPropertyAnimatorCompat a(final ViewPropertyAnimatorListener listener) {
        if (listener == null) {
            view.animate().setListener(null);
            return this;
        }
        view.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(view);
            }
        });
        return this;
    }

    // start
    public void b() {
        view.animate().start();
    }
}
