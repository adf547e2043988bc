package app.messages.listeners;

import b.m.b.c.m.f_2;

import com.cysalor.object.CandidateUserInfo;

public class LikedByOnSuccessListener implements f_2 {

    public final SwipeFlingListener parentScreen;
    public final CandidateUserInfo candidateInfo;

    public LikedByOnSuccessListener(SwipeFlingListener swipeFlingListener, CandidateUserInfo candidateInfo) {
        this.parentScreen   = swipeFlingListener;
        this.candidateInfo  = candidateInfo;
    }

    /**
     * The result is ignored. Success only attaches MatchCreatedListener to the current user's
     * "liked by" entry for the candidate.
     */
    @Override
    public void onSuccess(Object o) {
        parentScreen.fragment.connectionsRef
                .a(parentScreen.fragment.currentUser.l())
                .a("liked by")
                .a(candidateInfo.getUserId()).a(new MatchCreatedListener(parentScreen.fragment, candidateInfo));
    }
}
