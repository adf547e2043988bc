/*
 * Hides the soft keyboard whenever the view it is attached to is touched, reaching the input
 * method service through the fragment's context and using the touched view's window token.
 */
package app.messages.listeners;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cysalor.fragment.GenreSearchResultsFragment;

/**
 * Listener to hide on-screen keyboard when user touches
 * the screen
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class HideKeyboardOnTouchListener implements View.OnTouchListener {

    public final GenreSearchResultsFragment fragment;

    /**
     * Constructor
     *
     * @param fragment Calling fragment
     */
    public HideKeyboardOnTouchListener(GenreSearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    // Returning false leaves the touch unconsumed, so the view's own scrolling and clicks still
    // happen after the keyboard is hidden.
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ((InputMethodManager)
                fragment.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(v.getWindowToken(),
                        0);
        return false;
    }
}
