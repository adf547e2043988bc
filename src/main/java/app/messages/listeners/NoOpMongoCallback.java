/*
 * Retrofit callback that SwipeFlingListener enqueues with the left-swipe addConnection request. It
 * acts on neither response nor failure, and markSwiped runs regardless of the server's answer.
 */
package app.messages.listeners;

import com.cysalor.object.mongo.MongoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoOpMongoCallback implements Callback<MongoResponse> {
    public NoOpMongoCallback(SwipeFlingListener swipeFlingListener) {

    }

    @Override
    public void onResponse(Call<MongoResponse> call, Response<MongoResponse> response) {
        //intentionally blank
    }

    @Override
    public void onFailure(Call<MongoResponse> call, Throwable t) {

    }
}
