/*
 * Realm change listener that keeps the fragment's last-sent-song fields current. It always stores
 * the results. When there is at least one result, it calls a() on the first result's
 * lastSongSendTimeList with "lastSongSendTime" and Sort.ASCENDING. It then copies lastSongSendTime
 * and dataKey from the entry that e() returns.
 */
package app.messages.listeners;

import com.cysalor.fragment.MatchScreenFragment;
import com.cysalor.object.LastSongSendDetail;

public class MatchScreenLastSongListener implements io.realm.RealmChangeListener {

    public final MatchScreenFragment fragment;

    public MatchScreenLastSongListener(MatchScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object element) {
        final io.realm.RealmResults results
                = (io.realm.RealmResults) element;

        fragment.lastSongSendInfos = results;

        // With null or empty results, lastSongSendTime and lastSendSongKey keep their earlier
        // values.
        if (fragment.lastSongSendInfos != null && fragment.lastSongSendInfos.size() > 0) {
            LastSongSendDetail lastSongSendDetail = (LastSongSendDetail) fragment.lastSongSendInfos.get(0).getLastSongSendTimeList()
                    .a("lastSongSendTime", io.realm.Sort.ASCENDING).e();

            fragment.lastSongSendTime = lastSongSendDetail.getLastSongSendTime();

            fragment.lastSendSongKey = lastSongSendDetail.getDataKey();

        }

    }
}
