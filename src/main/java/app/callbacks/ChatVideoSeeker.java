/*
 * YouTube player listener whose b callback hands the player the received song's video id, cut from
 * getVideoId(), with 0 as the second argument.
 */
package app.callbacks;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import com.cysalor.activity.ChatActivity;

public class ChatVideoSeeker extends AbstractYouTubePlayerListener
{
    public final ChatActivity activity;

    public ChatVideoSeeker(ChatActivity activity)
    {
        super();

        this.activity = activity;
    }

    @Override
    public void b(YouTubePlayer youTubePlayer)
    {
        // The id is the segment after the first "=": "v=abc" gives "abc", while a value with no
        // "=" throws ArrayIndexOutOfBoundsException.
        youTubePlayer.b(activity.receivedSong.getVideoId().split("=")[1], 0);
    }
}
