package app.messages.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Listener to call callback to match checker listener
 */
public class LikeSuccessListener implements OnSuccessListener<Void> {

    public final LikeClickListener likeClickListener;

    /**
     * Constructor
     *
     * @param likeClickListener Calling class
     */
    public LikeSuccessListener(LikeClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    /**
     * This runs only after the like write succeeds. It reads the current user's own "liked by"
     * entry for the other user, so a mutual like is found only once both entries exist.
     */
    @Override
    public void onSuccess(Void aVoid) {
        // Now check if match occurred
        likeClickListener.holder.connectionsReference
                .a(likeClickListener.holder.userId)
                .a("liked by")
                .a(likeClickListener.userInfo.getUserId())
                .a(new MatchCreationCallback(this));
    }
}
