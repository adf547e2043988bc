/*
 * Retrofit callback for the report submitted from the who-liked screen; neither a response nor a
 * failure triggers anything, and the screen is closed by UserWhoLikedConnectionListener instead.
 */
package app.callbacks;

import com.cysalor.object.mongo.MongoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserWhoLikedReportCallback implements Callback<MongoResponse> {
    public UserWhoLikedReportCallback(UserWhoLikedReportClickListener clickListener) {

    }

    @Override
    public void onResponse(Call<MongoResponse> call, Response<MongoResponse> response) {
        // do nothing
    }

    @Override
    public void onFailure(Call<MongoResponse> call, Throwable t) {
        // do nothing
    }
}
