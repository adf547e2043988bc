/*
 * Dialog click handler that reports the user who liked the current user. It first stores a flag
 * under reports/<reported id>/reported by/<reporter uid>. Only after that write succeeds does it
 * send the report to the API and read the liked-by entry, whose listener removes the entry and
 * closes the screen. A failed write shows an error snackbar, and nothing else runs.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.google.firebase.database.FirebaseDatabase;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.activity.UserWhoLikedDetailActivity;
import com.cysalor.object.mongo.MongoCandidateUserPreferences;

public class UserWhoLikedReportClickListener implements DialogInterface.OnClickListener {
    /**
     * Package-visible so that UserWhoLikedConnectionListener can reach the views, ids and finish
     * the activity.
     */
    final UserWhoLikedDetailActivity activity;

    public UserWhoLikedReportClickListener(UserWhoLikedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FirebaseDatabase.getInstance().getReference().child("reports").child(activity.userWhoLikedInfo.getUserId())
                .child("reported by").child(activity.currentUser.getUid())
                .setValue(true, (firebaseError, firebase) -> {
                    if (firebaseError != null)
                        AppHelper.showErrorSnackbar(activity.relativeLayoutWhoLikedDetailContainer, R.string.report_error, activity);
                    else {
                        MongoCandidateUserPreferences mongoReport = new MongoCandidateUserPreferences();
                        mongoReport.setSenderId(activity.currentUser.getUid());
                        mongoReport.setUserFirebaseId(activity.userWhoLikedId);

                        // The API call is queued and not waited on; the liked-by read below starts
                        // right away, whatever the call's outcome.
                        activity.userSession.submitReport(mongoReport)
                                .enqueue(new UserWhoLikedReportCallback(UserWhoLikedReportClickListener.this));

                        FirebaseDatabase.getInstance().getReference().child("connections")
                                .child(activity.currentUser.getUid()).child("liked by").child(activity.userWhoLikedId)
                                .addListenerForSingleValueEvent(new UserWhoLikedConnectionListener(UserWhoLikedReportClickListener.this));
                    }
                });
    }
}
