// Stand-in for AndroidX RecyclerView's ItemTouchHelper: a drag started by startDrag follows the finger over its
// RecyclerView; over another item it asks the callback to move, and when the finger lifts it clears the item.
// Swipes and long-press drags are not tracked.
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

public class ItemTouchHelper {

    private final Callback callback;
    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder selected;
    private float downX;
    private float downY;
    private int startLeft;
    private int startTop;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.touchHelper = this;
    }

    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        // only when the callback allows dragging (drag flags in bits 16-23)
        if ((callback.c(recyclerView, viewHolder) & 0xff0000) == 0) {
            return;
        }
        selected = viewHolder;
        startLeft = viewHolder.itemView.getLeft();
        startTop = viewHolder.itemView.getTop();
        callback.a(viewHolder, 2);
    }

    // The list's touches: a finger going down is remembered; while a drag runs the list takes the touches.
    boolean onTouch(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        if (selected == null) {
            return false;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            move(event.getX(), event.getY());
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            RecyclerView.ViewHolder dropped = selected;
            selected = null;
            callback.a(recyclerView, dropped);
            callback.a(null, 0);
        }
        return true;
    }

    private void move(float x, float y) {
        View item = selected.itemView;
        callback.a((Canvas) null, recyclerView, selected, startLeft + x - downX - item.getLeft(),
                startTop + y - downY - item.getTop(), 2, true);
        RecyclerView.ViewHolder target = recyclerView.holderAt(x, y);
        if (target == null || target == selected || !callback.a(recyclerView, selected, target)) {
            return;
        }
        // The list made new holders for the moved items: the dragged one is now at the target's place.
        if (item.getParent() != recyclerView) {
            selected = recyclerView.holders.get(target.k());
        }
    }

    public abstract static class Callback {

        // isLongPressDragEnabled
        public boolean f() {
            return true;
        }

        // isItemViewSwipeEnabled
        public boolean e() {
            return true;
        }

        // getMovementFlags
        public abstract int c(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        // onMove
        public abstract boolean a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        // onChildDraw
        public void a(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                      int actionState, boolean isCurrentlyActive) {
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }

        // onSelectedChanged
        public void a(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        // clearView
        public void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0f);
            viewHolder.itemView.setTranslationY(0f);
        }
    }
}
