// Stand-in for Material Components' FloatingActionButton: an ImageButton whose hide and show set its visibility.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // hide
    public void b() {
        setVisibility(View.GONE);
    }

    // show
    public void f() {
        setVisibility(View.VISIBLE);
    }
}
