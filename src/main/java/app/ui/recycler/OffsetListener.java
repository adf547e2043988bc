/*
 * Receives an Offset through its single onOffset method.
 */
package app.ui.recycler;

public interface OffsetListener {
    public void onOffset(Offset offset);
}
