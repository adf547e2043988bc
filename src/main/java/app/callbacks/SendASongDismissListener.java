/*
 * Dialog callback for the send-a-song screen: when invoked, it passes false to the dialog's a
 * method and then finishes the activity.
 */
package app.callbacks;

import com.cysalor.activity.SendASongActivity;

import i.a.a.i_2;

public class SendASongDismissListener implements i_2.c_2 {

    public final SendASongActivity activity;

    public SendASongDismissListener (SendASongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a (i_2 dialog) {
        dialog.a(false);

        activity.finish();
    }

}
