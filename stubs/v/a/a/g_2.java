// Stand-in for the fade helper library's fade-in listener: shows the view when the fade starts.
package v.a.a;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public class g_2 implements ViewPropertyAnimatorListener {

    private final View view;

    public g_2(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(View animatedView) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(View animatedView) {
    }

    @Override
    public void onAnimationCancel(View animatedView) {
    }
}
