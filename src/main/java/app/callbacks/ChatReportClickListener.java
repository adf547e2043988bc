package app.callbacks;

import android.content.DialogInterface;

import b.c.c.a.a;
import b.m.e.n.e_2;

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
     * ChatActivity.onUserReported.
     */
    @Override public void onClick(DialogInterface dialog, int which) {
        e_2 reportRef = a.b("reports");
        reportRef.a(activity.otherUserId).a("reported by").a(activity.currentUserId).a(Boolean.valueOf(true), (databaseError, databaseReference) -> {
            if (databaseError != null) {
                AppHelper.showErrorSnackbar(activity.relativeLayoutChatRootView, R.string.report_error, activity);
            } else {
                ChatActivity.onUserReported(activity);
            }
        });
    }
}
