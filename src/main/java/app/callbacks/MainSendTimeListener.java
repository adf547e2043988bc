/*
 * Prunes stored song send times: each key from send time_4 to send time_15 that the snapshot holds
 * is removed under lastSongSendTimeReference. Afterwards, and also on cancel,
 * firstLoadSource.a.a(true) is called unless firstLoadTask.d() is true. An absent or childless
 * snapshot skips both steps.
 */
package app.callbacks;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.cysalor.activity.MainActivity;

public class MainSendTimeListener implements ValueEventListener {
    private final MainActivity activity;

    public MainSendTimeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            if (dataSnapshot.getChildrenCount() > 0) {
                // 4 is inclusive and 16 exclusive, so twelve keys are checked and any other send
                // time key is left alone.
                for (int i = 4; i < 16; i++) {
                    if (dataSnapshot.hasChild("send time_" + i))
                        activity.lastSongSendTimeReference.child("send time_" + i).removeValue();
                }
                if (!activity.firstLoadTask.d()) {
                    activity.firstLoadSource.a.a(true);
                }
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        if (!activity.firstLoadTask.d()) {
            activity.firstLoadSource.a.a(true);
        }
    }
}
