/*
 * When the dialog callback fires, it calls a(false) on the dialog and then finishes the root
 * activity.
 */
package app.callbacks;

import com.cysalor.activity.RootActivity;

import i.a.a.i_2;

public class RootExitDialogListener implements i_2.c_2
{
    public final RootActivity activity;

    public RootExitDialogListener(RootActivity activity)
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
