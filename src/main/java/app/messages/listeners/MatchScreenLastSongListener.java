package app.messages.listeners;

import com.cysalor.fragment.MatchScreenFragment;
import com.cysalor.object.LastSongSendDetail;

public class MatchScreenLastSongListener implements n.b.i0 {

    public final MatchScreenFragment fragment;

    public MatchScreenLastSongListener(MatchScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object element) {
        final n.b.q0 results
                = (n.b.q0) element;

        // Results are stored even when empty; in that case the previous send time and key stay
        // unchanged.
        fragment.lastSongSendInfos = results;

        if (fragment.lastSongSendInfos != null && fragment.lastSongSendInfos.size() > 0) {
            // Uses only the first result, with its send times sorted ascending by
            // "lastSongSendTime".
            LastSongSendDetail lastSongSendDetail = (LastSongSendDetail) fragment.lastSongSendInfos.get(0).getLastSongSendTimeList()
                    .a("lastSongSendTime", n.b.t0.ASCENDING).e();

            fragment.lastSongSendTime = lastSongSendDetail.getLastSongSendTime();

            fragment.lastSendSongKey = lastSongSendDetail.getDataKey();

        }

    }
}
