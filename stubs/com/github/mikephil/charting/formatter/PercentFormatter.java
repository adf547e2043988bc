// Stand-in for MPAndroidChart's PercentFormatter.
package com.github.mikephil.charting.formatter;

public class PercentFormatter {
}
