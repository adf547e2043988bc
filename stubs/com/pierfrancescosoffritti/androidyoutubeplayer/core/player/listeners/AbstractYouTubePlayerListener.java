// Stand-in for android-youtube-player's AbstractYouTubePlayerListener.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public abstract class AbstractYouTubePlayerListener {
    /** The player is ready. */
    public void b(YouTubePlayer youTubePlayer) {
    }
}
