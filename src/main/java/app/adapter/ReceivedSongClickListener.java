/*
 * Opens the chat with the sender of a received song when its row is tapped.
 */
package app.adapter;

import android.view.View;

import com.cysalor.adapter.MessagesNotificationFragmentAdapter;
import com.cysalor.fragment.MessagesNotificationFragment;
import com.cysalor.object.ReceivedSong;

public class ReceivedSongClickListener implements View.OnClickListener
{
    public final MessagesNotificationFragmentAdapter adapter;
    public final ReceivedSong song;
    
    /**
     * The adapter's listener must be a MessagesNotificationFragment, because onClick casts it and
     * would otherwise throw ClassCastException.
     */
    public ReceivedSongClickListener(final MessagesNotificationFragmentAdapter adapter, final ReceivedSong song) {
        this.adapter = adapter;
        this.song = song;
    }
    
    @Override
    public void onClick(final View view) {
        ((MessagesNotificationFragment) this.adapter.listener).openChat(this.song.getSongSenderId());
    }
}
