/*
 * Keeps matches and their last messages in step between a Firebase location and local Realm rows,
 * and completes the main screen's eighth load. The c callback sorts each child: a true removed
 * value, the default key, or a failed a() check only completes the load; a userId without a valid
 * MatchedUserInfo row goes to syncMessagingUser; a stored, not-removed match gets its last message
 * updated. The two-argument a only updates last messages for stored, not-removed matches. Each
 * load completion is guarded by eighthLoadTask.d().
 */
package app.callbacks;

import app.generated.outline.support.LogBuilders;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import com.cysalor.activity.MainActivity;
import com.cysalor.object.MatchedUserInfo;

import io.realm.RealmQuery;

import io.realm.Realm;

public class MatchChildListener implements ChildEventListener {

    public final MainActivity activity;

    public MatchChildListener (MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a (DatabaseError databaseError) {
        // Errors also feed the eighth load source, with the value of databaseError.a(), unless
        // eighthLoadTask.d() already holds.
        if (!activity.eighthLoadTask.d())
            activity.eighthLoadSource.a.a(databaseError.a());
    }

    @Override
    public void a (DataSnapshot dataSnapshot) {

    }

    @Override
    public void b (DataSnapshot dataSnapshot, String preKey) {

    }

    @Override
    public void c (DataSnapshot dataSnapshot, String preKey) {
        // The removed value is cast to Boolean, so it must be stored as a boolean or the cast
        // throws ClassCastException.
        if (dataSnapshot.a() && dataSnapshot.b("removed") && (Boolean) dataSnapshot.a("removed").e()) {
            if (!activity.eighthLoadTask.d())
                activity.eighthLoadSource.a.a(true);
        } else if (dataSnapshot.a() && !dataSnapshot.d().equals("default")) {// Match added
            // Get user from realm
            Realm realm = activity.realm;
            // Looks up the local MatchedUserInfo whose userId equals dataSnapshot.d().
            RealmQuery query = LogBuilders.where(realm, realm, MatchedUserInfo.class);
            query.a("userId", dataSnapshot.d());
            MatchedUserInfo realmUser = (MatchedUserInfo) query.b();

            // A null or invalid row is synced rather than updated; a row marked removed is
            // skipped, and then this child does not complete the eighth load.
            if (realmUser == null || !realmUser.isValid()) {
                // This user doesn't exist in realm
                activity.syncMessagingUser(dataSnapshot);
            } else if (!realmUser.isMatchRemoved()) {// in realm
                // Update last messages node
                activity.updateLastMessage(dataSnapshot);

                // If first load is not finished, finish it up
                if (!activity.eighthLoadTask.d())
                    activity.eighthLoadSource.a.a(true);
            }
        } else if (!activity.eighthLoadTask.d())
            activity.eighthLoadSource.a.a(true);
    }

    @Override
    public void a (DataSnapshot dataSnapshot, String preKey) {
        if (dataSnapshot.a()) {
            Realm realm = activity.realm;
            RealmQuery query = LogBuilders.where(realm, realm, MatchedUserInfo.class);
            query.a("userId", dataSnapshot.d());
            MatchedUserInfo realmUser = (MatchedUserInfo) query.b();

            // Unlike c, an unknown userId is ignored here instead of synced.
            if (realmUser != null && realmUser.isValid() && !realmUser.isMatchRemoved()) {
                // Update last messages node
                activity.updateLastMessage(dataSnapshot);
            }
        }
    }

}
