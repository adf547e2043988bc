/*
 * Retrofit callback for MongoResponse calls from the chat screen whose success and failure
 * handlers are both empty, so responses and errors are dropped; the activity is not stored.
 */
package app.callbacks;

import com.cysalor.activity.ChatActivity;
import com.cysalor.object.mongo.MongoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MongoResponseCallback implements Callback<MongoResponse> {

    public MongoResponseCallback (ChatActivity activity) {

    }

    @Override
    public void onResponse (Call<MongoResponse> responseCall,
                   Response<MongoResponse> response) {
    }

    @Override
    public void onFailure (Call<MongoResponse> y, Throwable t) {
    }

}
