/*
 * Dialog callback for the login-or-register screen: when invoked, it passes false to the dialog's
 * a method and then finishes the activity.
 */
package app.callbacks;

import com.cysalor.activity.ChooseLoginOrRegisterActivity;

import i.a.a.i_2;

public class ChooseLoginDismissListener implements i_2.c_2 {

    public final ChooseLoginOrRegisterActivity activity;

    public ChooseLoginDismissListener (ChooseLoginOrRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a (i_2 dialog) {
        dialog.a(false);

        activity.finish();
    }

}
