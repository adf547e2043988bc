// Stand-in for CrystalRangeSeekbar (keeps the selected range and reports it, draws nothing).
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import b.e.a.a.a;

public class CrystalRangeSeekbar extends View {

    private float minStartValue;
    private float maxStartValue;
    private a onRangeSeekbarChangeListener;

    public CrystalRangeSeekbar(Context context) {
        super(context);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeSeekbarChangeListener(a listener) {
        onRangeSeekbarChangeListener = listener;
    }

    /** Sets the start of the range, taken by a(). */
    public CrystalRangeSeekbar c(float value) {
        minStartValue = value;
        return this;
    }

    /** Sets the end of the range, taken by a(). */
    public CrystalRangeSeekbar b(float value) {
        maxStartValue = value;
        return this;
    }

    /** Applies the start and end values and reports the range. */
    public void a() {
        invalidate();
        if (onRangeSeekbarChangeListener != null) {
            onRangeSeekbarChangeListener.a(Math.round(minStartValue), Math.round(maxStartValue));
        }
    }
}
