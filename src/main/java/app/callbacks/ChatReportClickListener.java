package app.callbacks;

import android.content.DialogInterface;

import app.generated.outline.support.LogBuilders;
import com.google.firebase.database.DatabaseReference;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.activity.ChatActivity;

public class ChatReportClickListener implements DialogInterface.OnClickListener {
    public final ChatActivity activity;


    public ChatReportClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    /**
     * The report entry is built from "reports", the other user's id, "reported by" and the current
     * user's id, in that order. A failed write only shows a snackbar; a successful one runs
     * ChatActivity.removeMatchOf.
     */
    @Override public void onClick(DialogInterface dialog, int which) {
        DatabaseReference reportRef = LogBuilders.reference("reports");
        reportRef.a(activity.matchedUserId).a("reported by").a(activity.currentUserId).a(Boolean.valueOf(true), (databaseError, databaseReference) -> {
            if (databaseError != null) {
                AppHelper.showErrorSnackbar(activity.relativeLayoutChatRootView, R.string.report_error, activity);
            } else {
                ChatActivity.removeMatchOf(activity);
            }
        });
    }
}
