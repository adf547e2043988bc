/*
 * Failure listener for the send-a-song screen that only dismisses the shared dialog; the exception
 * is not shown, and the activity is not kept.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

import app.util.AppHelper;

import com.cysalor.activity.SendASongActivity;

public class SendASongFailureListener implements OnFailureListener {

    public SendASongFailureListener (SendASongActivity activity) {
    }

    @Override
    public void a (Exception e) {
        AppHelper.dismissDialog();
    }

}
