/*
 * Dialog button handler on the song sender's profile that records a report by writing true under
 * reports, then the sender id, then reported by, then the value of firebaseUser.l(). On a write
 * error it shows an error snackbar and keeps the screen open; on success it shows a success
 * snackbar and finishes with RESULT_OK.
 */
package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import app.generated.outline.support.LogBuilders;
import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.activity.SongSenderProfileDetailActivity;

public class ReportSongDialogListener implements DialogInterface.OnClickListener {

    public final SongSenderProfileDetailActivity activity;

    public ReportSongDialogListener (SongSenderProfileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (DialogInterface dialogInterface, int i) {
        LogBuilders.reference("reports").a(activity.receivedSong.getSongSenderId()).a("reported by").a(activity.firebaseUser.l()).a((Object) true,
                (databaseError, databaseReference) -> {
                    // The outcome is handled in the write's completion lambda, so the screen stays
                    // open until the database answers.
                    if (databaseError != null)
                        AppHelper.showErrorSnackbar(activity.relativeLayoutSongSenderDetailContainer, R.string.report_error, activity);
                    else {
                        AppHelper.showSuccessSnackbar(activity.relativeLayoutSongSenderDetailContainer, R.string.report_success, activity);
                        Intent intent = new Intent();
                        // The caller receives likeCase 2 only after a successful report; on error
                        // no result is set because the activity does not finish.
                        intent.putExtra("likeCase", 2);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                });
    }

}
