// Stand-in for AndroidX RecyclerView's ItemTouchHelper: holds its callback; drags and swipes come only from touch
// input, which this stand-in does not track.
package androidx.recyclerview.widget;

import android.graphics.Canvas;

public class ItemTouchHelper {

    private final Callback callback;
    private RecyclerView recyclerView;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void startDrag(RecyclerView.ViewHolder viewHolder) {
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
