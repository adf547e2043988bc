/*
 * Extends LinearLayoutManager so that an IndexOutOfBoundsException thrown during its c() pass is
 * dropped rather than passed to the caller. Everything else is inherited unchanged.
 */
package com.cysalor.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Programmatic constructor: orientation and reverseLayout go straight to the superclass
     * without any checks here.
     */
    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void c(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Exception types other than IndexOutOfBoundsException still propagate.
            super.c(recycler, state);
        } catch (IndexOutOfBoundsException ignored) {
            // IndexOutOfBoundsException from the superclass is swallowed
        }
    }
}
