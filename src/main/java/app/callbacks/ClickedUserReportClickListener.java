/*
 * Dialog click handler for reporting the clicked user. The Firebase write comes first; only when
 * its completion reports no error is the report sent through apiService, and
 * ClickedUserReportCallback then closes the screen. A failed write shows an error snackbar and
 * leaves the screen open.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.google.firebase.database.FirebaseDatabase;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.activity.ClickedUserDetailActivity;
import com.cysalor.object.mongo.MongoCandidateUserPreferences;

/**
 * Records the reporter under reports/<user>/reported by, then submits the same report through
 * apiService.
 */
public class ClickedUserReportClickListener implements DialogInterface.OnClickListener {
    /**
     * Package-visible so that ClickedUserReportCallback can reach the views and finish the
     * activity.
     */
    final ClickedUserDetailActivity activity;

    public ClickedUserReportClickListener(ClickedUserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The value is true under the reporter's uid, so reporting the same user twice rewrites
        // one key instead of adding another.
        FirebaseDatabase.getInstance().getReference().child("reports").child(activity.clickedUserId)
                .child("reported by").child(activity.currentUser.getUid())
                .setValue(true, (firebaseError, firebase) -> {
                    if (firebaseError != null)
                        AppHelper.showErrorSnackbar(activity.relativeLayoutClickedUserDetailContainer, R.string.report_error, activity);
                    else {
                        MongoCandidateUserPreferences mongoReport = new MongoCandidateUserPreferences();
                        mongoReport.setSenderId(activity.currentUser.getUid());
                        mongoReport.setUserFirebaseId(activity.clickedUserId);

                        activity.apiService.submitReport(mongoReport)
                                .enqueue(new ClickedUserReportCallback(ClickedUserReportClickListener.this));
                    }
                });
    }
}
