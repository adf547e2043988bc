/*
 * Extends LinearLayoutManager with a public scrollEnabled flag that can veto two boolean
 * superclass checks. Each override reads the flag afresh on every call, so flipping it takes
 * effect on the next query.
 */
package com.cysalor.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomHorizontalLayoutManager extends LinearLayoutManager {

    // When false, both a() and b() report false regardless of the superclass
    public boolean scrollEnabled = true;

    public CustomHorizontalLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean a() {
        return scrollEnabled && super.a();
    }

    @Override
    public boolean b() {
        return scrollEnabled && super.b();
    }

}
