// Stand-in for ViewPagerIndicator's UnderlinePageIndicator (keeps its pager, draws nothing).
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Draws nothing, unlike the library, which underlines the current page.
 */
public class UnderlinePageIndicator extends View {

    private ViewPager viewPager;

    public UnderlinePageIndicator(Context context) {
        super(context);
    }

    public UnderlinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        invalidate();
    }
}
