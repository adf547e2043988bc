/*
 * When the dialog callback fires, it calls a(false) on the dialog and then finishes the
 * registration activity.
 */
package app.callbacks;

import com.cysalor.activity.RegistrationActivity;

import i.a.a.i_2;

public class RegistrationExitDialogListener implements i_2.c_2
{
    public final RegistrationActivity activity;

    public RegistrationExitDialogListener(RegistrationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(i_2 dialog)
    {
        dialog.a(false);
        activity.finish();
    }
}
