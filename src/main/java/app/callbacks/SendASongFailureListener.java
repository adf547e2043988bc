package app.callbacks;

import b.m.b.c.m.e_2;

import app.util.AppHelper;

import com.cysalor.activity.SendASongActivity;

/**
 * Any failure only closes the dialog; the exception and activity are not used.
 */
public class SendASongFailureListener implements e_2 {

    public SendASongFailureListener (SendASongActivity activity) {
    }

    @Override
    public void a (Exception e) {
        AppHelper.dismissDialog();
    }

}
