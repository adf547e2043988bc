/*
 * Turns a snapshot's children into LastSongSendDetail records, each holding the child's key and
 * its value as a Long. It saves them in Realm as one UserLastSongSendInfo under the activity's
 * userId. Both callbacks feed the activity's sixthLoadSource, but only while sixthLoadTask.d() is
 * false. A data callback sends true and an error sends the error's a() value.
 */
package app.callbacks;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.cysalor.activity.MainActivity;
import com.cysalor.object.LastSongSendDetail;
import com.cysalor.object.UserLastSongSendInfo;

import io.realm.RealmList;

public class LastSongSendListener implements ValueEventListener
{
    public final MainActivity activity;

    public LastSongSendListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(DatabaseError error)
    {
        // The error value goes to the same source as the success flag, under the same d() check.
        if (!activity.sixthLoadTask.d())
            activity.sixthLoadSource.a.a(error.a());
    }

    @Override
    public void a(DataSnapshot dataSnapshot)
    {
        //Updating load source
        if (!activity.sixthLoadTask.d())
        {
            // The source is set before the snapshot is checked, so it gets true even when the
            // snapshot fails the a() or c() test and nothing is saved.
            activity.sixthLoadSource.a.a(true);
        }

        /*
        Saving user last song send time map
        to local database for further retrieval.
         */
        if (dataSnapshot.a() && dataSnapshot.c() > 0)
        {
            final RealmList<LastSongSendDetail> lastSongSendDetails = new RealmList<>();

            for (DataSnapshot dsp : dataSnapshot.b())
            {
                LastSongSendDetail lastSongSendDetail = new LastSongSendDetail();
                lastSongSendDetail.setDataKey(dsp.d());
                // The result of dsp.e() is cast to Long, so a value of any other type throws
                // ClassCastException.
                lastSongSendDetail.setLastSongSendTime((Long) dsp.e());
                lastSongSendDetails.add(lastSongSendDetail);
            }

            // Each loop pass adds one entry, so the list is empty only when b() yielded no
            // children.
            if (lastSongSendDetails.size() != 0)
            {
                //Opening database in case if it is not opened
                if (!activity.realm.q())
                {
                    activity.realm.a();
                }

                //Saving current user last song send details to local database
                UserLastSongSendInfo userLastSongSendInfo = new UserLastSongSendInfo();
                userLastSongSendInfo.setUserId(activity.userId);
                userLastSongSendInfo.setLastSongSendTimeList(lastSongSendDetails);

                // c() runs after the record is written, whether or not a() was called above.
                activity.realm.a(userLastSongSendInfo);
                activity.realm.c();
            }
        }
    }
}
