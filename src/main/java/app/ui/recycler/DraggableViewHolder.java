package app.ui.recycler;

/**
 * Marker for view holders that can be dragged.
 */

public interface DraggableViewHolder {
}
