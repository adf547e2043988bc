/*
 * Holds a pair of float offsets built from doubles.
 */
package app.ui.recycler;

/**
 * Data class for Offset.
 */
public class Offset {
    public float offsetY = -1;
    /**
     * The -1 defaults are always overwritten, because the only constructor sets both fields.
     */
    public float offsetX = -1;

    public Offset(double offsetX,double offsetY) {
        // Each double is narrowed to float, so precision beyond float is lost.
        this.offsetY = (float)offsetY;
        this.offsetX = (float)offsetX;
    }
}
