/*
 * Retrofit callback for MongoResponse calls whose outcome is ignored: a response of any status and
 * a network failure both end with no action and no change to the screen.
 */
package app.callbacks;

import com.cysalor.activity.ChatActivity;
import com.cysalor.object.mongo.MongoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatNoOpCallback implements Callback<MongoResponse> {

    public ChatNoOpCallback(ChatActivity activity) {
        // do nothing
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
