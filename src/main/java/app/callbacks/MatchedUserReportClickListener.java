/*
 * Records a report against the matched user when the dialog button is pressed, writing true at
 * reports/<matchedUserId>/reported by/<current user's l()>. On failure only an error snackbar
 * appears. On success a success snackbar is shown, RESULT_OK with likeCase 1 is set, and the
 * detail screen closes with its transition.
 */
package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import app.generated.outline.support.LogBuilders;
import com.google.firebase.database.DatabaseReference;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.activity.MatchedUserDetailActivity;

public class MatchedUserReportClickListener implements DialogInterface.OnClickListener {
    public final MatchedUserDetailActivity activity;


    public MatchedUserReportClickListener(MatchedUserDetailActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        DatabaseReference reportRef = LogBuilders.reference("reports");
        reportRef.a(activity.matchedUserId).a("reported by").a(activity.currentUser.l()).a(Boolean.valueOf(true),
                (databaseError, databaseReference) -> {
                    if (databaseError != null) {
                        AppHelper.showErrorSnackbar(activity.relativeLayoutMatchedUserDetailContainer, R.string.report_error, activity);
                    } else {
                        AppHelper.showSuccessSnackbar(activity.relativeLayoutMatchedUserDetailContainer, R.string.report_success, activity);
                        Intent intent = new Intent();
                        intent.putExtra("likeCase", 1);
                        // setResult comes before supportFinishAfterTransition, so the caller
                        // receives likeCase 1 when this screen closes.
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.supportFinishAfterTransition();
                    }
                });
    }
}
