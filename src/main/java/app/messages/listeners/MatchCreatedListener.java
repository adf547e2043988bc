/*
 * Acts only when the snapshot's a() is true. It shows the match dialog, writes the same match
 * record under "matches" for both users, and calls d() on each user's "liked by" entry for the
 * other. It also pushes a "match" notification to the candidate and sends songs the two have
 * exchanged. Songs come from two sources: a ReceivedSong in the local Realm whose sender is the
 * candidate, and the candidate's "received song by" node, read through a nested listener. Database
 * errors are ignored in both listeners.
 */
package app.messages.listeners;

import app.generated.outline.support.LogBuilders;
import com.google.firebase.database.core.utilities.PriorityUtilities;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import com.cysalor.fragment.MatchScreenFragment;
import com.cysalor.object.CandidateUserInfo;
import com.cysalor.object.ReceivedSong;

import io.realm.RealmQuery;

import java.util.HashMap;
import java.util.Map;

public class MatchCreatedListener implements ValueEventListener {
    public final CandidateUserInfo candidateInfo;
    public final MatchScreenFragment screen;

    public MatchCreatedListener(MatchScreenFragment matchScreenFragment, CandidateUserInfo candidateInfo) {
        this.screen         = matchScreenFragment;
        this.candidateInfo  = candidateInfo;
    }

    @Override
    public void a(DatabaseError error) {

    }

    @Override
    public void a(DataSnapshot snapshot) {
        if (snapshot.a()) {

            //show match detail
            MatchScreenFragment.showMatchDialogFor(screen, candidateInfo);

            // One map is written to both sides, so both users get identical match, t and read
            // values, with read starting false.
            final Map<String, Object> matchTime = new HashMap<>();

            matchTime.put("match", true);

            matchTime.put("t", ServerValue.a);
            matchTime.put("read", false);

            // The pair of writes is symmetric: one is keyed by snapshot.d() under the current
            // user's id, the other by the current user's id under snapshot.d().
            screen.connectionsRef
                    .a(snapshot.d())
                    .a("matches")
                    .a(screen.currentUser.l())
                    .a(matchTime, null);

            screen.connectionsRef
                    .a(screen.currentUser.l())
                    .a("matches")
                    .a(snapshot.d())
                    .a(matchTime, null);

            screen.connectionsRef
                    .a(snapshot.d())
                    .a("liked by")
                    .a(screen.currentUser.l())
                    .d();

            screen.connectionsRef
                    .a(screen.currentUser.l())
                    .a("liked by")
                    .a(snapshot.d())
                    .d();

            // The notification carries only the sender id and the type "match". It is written to
            // the reference that c() returns under the candidate's notificationsRef entry.
            HashMap<String, Object> notificationData = new HashMap<>();
            notificationData.put("from", screen.currentUser.l());
            notificationData.put("type", "match");

            DatabaseReference pushId = screen.notificationsRef.a(candidateInfo.getUserId()).c();

            pushId.a(notificationData, PriorityUtilities.parsePriority(pushId.b_4, (Object) null), null);

            // Local lookup by songSenderId equal to the candidate's id. A null result skips
            // sendSongMessage, and the remote check below runs either way.
            final RealmQuery<ReceivedSong> receivedSongRealmQuery = LogBuilders.where(screen.realm, screen.realm, ReceivedSong.class);
            receivedSongRealmQuery.a("songSenderId", candidateInfo.getUserId());
            ReceivedSong receivedSong = receivedSongRealmQuery.b();

            if (receivedSong != null) {
                screen.sendSongMessage(receivedSong, candidateInfo.getUserId());
            }

            // If the candidate's "received song by" node has an entry for the current user, a new
            // ReceivedSong is built from that entry. Its sender is the current user, and its
            // "sender comment" and "video id" values are converted with toString. It is then
            // passed to sendSongMessageSaved.
            screen
                    .connectionsRef
                    .a(candidateInfo.getUserId())
                    .a("received song by")

                    .a(new ValueEventListener() {
                        @Override
                        public void a(DataSnapshot dataSnapshot) {
                            if (dataSnapshot.a()) {
                                if (dataSnapshot.b(screen.currentUser.l())) {
                                    ReceivedSong receivedSong = new ReceivedSong();
                                    receivedSong.setSongSenderId(screen.currentUser.l());
                                    receivedSong.setSenderComment(
                                            dataSnapshot.a(screen.currentUser.l()).a("sender comment").e().toString()
                                    );
                                    receivedSong.setVideoId(
                                            dataSnapshot.a(screen.currentUser.l()).a("video id").e().toString()
                                    );
                                    screen.sendSongMessageSaved(receivedSong, candidateInfo.getUserId());
                                }
                            }
                        }

                        @Override
                        public void a(DatabaseError databaseError) {

                        }
                    });

        }
    }
}
