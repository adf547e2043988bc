package app.messages.listeners;

import b.m.e.n.b_2;
import b.m.e.n.c_2;
import b.m.e.n.p_2;

public class LikedByListener implements p_2 {
    public final String userId;
    public final SwipeFlingListener parentScreen;

    public LikedByListener(SwipeFlingListener swipeFlingListener, String userId) {
        parentScreen = swipeFlingListener;
        this.userId = userId;
    }

    @Override
    public void a(c_2 error) {

    }

    /**
     * Acts only when the snapshot check passes. The call targets the current user's "liked by"
     * entry for userId. Errors are ignored.
     */
    @Override
    public void a(b_2 snapshot) {
        if (snapshot.a()) {
            parentScreen.fragment.connectionsRef
                    .a(parentScreen.fragment.currentUser.l())
                    .a("liked by")
                    .a(userId)
                    .d();
        }
    }
}
