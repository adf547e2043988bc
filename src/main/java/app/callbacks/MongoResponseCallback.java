package app.callbacks;

import com.cysalor.activity.ChatActivity;
import com.cysalor.object.mongo.MongoResponse;

import u.b_2;
import u.d_2;
import u.n_2;

/**
 * Both callbacks have empty bodies, and the activity argument is not kept.
 */
public class MongoResponseCallback implements d_2<MongoResponse> {

    public MongoResponseCallback (ChatActivity activity) {

    }

    @Override
    public void a (b_2<MongoResponse> responseCall,
                   n_2<MongoResponse> response) {
    }

    @Override
    public void a (b_2<MongoResponse> y, Throwable t) {
    }

}
