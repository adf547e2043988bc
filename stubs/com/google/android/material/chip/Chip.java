// Stand-in for Material Components' Chip: a CheckBox that holds its close-icon click listener.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

public class Chip extends CheckBox {

    private View.OnClickListener closeIconClickListener;

    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCloseIconClickListener(View.OnClickListener listener) {
        closeIconClickListener = listener;
    }
}
