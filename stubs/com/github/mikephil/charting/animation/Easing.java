// Stand-in for MPAndroidChart's Easing.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    /** Ease in-out quad. */
    public static final TimeInterpolator a = input -> input < 0.5f ? 2 * input * input : -1 + (4 - 2 * input) * input;
}
