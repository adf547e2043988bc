/*
 * Drives drag and swipe handling for the profile pictures grid or list through ItemTouchHelper.
 * The movement flags depend on the layout manager. A drag reorders the adapter's picturePaths and
 * notifies the adapter's listener, while a swipe fades the item according to its sideways offset.
 * The selection and clear hooks reset the item's background and alpha. The adapter is used as a
 * ProfilePicturesEditFragmentAdapter, and slots marked "default" never move.
 */
package app.ui.recycler;

import android.graphics.Canvas;
import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalor.adapter.ProfilePicturesEditFragmentAdapter;

import androidx.recyclerview.widget.ItemTouchHelper;

public class ItemDragCallback extends ItemTouchHelper.Callback {

    /**
     * The move handler casts this to ProfilePicturesEditFragmentAdapter, so any other
     * ItemTouchAdapter throws ClassCastException on the first move.
     */
    public final ItemTouchAdapter adapter;

    @Override
    public boolean f() {
        return true;
    }

    @Override
    public boolean e() {
        return true;
    }

    @Override
    public int c(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        int swipeFlags;

        // Packed results: for a grid, 15 << 16 = 983040 plus swipe 0 plus idle 15 gives 983055.
        // For a list, 3 << 16 = 196608, 48 << 8 = 12288 and idle 3 | 48 = 51 give 208947.
        if(recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // up, down, left and right
            dragFlags = 15;
            swipeFlags = 0;
        } else {
            // up and down
            dragFlags = 3;
            // start and end
            swipeFlags = 48;
        }

        // idle flags in bits 0-7, swipe flags in bits 8-15, drag flags in bits 16-23
        return dragFlags << 16 | ((swipeFlags | dragFlags) << 0 | swipeFlags << 8);
    }

    @Override
    public boolean a(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Holders whose h values differ are refused before any position is read.
        if(source.h != target.h) {
            return false;
        }

        int fromPosition = source.k();
        int toPosition = target.k();
        ProfilePicturesEditFragmentAdapter picturesAdapter = (ProfilePicturesEditFragmentAdapter) adapter;
        // slots still marked "default" stay in place
        if(!picturesAdapter.picturePaths.get(fromPosition).equals("default") && !picturesAdapter.picturePaths.get(toPosition).equals("default")) {
            // The dragged item moves to the target index. For example, [A,B,C] with from 0 and to 2
            // becomes [B,C,A].
            String path = picturesAdapter.picturePaths.get(fromPosition);
            // Removing first and then inserting at toPosition shifts every item between the two
            // indices by one place.
            picturesAdapter.picturePaths.remove(fromPosition);
            picturesAdapter.picturePaths.add(toPosition, path);
            picturesAdapter.a(fromPosition, toPosition);
            // The listener is called only after picturePaths has been reordered, so it sees the
            // new order.
            picturesAdapter.listener.onItemMoved();
        }
        // True is returned even when a "default" slot blocked the move and nothing changed.
        return true;
    }

    public ItemDragCallback(ItemTouchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // swiping fades the item out while it moves sideways
        if(actionState==1) {
            // The fade is linear in the offset. A dX of -150 on a 300-pixel-wide item gives alpha
            // 1 - 150/300 = 0.5, and at the full width alpha reaches 0.
            float alpha = (1 -(Math.abs(dX)/viewHolder.c.getWidth()));
            viewHolder.c.setAlpha(alpha);
            viewHolder.c.setTranslationX(dX);
        } else {
            super.a(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void a(RecyclerView.ViewHolder viewHolder, int actionState) {
        // For any state other than 0, a draggable holder's background is cleared before the
        // superclass sees the change.
        if(actionState!= 0) {
            if(viewHolder instanceof DraggableViewHolder) {
                // Every DraggableViewHolder reaching this line has to be the adapter's
                // ItemViewHolder, because the cast accepts no other type.
                ProfilePicturesEditFragmentAdapter.ItemViewHolder itemViewHolder = ((ProfilePicturesEditFragmentAdapter.ItemViewHolder) viewHolder);
                itemViewHolder.c.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        super.a(viewHolder, actionState);
    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.a(recyclerView, viewHolder);
        // Alpha is reset to 1 because the swipe branch lowers it while the item moves.
        viewHolder.c.setAlpha(1f);
        if(viewHolder instanceof DraggableViewHolder) {
            ProfilePicturesEditFragmentAdapter.ItemViewHolder itemViewHolder = ((ProfilePicturesEditFragmentAdapter.ItemViewHolder) viewHolder);
            itemViewHolder.c.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
