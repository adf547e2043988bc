/*
 * Forwards a tap on a matched user's thumbnail to the messages screen, passing that user's id.
 */
package app.adapter;

import android.view.View;

import com.cysalor.adapter.MatchedUsersThumbnailAdapter;
import com.cysalor.fragment.MessagesFragment;
import com.cysalor.object.MatchedUserInfo;

public class MatchedUserClickListener implements View.OnClickListener
{
    public final MatchedUsersThumbnailAdapter adapter;
    public final MatchedUserInfo userInfo;
    
    /**
     * The adapter's callback must be a MessagesFragment, because onClick casts it and would
     * otherwise throw ClassCastException.
     */
    public MatchedUserClickListener(final MatchedUsersThumbnailAdapter adapter, final MatchedUserInfo userInfo) {
        this.adapter = adapter;
        this.userInfo = userInfo;
    }
    
    @Override
    public void onClick(final View view) {
        ((MessagesFragment) this.adapter.callback).onMatchedUserClick(this.userInfo.getUserId());
    }
}
