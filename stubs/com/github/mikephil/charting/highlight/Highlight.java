// Stand-in for MPAndroidChart's Highlight.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
