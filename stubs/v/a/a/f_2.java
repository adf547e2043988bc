// Stand-in for the fade helper library's fade-out listener: hides the view when the fade ends.
package v.a.a;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public class f_2 implements ViewPropertyAnimatorListener {

    private final View view;

    public f_2(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(View animatedView) {
    }

    @Override
    public void onAnimationEnd(View animatedView) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(View animatedView) {
    }
}
