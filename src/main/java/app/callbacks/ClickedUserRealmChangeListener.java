package app.callbacks;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import com.cysalor.activity.ClickedUserDetailActivity;
import com.cysalor.object.LastSongSendDetail;

public class ClickedUserRealmChangeListener implements RealmChangeListener {
    private final ClickedUserDetailActivity activity;

    public ClickedUserRealmChangeListener(ClickedUserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChange(Object element) {
        // The element must be a RealmResults; any other type throws ClassCastException on this
        // cast.
        RealmResults lastSongSendTimeInfo = (RealmResults) element;
        activity.lastSongSendInfos = lastSongSendTimeInfo;

        // Get time from realm cache
        if (activity.lastSongSendInfos != null && activity.lastSongSendInfos.size() > 0) {
            // Sorts the first result's send-time list by lastSongSendTime, ascending. Empty or
            // null results leave the previous time and lastSendSongKey unchanged.
            LastSongSendDetail lastSongSendDetail = (LastSongSendDetail) activity.lastSongSendInfos.get(0)
                    .getLastSongSendTimeList()
                    .sort("lastSongSendTime", Sort.ASCENDING)
                    .e();

            activity.lastSongSendTime = lastSongSendDetail.getLastSongSendTime();
            activity.lastSendSongKey = lastSongSendDetail.getDataKey();
        }
    }
}
