// Stand-in for MPAndroidChart's ChartData (the data sets and their value formatter).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T> {

    private final List<T> dataSets = new ArrayList<>();
    private PercentFormatter valueFormatter;

    public ChartData(T dataSet) {
        dataSets.add(dataSet);
    }

    /** Sets the value formatter. */
    public void a(PercentFormatter formatter) {
        valueFormatter = formatter;
    }
}
