/*
 * A ViewPager whose swiping can be switched off. With pagingEnabled false, both touch methods
 * return false without reaching ViewPager, so touches go on to child views and swipes do not
 * change pages.
 */
package com.cysalor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NotPageableViewPager extends ViewPager {

    public boolean pagingEnabled = true;

    public NotPageableViewPager(Context context) {
        super(context);
    }

    public NotPageableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return this.pagingEnabled && super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
