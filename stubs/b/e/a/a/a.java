// Stand-in for CrystalRangeSeekbar's OnRangeSeekbarChangeListener.
package b.e.a.a;

public interface a {
    /** The selected range changed. */
    void a(Number minValue, Number maxValue);
}
