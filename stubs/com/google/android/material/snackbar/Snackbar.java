// Stand-in for Material Components' Snackbar: a bar with a message TextView (id R.id.snackbar_text) that show adds
// to the bottom of the nearest suitable parent (the content FrameLayout, else the outermost FrameLayout found). A shown
// bar hides the one shown before it and hides itself after its duration (LENGTH_SHORT, the only one the code asks for).
package com.google.android.material.snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Snackbar {

    public static final int LENGTH_SHORT = -1;
    private static final long SHORT_DURATION_MS = 1500;
    private static Snackbar shown;

    // the snackbar's view
    public final View c;
    private final ViewGroup parent;

    private Snackbar(ViewGroup parent, CharSequence text) {
        this.parent = parent;
        Context context = parent.getContext();
        LinearLayout layout = new LinearLayout(context);
        TextView textView = new TextView(context);
        textView.setId(com.cysalor.R.id.snackbar_text);
        textView.setText(text);
        layout.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        c = layout;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new Snackbar(parent, text);
    }

    public static Snackbar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            ViewParent next = view.getParent();
            view = next instanceof View ? (View) next : null;
        }
        return fallback;
    }

    // show
    public void i() {
        if (shown != null) {
            shown.hide();
        }
        shown = this;
        parent.addView(c, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        new Handler(Looper.getMainLooper()).postDelayed(this::hide, SHORT_DURATION_MS);
    }

    private void hide() {
        parent.removeView(c);
        if (shown == this) {
            shown = null;
        }
    }
}
