/*
 * Forwards a tap on a user in the messaging list to the messages screen with that user's id.
 */
package app.adapter;

import android.view.View;

import com.cysalor.adapter.MessagingUsersRecyclerViewAdapter;
import com.cysalor.fragment.MessagesFragment;
import com.cysalor.object.MessagingUserInfo;

public class MessagingUserClickListener implements View.OnClickListener
{
    public final MessagingUsersRecyclerViewAdapter adapter;
    public final MessagingUserInfo userInfo;
    
    /**
     * The adapter's listener must be a MessagesFragment, because onClick casts it and would
     * otherwise throw ClassCastException.
     */
    public MessagingUserClickListener(final MessagingUsersRecyclerViewAdapter adapter, final MessagingUserInfo userInfo) {
        this.adapter = adapter;
        this.userInfo = userInfo;
    }
    
    @Override
    public void onClick(final View view) {
        ((MessagesFragment) this.adapter.listener).onMessagingUserClick(this.userInfo.getUserId());
    }
}
