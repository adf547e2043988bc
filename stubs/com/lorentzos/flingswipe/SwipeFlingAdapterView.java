// Stand-in for SwipeCards' SwipeFlingAdapterView: a stack of the adapter's first cards; the top card is flung left or right.
package com.lorentzos.flingswipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;

public class SwipeFlingAdapterView extends AdapterView<Adapter> {

    /** Click on the top card: item position, item, and the zone hit (1 left, 0 right, 2 centre). */
    public interface b_2 {
        void a(int itemPosition, Object dataObject, int zone);
    }

    /** Fling listener. */
    public interface c_2 {
        /** The adapter is about to run out of items. */
        void a(int itemsInAdapter);

        default void removeFirstObjectInAdapter() {
        }

        default void onLeftCardExit(Object dataObject) {
        }

        default void onRightCardExit(Object dataObject) {
        }
    }

    /**
     * Both values are fixed here; the library reads them from the view's XML attributes and uses 4
     * and 6 as defaults.
     */
    private static final int MAX_VISIBLE = 4;
    private static final int MIN_ADAPTER_STACK = 6;

    private Adapter adapter;
    private c_2 flingListener;
    private b_2 onItemClickListener;
    private b.n.a.b_2 topCardListener;
    private View topCard;
    private int layouts;
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            layoutCards();
        }

        @Override
        public void onInvalidated() {
            layoutCards();
        }
    };

    public SwipeFlingAdapterView(Context context) {
        super(context);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        layoutCards();
    }

    @Override
    public View getSelectedView() {
        return topCard;
    }

    /**
     * The selection is ignored here; the library throws UnsupportedOperationException.
     */
    @Override
    public void setSelection(int position) {
    }

    public void setFlingListener(c_2 flingListener) {
        this.flingListener = flingListener;
        topCardListener = null;
    }

    public void setOnItemClickListener(b_2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Listener of the top card; it flings the card left or right. */
    public b.n.a.b_2 getTopCardListener() {
        // The listener is built on demand here, even when there is no top card; the library throws
        // NullPointerException when it has no card listener.
        if (topCardListener == null) {
            int layoutsAtTop = layouts;
            // After the exit the stack is laid out again, unless the fling listener's adapter change already did it.
            topCardListener = new b.n.a.b_2(topCard, topCard != null ? adapter.getItem(0) : null, flingListener, () -> {
                if (layouts == layoutsAtTop) {
                    layoutCards();
                }
            });
        }
        return topCardListener;
    }

    /** Removes the cards and adds views for the adapter's first items, the first item on top. */
    private void layoutCards() {
        layouts++;
        removeAllViewsInLayout();
        topCard = null;
        topCardListener = null;
        int count = adapter != null ? adapter.getCount() : 0;
        for (int i = Math.min(count, MAX_VISIBLE) - 1; i >= 0; i--) {
            View card = adapter.getView(i, null, this);
            LayoutParams params = card.getLayoutParams();
            addViewInLayout(card, -1, params != null ? params : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true);
            topCard = card;
        }
        if (topCard != null) {
            topCard.setOnTouchListener(new CardTouchListener());
        }
        requestLayout();
        invalidate();
        if (flingListener != null && count <= MIN_ADAPTER_STACK) {
            flingListener.a(count);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    /** A tap on the top card reports its zone; a horizontal drag past a third of the width flings it. */
    private class CardTouchListener implements OnTouchListener {
        private float downX;
        private float downY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Unlike the library, the card does not follow the finger or rotate while it is
            // dragged; only the lift-off is acted on.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                    float dx = event.getX() - downX;
                    int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    if (Math.abs(dx) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                        if (onItemClickListener != null) {
                            float third = view.getWidth() / 3f;
                            int zone = downX < third ? 1 : downX > 2 * third ? 0 : 2;
                            onItemClickListener.a(0, adapter.getItem(0), zone);
                        }
                    } else if (dx > view.getWidth() / 3f) {
                        getTopCardListener().n();
                    } else if (dx < -view.getWidth() / 3f) {
                        getTopCardListener().a(true, getTopCardListener().d, 200L);
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
