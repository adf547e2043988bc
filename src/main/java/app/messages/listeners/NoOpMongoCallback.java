package app.messages.listeners;

import com.cysalor.object.mongo.MongoResponse;

import u.b_2;
import u.d_2;
import u.n_2;

/**
 * The response and any failure are deliberately ignored; the constructor argument is unused.
 */
public class NoOpMongoCallback implements d_2<MongoResponse> {
    public NoOpMongoCallback(SwipeFlingListener swipeFlingListener) {

    }

    @Override
    public void a(b_2<MongoResponse> call, n_2<MongoResponse> response) {
        //intentionally blank
    }

    @Override
    public void a(b_2<MongoResponse> call, Throwable t) {

    }
}
