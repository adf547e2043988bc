package app.callbacks;

import app.realm.proxy.RealmChangeListener;
import app.realm.proxy.RealmResults;
import app.realm.proxy.Sort;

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
        activity.lastSongSendResults = lastSongSendTimeInfo;

        // Get time from realm cache
        if (activity.lastSongSendResults != null && activity.lastSongSendResults.size() > 0) {
            // Sorts the first result's send-time list by lastSongSendTime, ascending. Empty or
            // null results leave the previous time and dataKey unchanged.
            LastSongSendDetail lastSongSendDetail = (LastSongSendDetail) activity.lastSongSendResults.get(0)
                    .getLastSongSendTimeList()
                    .sort("lastSongSendTime", Sort.ASCENDING)
                    .e();

            activity.lastSongSendTime = lastSongSendDetail.getLastSongSendTime();
            activity.dataKey = lastSongSendDetail.getDataKey();
        }
    }
}
