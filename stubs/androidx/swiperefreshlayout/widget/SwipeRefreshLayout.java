// Stand-in for AndroidX SwipeRefreshLayout: wraps its content view, holds the refreshing state, and calls the listener
// when the content, scrolled to its top, is pulled down far enough.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {

    private OnRefreshListener listener;
    private boolean refreshing;
    private int[] colorSchemeResources;
    private float downY;
    private boolean pulling;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * The colours are kept but never drawn, as this stub shows no progress spinner; the library
     * draws one in them.
     */
    public void setColorSchemeResources(int... colorResIds) {
        colorSchemeResources = colorResIds;
    }

    /**
     * Only records the flag; the library also shows or hides its spinner.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulling = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && event.getY() - downY > 8
                * getResources().getDisplayMetrics().density && (getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1))) {
            pulling = true;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return onInterceptTouchEvent(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
        }
        if (pulling) {
            pulling = false;
            if (event.getY() - downY > 64 * getResources().getDisplayMetrics().density && listener != null) {
                refreshing = true;
                listener.onRefresh();
            }
        }
        return true;
    }

    public interface OnRefreshListener {

        default void onRefresh() {
            a();
        }

        // onRefresh
        default void a() {
            onRefresh();
        }
    }
}
