/*
 * One-shot check run after a left swipe, on the current user's "liked by" entry for userId. If the
 * snapshot's a() is true, it calls d() on the path built from connectionsRef, currentUser.l(),
 * "liked by" and userId. Errors are ignored.
 */
package app.messages.listeners;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class LikedByListener implements ValueEventListener {
    public final String userId;
    public final SwipeFlingListener parentScreen;

    public LikedByListener(SwipeFlingListener swipeFlingListener, String userId) {
        parentScreen = swipeFlingListener;
        this.userId = userId;
    }

    @Override
    public void a(DatabaseError error) {

    }

    @Override
    public void a(DataSnapshot snapshot) {
        if (snapshot.a()) {
            parentScreen.fragment.connectionsRef
                    .a(parentScreen.fragment.currentUser.l())
                    .a("liked by")
                    .a(userId)
                    .d();
        }
    }
}
