package app.messages.listeners;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.cysalor.fragment.MatchScreenFragment;
import com.cysalor.object.CandidateUserInfo;
import com.cysalor.object.mongo.MongoCandidateUserPreferences;

/**
 * Handles the top card leaving the stack: a right swipe likes the candidate, a left swipe
 * dislikes them. Either way the candidate is marked swiped, which drops them from the cards.
 * a(int) does nothing.
 */
public class SwipeFlingListener implements SwipeFlingAdapterView.c_2 {

    public final MatchScreenFragment fragment;

    public SwipeFlingListener(MatchScreenFragment fragment) {
        this.fragment = fragment;
    }

    public void a(int itemsInAdapter) {

    }

    /**
     * The like goes to the server and under the candidate's "liked by". Once it is written,
     * LikedByOnSuccessListener checks whether the candidate already liked the current user.
     */
    @Override
    public void onRightCardExit(Object dataObject) {
        CandidateUserInfo candidateUserInfo = fragment.candidateUsers.get(0);
        String currentUserId = fragment.currentUser.getUid();

        MongoCandidateUserPreferences preferences = new MongoCandidateUserPreferences();
        preferences.setSenderId(currentUserId);
        preferences.setUserFirebaseId(candidateUserInfo.getUserId());
        fragment.loadingHelper.addConnection(preferences).enqueue(new MongoResponseIgnoreCallback(this));

        fragment.connectionsRef.child(candidateUserInfo.getUserId()).child("liked by").child(currentUserId)
                .setValue(true).addOnSuccessListener(new LikedByOnSuccessListener(this, candidateUserInfo));

        markSwiped(candidateUserInfo);
    }

    /**
     * The dislike goes to the server and under the candidate's "disliked by"; a like the
     * candidate gave the current user is removed by LikedByListener.
     */
    @Override
    public void onLeftCardExit(Object dataObject) {
        CandidateUserInfo candidateUserInfo = fragment.candidateUsers.get(0);
        String currentUserId = fragment.currentUser.getUid();

        MongoCandidateUserPreferences preferences = new MongoCandidateUserPreferences();
        preferences.setSenderId(currentUserId);
        preferences.setUserFirebaseId(candidateUserInfo.getUserId());
        fragment.loadingHelper.addConnection(preferences).enqueue(new NoOpMongoCallback(this));

        fragment.connectionsRef.child(candidateUserInfo.getUserId()).child("disliked by").child(currentUserId)
                .setValue(true);
        fragment.connectionsRef.child(currentUserId).child("liked by").child(candidateUserInfo.getUserId())
                .addListenerForSingleValueEvent(new LikedByListener(this, candidateUserInfo.getUserId()));

        markSwiped(candidateUserInfo);
    }

    /**
     * Swiped candidates leave the isSwiped == false results the cards show; with none left the
     * empty state is shown.
     */
    public final void markSwiped(CandidateUserInfo candidateUserInfo) {
        if (!fragment.realm.q())
            fragment.realm.a();
        candidateUserInfo.setSwiped(true);
        fragment.realm.c();
        MatchScreenFragment.showEmptyState(fragment);
    }
}
