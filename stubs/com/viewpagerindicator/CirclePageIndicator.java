// Stand-in for ViewPagerIndicator's CirclePageIndicator (keeps its pager, draws nothing).
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Draws nothing, unlike the library, which paints a circle per page.
 */
public class CirclePageIndicator extends View {

    private ViewPager viewPager;
    private boolean centered;

    public CirclePageIndicator(Context context) {
        super(context);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        invalidate();
    }
}
