// Stand-in for MPAndroidChart's PieDataSet (the slices, their colours and drawing flags).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet implements IPieDataSet {

    private final List<PieEntry> entries;
    private final String label;
    /** Colours of the slices, in entry order. */
    public List<Integer> a_4 = new ArrayList<>();
    /** Draws the values. */
    public boolean l = true;
    /** Draws the icons. */
    public boolean m = true;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }
}
