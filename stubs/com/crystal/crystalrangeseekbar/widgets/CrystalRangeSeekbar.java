// Stand-in for CrystalRangeSeekbar (a range of 0 to 100 whose nearer thumb follows a touch; keeps the selected range and reports it).
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import b.e.a.a.a;

public class CrystalRangeSeekbar extends View {

    private float minStartValue;
    private float maxStartValue;
    private a onRangeSeekbarChangeListener;
    private final float minValue = 0;
    private final float maxValue = 100;
    private boolean draggingMin;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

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

    private float x(float value) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (value - minValue) / (maxValue - minValue) * width;
    }

    /** A touch moves the thumb nearer to it (the one it went down on) and reports the range. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return false;
        }
        float value = minValue + (event.getX() - getPaddingLeft()) / width * (maxValue - minValue);
        value = Math.max(minValue, Math.min(maxValue, value));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            draggingMin = Math.abs(value - minStartValue) <= Math.abs(value - maxStartValue);
        }
        if (draggingMin) {
            minStartValue = Math.min(value, maxStartValue);
        } else {
            maxStartValue = Math.max(value, minStartValue);
        }
        a();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(y / 4);
        canvas.drawLine(x(minValue), y, x(maxValue), y, paint);
        paint.setColor(Color.RED);
        canvas.drawLine(x(minStartValue), y, x(maxStartValue), y, paint);
        canvas.drawCircle(x(minStartValue), y, y / 2, paint);
        canvas.drawCircle(x(maxStartValue), y, y / 2, paint);
    }
}
