/*
 * Mirrors received-song state from a Firebase location into local Realm rows and completes the
 * main screen's ninth load. The c callback completes the ninth load, guarded by ninthLoadTask.d(),
 * and then syncs any child other than default whose isReplied value is the string "0". The
 * two-argument a finds the ReceivedSong whose songSenderId equals dataSnapshot.d() and sets it
 * replied when isReplied is "1" and read when isRead is true, each update wrapped in realm q(),
 * a() and c() calls. Errors feed ninthLoadSource.
 */
package app.callbacks;

import app.generated.outline.support.LogBuilders;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import com.cysalor.activity.MainActivity;
import com.cysalor.object.ReceivedSong;

import io.realm.RealmQuery;

import io.realm.Realm;

public class ReceivedSongChildListener implements ChildEventListener {

    public final MainActivity activity;

    public ReceivedSongChildListener (MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a (DatabaseError databaseError) {
        if (!activity.ninthLoadTask.d())
            activity.ninthLoadSource.a.a(databaseError.a());
    }

    @Override
    public void a (DataSnapshot dataSnapshot, String preKey) {
        // If the isReplied node is set, save to realm that song is replied
        if (dataSnapshot.a("isReplied").e().equals("1")) {
            // Get song from realm
            Realm realm = activity.realm;
            RealmQuery query = LogBuilders.where(realm, realm, ReceivedSong.class);
            query.a("songSenderId", dataSnapshot.d());
            ReceivedSong realmSong = (ReceivedSong) query.b();

            if (!activity.realm.q())
                activity.realm.a();

            // realmSong is null when the song was never synced; the surrounding realm calls still
            // run with no update between them.
            if (realmSong != null)
                realmSong.setReplied(true);

            activity.realm.c();
        }

        // If isRead true, save to realm that song is read
        if ((Boolean) dataSnapshot.a("isRead").e()) {
            // Get song from realm
            Realm realm = activity.realm;
            RealmQuery query = LogBuilders.where(realm, realm, ReceivedSong.class);
            query.a("songSenderId", dataSnapshot.d());
            ReceivedSong realmSong = (ReceivedSong) query.b();

            if (!activity.realm.q())
                activity.realm.a();

            if (realmSong != null)
                realmSong.setRead(true);

            activity.realm.c();
        }
    }

    @Override
    public void a (DataSnapshot dataSnapshot) {

    }

    @Override
    public void b (DataSnapshot dataSnapshot, String preKey) {

    }

    @Override
    public void c (DataSnapshot dataSnapshot, String preKey) {
        // The load completes before the child is checked, so even a default placeholder finishes
        // it.
        if (!activity.ninthLoadTask.d())
            activity.ninthLoadSource.a.a(true);

        // Sync any new received song that is not replied yet
        if (dataSnapshot.a() && !dataSnapshot.d().equals("default") && dataSnapshot.a("isReplied").e().equals("0"))
            activity.syncReceivedSong(dataSnapshot);
    }

}
