// Stand-in for AndroidX RecyclerView's LinearLayoutManager: a vertical or horizontal list of every item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int orientation;
    boolean reverseLayout;
    boolean stackFromEnd;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /**
     * Ignores the attributes and always gives a vertical list; the library reads orientation,
     * reverseLayout and stackFromEnd from them.
     */
    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, VERTICAL, false);
    }

    // setStackFromEnd
    public void b(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    // canScrollHorizontally
    @Override
    public boolean a() {
        return orientation == HORIZONTAL;
    }

    // canScrollVertically
    @Override
    public boolean b() {
        return orientation == VERTICAL;
    }

    // onLayoutChildren
    @Override
    public void c(RecyclerView.Recycler recycler, RecyclerView.State state) {
        recycler.fill();
    }
}
