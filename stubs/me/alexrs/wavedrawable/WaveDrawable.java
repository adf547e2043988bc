// Stand-in for WaveDrawable (a wave animation drawable; here it only keeps whether it is animating).
package me.alexrs.wavedrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

public class WaveDrawable extends Drawable {

    private boolean animating;

    public WaveDrawable(int color, int radius) {
    }

    public void setWaveInterpolator(Interpolator interpolator) {
    }

    public void startAnimation() {
        animating = true;
        invalidateSelf();
    }

    public void stopAnimation() {
        animating = false;
        invalidateSelf();
    }

    /**
     * Draws nothing, so the color, radius and interpolator go unused; the library draws expanding
     * waves with them.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
