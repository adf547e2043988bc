/*
 * Handles the reply to the report sent from the clicked-user screen. Success and failure take the
 * same path: a success snackbar, a RESULT_OK result carrying likeCase 2, and
 * supportFinishAfterTransition. onResponse runs for any HTTP status, so the caller gets the same
 * result whether or not the server accepted the report.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import app.util.AppHelper;

import com.cysalor.R;
import com.cysalor.object.mongo.MongoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClickedUserReportCallback implements Callback<MongoResponse> {

    /**
     * Gives access to the activity through the listener's package-visible field.
     */
    private final ClickedUserReportClickListener parent;

    public ClickedUserReportCallback(ClickedUserReportClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Call<MongoResponse> call, Response<MongoResponse> response) {
        AppHelper.showSuccessSnackbar(parent.activity.relativeLayoutClickedUserDetailContainer, R.string.report_success, parent.activity);
        Intent intent = new Intent();
        intent.putExtra("likeCase", 2);
        parent.activity.setResult(Activity.RESULT_OK, intent);
        parent.activity.supportFinishAfterTransition();
    }

    @Override
    public void onFailure(Call<MongoResponse> call, Throwable t) {
        AppHelper.showSuccessSnackbar(parent.activity.relativeLayoutClickedUserDetailContainer, R.string.report_success, parent.activity);
        Intent intent = new Intent();
        intent.putExtra("likeCase", 2);
        parent.activity.setResult(Activity.RESULT_OK, intent);
        parent.activity.supportFinishAfterTransition();
    }
}
