// Stand-in for Material Components' TabLayout: a horizontal strip (its first child) of clickable tab views; clicking
// a tab selects it and tells the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Unlike Material Components, this stub draws no tab indicator, text or icon. Each tab's view
 * shows only its custom view, and tabs share the strip's width equally whatever the tab mode.
 */
public class TabLayout extends HorizontalScrollView {

    private final LinearLayout strip;
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selectedTab;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // newTab
    public Tab d() {
        Tab tab = new Tab();
        tab.view = new LinearLayout(getContext());
        // Like the library's tab view, the custom view stands in the middle of its tab.
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setClickable(true);
        tab.view.setOnClickListener(v -> select(tab));
        return tab;
    }

    // addTab
    public void a(Tab tab) {
        tab.d_4 = tabs.size();
        tabs.add(tab);
        tab.a();
        strip.addView(tab.view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        if (selectedTab == null) {
            select(tab);
        }
    }

    // addOnTabSelectedListener
    public void a(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    // removeAllTabs
    public void f() {
        for (Tab tab : tabs) {
            tab.d_4 = -1;
        }
        strip.removeAllViews();
        tabs.clear();
        selectedTab = null;
    }

    /**
     * Selecting a tab never scrolls the strip to bring that tab into view, as the library does in
     * scrollable mode.
     */
    void select(Tab tab) {
        Tab current = selectedTab;
        if (current == tab) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.c(tab);
            }
            return;
        }
        if (current != null) {
            current.view.setSelected(false);
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.b(current);
            }
        }
        selectedTab = tab;
        tab.view.setSelected(true);
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.a(tab);
        }
    }

    public static class Tab {

        // custom view
        public View e;
        // position
        public int d_4 = -1;
        LinearLayout view;

        // updateView: puts the custom view into the tab's view
        public void a() {
            if (view == null) {
                return;
            }
            view.removeAllViews();
            if (e != null) {
                if (e.getParent() instanceof ViewGroup) {
                    ((ViewGroup) e.getParent()).removeView(e);
                }
                view.addView(e);
            }
        }
    }

    public interface OnTabSelectedListener {

        // onTabSelected
        void a(Tab tab);

        // onTabUnselected
        void b(Tab tab);

        // onTabReselected
        void c(Tab tab);
    }
}
