/*
 * Receives a RecyclerView view holder through onItemClear when that holder is cleared.
 */
package app.ui.recycler;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemClearListener {
    void onItemClear(RecyclerView.ViewHolder viewHolder);
}
