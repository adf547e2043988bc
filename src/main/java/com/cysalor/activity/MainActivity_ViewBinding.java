package com.cysalor.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.cysalor.R;
import com.cysalor.view.NotPageableViewPager;

import g.b.a;

/**
 * Assigns MainActivity's three views by id. viewPagerMain is requested as NotPageableViewPager, so
 * the layout's view for that id and the field type must agree.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.tabLayoutMain = a.a(source, R.id.tabLayoutMain, "field 'tabLayoutMain'", TabLayout.class);
        target.viewPagerMain = a.a(source, R.id.viewPagerMain, "field 'viewPagerMain'", NotPageableViewPager.class);
        target.relativeLayoutMainContainer = a.a(source, R.id.relativeLayoutMainContainer, "field 'relativeLayoutMainContainer'", RelativeLayout.class);
    }
}
