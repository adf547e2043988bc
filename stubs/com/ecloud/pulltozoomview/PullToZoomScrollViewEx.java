// Stand-in for PullZoomView's PullToZoomScrollViewEx: a scroll view with a header (zoom view under header view) above the content.
package com.ecloud.pulltozoomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class PullToZoomScrollViewEx extends ScrollView {

    private final LinearLayout rootContainer;
    private final FrameLayout headerContainer;
    private final FrameLayout contentContainer;
    private View zoomView;
    private View headerView;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootContainer = new LinearLayout(context);
        rootContainer.setOrientation(LinearLayout.VERTICAL);
        headerContainer = new FrameLayout(context);
        contentContainer = new FrameLayout(context);
        rootContainer.addView(headerContainer);
        rootContainer.addView(contentContainer);
        addView(rootContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHeaderView(View headerView) {
        if (this.headerView != null) {
            headerContainer.removeView(this.headerView);
        }
        this.headerView = headerView;
        detach(headerView);
        headerContainer.addView(headerView);
    }

    public void setZoomView(View zoomView) {
        if (this.zoomView != null) {
            headerContainer.removeView(this.zoomView);
        }
        this.zoomView = zoomView;
        detach(zoomView);
        headerContainer.addView(zoomView, 0);
    }

    public void setScrollContentView(View contentView) {
        contentContainer.removeAllViews();
        detach(contentView);
        contentContainer.addView(contentView);
    }

    /**
     * Ignored here, while the library moves its header with parallax when this is set.
     */
    public void setParallax(boolean parallax) {
    }

    /**
     * Ignored: pulling down never enlarges the zoom view here, as the library does.
     */
    public void setZoomEnabled(boolean zoomEnabled) {
    }

    public void setHeaderLayoutParams(LinearLayout.LayoutParams layoutParams) {
        headerContainer.setLayoutParams(layoutParams);
    }

    private static void detach(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
