/*
 * Runs once the right-swipe write to the candidate's "liked by" entry succeeds; the result object
 * is not read. It then passes a MatchCreatedListener to a() on the current user's "liked by" entry
 * for that candidate. That listener decides whether the like goes both ways.
 */
package app.messages.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import com.cysalor.object.CandidateUserInfo;

public class LikedByOnSuccessListener implements OnSuccessListener {

    public final SwipeFlingListener parentScreen;
    public final CandidateUserInfo candidateInfo;

    public LikedByOnSuccessListener(SwipeFlingListener swipeFlingListener, CandidateUserInfo candidateInfo) {
        this.parentScreen   = swipeFlingListener;
        this.candidateInfo  = candidateInfo;
    }

    @Override
    public void onSuccess(Object o) {
        parentScreen.fragment.connectionsRef
                .a(parentScreen.fragment.currentUser.l())
                .a("liked by")
                .a(candidateInfo.getUserId()).a(new MatchCreatedListener(parentScreen.fragment, candidateInfo));
    }
}
