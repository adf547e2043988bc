// Stand-in for AndroidX ViewPager: asks its adapter for the current page and the offscreen ones (the adapter adds the
// page views itself) and shows the current page over the full area.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * There is no touch handling, so pages change only through setCurrentItem, never by swiping as in
 * AndroidX.
 */
public class ViewPager extends ViewGroup {

    private PagerAdapter adapter;
    private int currentItem;
    private int offscreenPageLimit = 1;
    private final Map<Integer, Object> items = new HashMap<>();

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            for (Map.Entry<Integer, Object> item : new ArrayList<>(items.entrySet())) {
                this.adapter.a(this, item.getKey(), item.getValue());
            }
            items.clear();
            this.adapter.pager = null;
        }
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.pager = this;
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored here: the page switches at once, with no animation and no
     * page-change callback.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        currentItem = Math.max(0, Math.min(item, adapter.getCount() - 1));
        populate();
    }

    // setCurrentItem(int, boolean)
    public void a(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(limit, 1);
        populate();
    }

    /**
     * getItemPosition is never asked, so existing pages are kept as they are; AndroidX destroys
     * the pages that report POSITION_NONE.
     */
    void dataSetChanged() {
        if (adapter != null && currentItem >= adapter.getCount()) {
            currentItem = Math.max(0, adapter.getCount() - 1);
        }
        populate();
    }

    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int start = Math.max(0, currentItem - offscreenPageLimit);
        int end = Math.min(count - 1, currentItem + offscreenPageLimit);
        for (Integer position : new ArrayList<>(items.keySet())) {
            if (position < start || position > end) {
                adapter.a(this, position, items.remove(position));
            }
        }
        for (int position = start; position <= end; position++) {
            if (!items.containsKey(position)) {
                items.put(position, adapter.a(this, position));
            }
        }
        if (count > 0) {
            adapter.b(this, currentItem, items.get(currentItem));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != View.GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        // Sized to the largest page within the spec, whereas AndroidX ignores its pages here and
        // takes the full size the spec allows.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != View.GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() == View.GONE || adapter == null) {
                continue;
            }
            for (Map.Entry<Integer, Object> item : items.entrySet()) {
                if (adapter.a(child, item.getValue())) {
                    int left = (item.getKey() - currentItem) * width;
                    child.layout(left, 0, left + width, b - t);
                }
            }
        }
    }
}
