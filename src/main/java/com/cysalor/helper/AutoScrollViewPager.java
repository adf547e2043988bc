package com.cysalor.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that moves on by one page every interval milliseconds once startAutoScroll has
 * been called, and starts over at the first page after the last.
 */
public class AutoScrollViewPager extends ViewPager {

    public long interval = 1500;
    /**
     * Factors on the page-change animation for a swipe and for an automatic move.
     */
    public double swipeScrollDurationFactor = 1.0;
    public double autoScrollDurationFactor = 1.0;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The first page change comes after delayTimeInMills; the later ones every interval.
     */
    public void startAutoScroll(int delayTimeInMills) {
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, delayTimeInMills);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setSwipeScrollDurationFactor(double factor) {
        swipeScrollDurationFactor = factor;
    }

    public void setAutoScrollDurationFactor(double factor) {
        autoScrollDurationFactor = factor;
    }

    public final void scrollOnce() {
        if (getAdapter() == null || getAdapter().getCount() <= 1) {
            return;
        }
        int nextItem = getCurrentItem() + 1;
        setCurrentItem(nextItem < getAdapter().getCount() ? nextItem : 0, true);
    }

    /**
     * A pager that leaves the window stops moving, so the pending task does not outlive the screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
