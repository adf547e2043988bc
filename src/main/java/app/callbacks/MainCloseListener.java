/*
 * Dialog callback for the main screen that calls a(false) on the dialog it gets and then finishes
 * MainActivity.
 */
package app.callbacks;

import com.cysalor.activity.MainActivity;

import i.a.a.i_2;

public class MainCloseListener implements i_2.c_2 {
    private final MainActivity activity;

    public MainCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 dialog) {
        dialog.a(false);
        activity.finish();
    }
}
