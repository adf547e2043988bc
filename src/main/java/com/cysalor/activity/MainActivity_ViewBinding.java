/*
 * Fills the tab layout, view pager and container fields of a MainActivity from a root view, and
 * keeps the activity in target. unbind later sets those three fields to null. unbind can succeed
 * only once per binding object, because the first call clears target.
 */
package com.cysalor.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.cysalor.R;
import com.cysalor.view.NotPageableViewPager;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks a binding that has already
     * been released.
     */
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        target.tabLayoutMain = Utils.a(source, R.id.tabLayoutMain, "field 'tabLayoutMain'", TabLayout.class);
        target.viewPagerMain = Utils.a(source, R.id.viewPagerMain, "field 'viewPagerMain'", NotPageableViewPager.class);
        target.relativeLayoutMainContainer = Utils.a(source, R.id.relativeLayoutMainContainer, "field 'relativeLayoutMainContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            // Reached on a second unbind call, because the first call has already set target to
            // null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tabLayoutMain = null;
        target.viewPagerMain = null;
        target.relativeLayoutMainContainer = null;
    }
}
