// Stand-in for AndroidX RecyclerView: creates and binds a view holder for every adapter position and lays the item
// views out in a list or grid (no scrolling, no recycling). The tree's adapters override either the real method
// names or the obfuscated ones; the real ones call the obfuscated ones by default.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private ItemAnimator itemAnimator;
    private final Recycler recycler = new Recycler();
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    ItemTouchHelper touchHelper;
    private final State state = new State();
    private boolean filling;
    private boolean refill;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.c_4.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.c_4.views.add(this);
        }
        dataChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        dataChanged();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Ignored in this stub; the library uses the flag to skip a full relayout when adapter changes
     * leave its size unchanged.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * The animator is only stored; this stub never animates adds, removes or moves, while the
     * library does so through it.
     */
    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    /**
     * Does nothing here; the library scrolls smoothly until that position is shown.
     */
    public void smoothScrollToPosition(int position) {
    }

    /**
     * Rebuilds every item at once on each change; the library defers the update to its next layout
     * pass.
     */
    void dataChanged() {
        if (adapter == null || layoutManager == null) {
            removeAllViews();
            return;
        }
        if (filling) {
            refill = true;
            return;
        }
        filling = true;
        try {
            do {
                refill = false;
                layoutManager.c(recycler, state);
            } while (refill);
        } finally {
            filling = false;
        }
        requestLayout();
    }

    // The shown holder whose item view is under that point, or null.
    ViewHolder holderAt(float x, float y) {
        for (ViewHolder holder : holders) {
            View view = holder.itemView;
            if (view.getVisibility() == View.VISIBLE && x >= view.getLeft() && x < view.getRight()
                    && y >= view.getTop() && y < view.getBottom()) {
                return holder;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return touchHelper != null && touchHelper.onTouch(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchHelper != null && touchHelper.onTouch(event);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private boolean horizontal() {
        return layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).orientation == HORIZONTAL;
    }

    private int spanCount() {
        // A span count below one counts as one here; the library's GridLayoutManager throws for
        // it.
        return layoutManager instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) layoutManager).spanCount) : 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean horizontal = horizontal();
        int span = spanCount();
        int crossSpec = horizontal ? heightMeasureSpec : widthMeasureSpec;
        int crossPadding = horizontal ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossSize = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding);
        int cellSpec = span == 1 ? crossSpec
                : MeasureSpec.makeMeasureSpec(crossSize / span, crossMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
        int cellPadding = span == 1 ? crossPadding : 0;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int main = 0;
        int cross = 0;
        int lineMain = 0;
        int lineCross = 0;
        int column = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int hMargins = lp.leftMargin + lp.rightMargin;
            int vMargins = lp.topMargin + lp.bottomMargin;
            if (horizontal) {
                child.measure(getChildMeasureSpec(unspecified, hMargins, lp.width),
                        getChildMeasureSpec(cellSpec, cellPadding + vMargins, lp.height));
                lineMain = Math.max(lineMain, child.getMeasuredWidth() + hMargins);
                lineCross += child.getMeasuredHeight() + vMargins;
            } else {
                child.measure(getChildMeasureSpec(cellSpec, cellPadding + hMargins, lp.width),
                        getChildMeasureSpec(unspecified, vMargins, lp.height));
                lineMain = Math.max(lineMain, child.getMeasuredHeight() + vMargins);
                lineCross += child.getMeasuredWidth() + hMargins;
            }
            if (++column == span) {
                main += lineMain;
                cross = Math.max(cross, lineCross);
                column = 0;
                lineMain = 0;
                lineCross = 0;
            }
        }
        main += lineMain;
        cross = Math.max(cross, lineCross);
        int width = (horizontal ? main : cross) + getPaddingLeft() + getPaddingRight();
        int height = (horizontal ? cross : main) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Places items in adapter order even when reverseLayout is set; the library lays them out from
     * the end.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean horizontal = horizontal();
        int span = spanCount();
        int crossSize = horizontal ? (b - t) - getPaddingTop() - getPaddingBottom() : (r - l) - getPaddingLeft() - getPaddingRight();
        int cell = crossSize / span;
        int mainPosition = horizontal ? getPaddingLeft() : getPaddingTop();
        if (layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).stackFromEnd) {
            int available = horizontal ? (r - l) - getPaddingRight() : (b - t) - getPaddingBottom();
            int content = horizontal ? getMeasuredContent(true) : getMeasuredContent(false);
            mainPosition = Math.max(mainPosition, available - content);
        }
        int column = 0;
        int lineMain = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int crossStart = (horizontal ? getPaddingTop() : getPaddingLeft()) + column * cell;
            if (horizontal) {
                int left = mainPosition + lp.leftMargin;
                int top = crossStart + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                lineMain = Math.max(lineMain, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            } else {
                int left = crossStart + lp.leftMargin;
                int top = mainPosition + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                lineMain = Math.max(lineMain, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            if (++column == span) {
                mainPosition += lineMain;
                column = 0;
                lineMain = 0;
            }
        }
    }

    private int getMeasuredContent(boolean horizontal) {
        int content = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != View.GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                content += horizontal ? child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                        : child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        return content;
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        // the adapter's data observable
        public final AdapterDataObservable c_4 = new AdapterDataObservable();

        /**
         * Returns what b gives, which defaults to null; in the library onCreateViewHolder is
         * abstract and must return a holder.
         */
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return b(parent, viewType);
        }

        // onCreateViewHolder
        public VH b(ViewGroup parent, int viewType) {
            return null;
        }

        public void onBindViewHolder(VH holder, int position) {
            b(holder, position);
        }

        // onBindViewHolder
        public void b(VH holder, int position) {
        }

        /**
         * Falls back to a(), which gives 0; the library's getItemCount is abstract.
         */
        public int getItemCount() {
            return a();
        }

        // getItemCount
        public int a() {
            return 0;
        }

        public int getItemViewType(int position) {
            return b(position);
        }

        // getItemViewType
        public int b(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            c_4.b();
        }

        /**
         * Like every notify method here, rebuilds the whole list; the library updates only the
         * named positions and can animate them.
         */
        public final void notifyItemRemoved(int position) {
            c_4.b();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            c_4.b();
        }

        public final void notifyItemInserted(int position) {
            c_4.b();
        }

        // notifyItemMoved
        public final void a(int fromPosition, int toPosition) {
            c_4.b();
        }

        // notifyItemChanged
        public final void c(int position) {
            c_4.b();
        }

        // notifyItemRangeRemoved
        public final void c(int positionStart, int itemCount) {
            c_4.b();
        }

        // notifyItemRangeInserted
        public final void b(int positionStart, int itemCount) {
            c_4.b();
        }
    }

    public static class AdapterDataObservable {

        final ArrayList<RecyclerView> views = new ArrayList<>();

        // notifyChanged
        public void b() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.dataChanged();
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;
        // the item view, under its second name
        public View c;
        // item view type
        public int h;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            this.c = itemView;
        }

        // getAdapterPosition
        public final int k() {
            return position;
        }
    }

    public abstract static class LayoutManager {

        RecyclerView recyclerView;

        // canScrollHorizontally
        public boolean a() {
            return false;
        }

        // canScrollVertically
        public boolean b() {
            return false;
        }

        // onLayoutChildren
        public void c(Recycler recycler, State state) {
        }
    }

    public abstract static class ItemAnimator {
    }

    public final class Recycler {

        // Creates and binds a holder for every adapter position and adds the item views in order.
        @SuppressWarnings("unchecked")
        void fill() {
            removeAllViews();
            holders.clear();
            int count = adapter.getItemCount();
            for (int position = 0; position < count; position++) {
                int type = adapter.getItemViewType(position);
                ViewHolder holder = adapter.onCreateViewHolder(RecyclerView.this, type);
                holder.h = type;
                holder.position = position;
                adapter.onBindViewHolder(holder, position);
                if (holder.itemView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
                }
                addView(holder.itemView);
                holders.add(holder);
            }
        }
    }

    /**
     * Holds nothing here, unlike the library's State, which tracks the item count and layout
     * progress.
     */
    public static class State {
    }
}
