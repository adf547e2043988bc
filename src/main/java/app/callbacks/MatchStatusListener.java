package app.callbacks;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import com.cysalor.activity.MainActivity;
import com.cysalor.object.MatchedUserInfo;
import com.cysalor.object.MessagingUserInfo;

import io.realm.RealmQuery;

import io.realm.Realm;
import app.generated.outline.support.LogBuilders;

/**
 * Keeps local match records in step with the user's match children.
 */
public class MatchStatusListener implements ChildEventListener
{
    public final MainActivity activity;

    public MatchStatusListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(DataSnapshot dataSnapshot)
    {

    }

    //We will use this method to handle match status if exist
    @Override
    public void c(DataSnapshot dataSnapshot, String previousChildKey)
    {
        //Updating load source
        if (!activity.seventhLoadTask.d())
        {
            activity.seventhLoadSource.a.a(true);
        }

        // The registration "default" child is skipped. Any other child needs a boolean "match",
        // and for a match also "read" and "t", or the cast or toString throws.
        if (dataSnapshot.a() && !dataSnapshot.d().equals("default"))
        {
            //Checking if current user has a match or not
            boolean isMatched = (boolean) dataSnapshot.a("match").e();

            if (isMatched)
            {
                // Loads the other user's record by this key. "t" is later parsed with
                // Long.parseLong, so it must be numeric text.
                activity.usersReference.a(dataSnapshot.d()).a(new MatchedUserInfoSaver(activity,
                        (Boolean) dataSnapshot.a("read").e(),
                        dataSnapshot.a("t").e().toString()));
            }
        }
    }

    /*
    Handles a match that was removed or whose read status changed.
    A removed match is marked as read and removed in local database, together
    with its messaging user; otherwise the "read" field is updated.
     */
    @Override
    public void a(DataSnapshot dataSnapshot, String previousChildKey)
    {
        if (dataSnapshot.a() && !(boolean) dataSnapshot.a("match").e())
        {
            Realm matchedUserRealm = activity.realm;
            RealmQuery matchedUserQuery = LogBuilders.where(matchedUserRealm, matchedUserRealm, MatchedUserInfo.class);
            matchedUserQuery.a("userId", dataSnapshot.d());
            MatchedUserInfo matchedUserInfo = (MatchedUserInfo) matchedUserQuery.b();

            Realm messagingUserRealm = activity.realm;
            RealmQuery messagingUserQuery = LogBuilders.where(messagingUserRealm, messagingUserRealm, MessagingUserInfo.class);
            messagingUserQuery.a("userId", dataSnapshot.d());
            MessagingUserInfo messagingUserInfo = (MessagingUserInfo) messagingUserQuery.b();

            if (!activity.realm.q())
            {
                activity.realm.a();
            }

            //Checking if current match already deleted from local database or not
            if (matchedUserInfo != null && matchedUserInfo.isValid())
            {
                matchedUserInfo.setMatchRead(true);
                matchedUserInfo.setMatchRemoved(true);

                activity.realm.a(matchedUserInfo);
            }

            //Marking messaging user as removed
            if (messagingUserInfo != null && messagingUserInfo.isValid())
            {
                messagingUserInfo.setMatchRemoved(true);

                activity.realm.a(messagingUserInfo);
            }

            activity.realm.c();
        }

        // Both branches test "match", so at most one of them runs for a changed child.
        if (dataSnapshot.a() && !dataSnapshot.d().equals("default")
                && ((boolean) dataSnapshot.a("match").e()))
        {
            //Checking if current user has a match already saved in local database
            Realm matchedUserRealm = activity.realm;
            RealmQuery matchedUserQuery = LogBuilders.where(matchedUserRealm, matchedUserRealm, MatchedUserInfo.class);
            matchedUserQuery.a("userId", dataSnapshot.d());
            MatchedUserInfo matchedUserInfo = (MatchedUserInfo) matchedUserQuery.b();

            if (!activity.realm.q())
            {
                activity.realm.a();
            }

            // Only an existing local record is updated. A match not yet saved locally is not
            // created here.
            if (matchedUserInfo != null && matchedUserInfo.isValid())
            {
                //Updating match local database value from firebase realtime database
                matchedUserInfo.setMatchRead((boolean) dataSnapshot.a("read").e());
                activity.realm.a(matchedUserInfo);
            }

            activity.realm.c();
        }
    }

    @Override
    public void b(DataSnapshot dataSnapshot, String previousChildKey) {}

    @Override
    public void a(DatabaseError databaseError)
    {
        // Errors are reported through the same load source the added path completes.
        if (!activity.seventhLoadTask.d())
            activity.seventhLoadSource.a.a(databaseError.a());
    }
}
