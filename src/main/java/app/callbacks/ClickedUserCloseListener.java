/*
 * Dialog callback for the clicked-user detail screen: it calls a(false) on the dialog it receives,
 * then finishes that activity.
 */
package app.callbacks;

import com.cysalor.activity.ClickedUserDetailActivity;

import i.a.a.i_2;

public class ClickedUserCloseListener implements i_2.c_2 {
    private final ClickedUserDetailActivity activity;

    public ClickedUserCloseListener(ClickedUserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 dialog) {
        dialog.a(false);
        activity.finish();
    }
}
