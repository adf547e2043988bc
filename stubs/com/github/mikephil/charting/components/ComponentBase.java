// Stand-in for MPAndroidChart's ComponentBase, the base of a chart's Description and Legend.
package com.github.mikephil.charting.components;

public class ComponentBase {
    /** Enabled (drawn). */
    public boolean a_4 = true;
}
