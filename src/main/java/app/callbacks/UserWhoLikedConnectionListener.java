/*
 * Ends the report flow on the who-liked detail screen after a single read of the reported user's
 * entry in the current user's liked by list. If the entry exists, it is removed first, and the
 * screen closes only once the removal succeeds. If the entry is absent, or the read is cancelled,
 * the screen closes at once. Each way out shows the report success snackbar and returns RESULT_OK
 * with likeCase 2.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.util.AppHelper;

import com.cysalor.R;

public class UserWhoLikedConnectionListener implements ValueEventListener {

    private final UserWhoLikedReportClickListener parent;

    public UserWhoLikedConnectionListener(UserWhoLikedReportClickListener listener) {
        this.parent = listener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Only a success listener is attached to removeValue, so if the removal fails no snackbar
        // is shown and the activity stays open.
        if (dataSnapshot.exists())
            FirebaseDatabase.getInstance().getReference().child("connections").child(parent.activity.currentUser.getUid())
                    .child("liked by").child(parent.activity.userWhoLikedId)
                    .removeValue().addOnSuccessListener(aVoid -> {
                AppHelper.showSuccessSnackbar(parent.activity.relativeLayoutWhoLikedDetailContainer,
                        R.string.report_success, parent.activity);
                Intent intent = new Intent();
                intent.putExtra("likeCase", 2);
                parent.activity.setResult(Activity.RESULT_OK, intent);
                parent.activity.finish();
            });
        else {
            AppHelper.showSuccessSnackbar(parent.activity.relativeLayoutWhoLikedDetailContainer, R.string.report_success, parent.activity);
            Intent intent = new Intent();
            intent.putExtra("likeCase", 2);
            parent.activity.setResult(Activity.RESULT_OK, intent);
            parent.activity.finish();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        AppHelper.showSuccessSnackbar(parent.activity.relativeLayoutWhoLikedDetailContainer, R.string.report_success, parent.activity);
        Intent intent = new Intent();
        intent.putExtra("likeCase", 2);
        parent.activity.setResult(Activity.RESULT_OK, intent);
        parent.activity.finish();
    }
}
