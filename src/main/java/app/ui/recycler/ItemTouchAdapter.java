package app.ui.recycler;

/**
 * Marker for adapters whose items can be dragged.
 */
public interface ItemTouchAdapter {

}
