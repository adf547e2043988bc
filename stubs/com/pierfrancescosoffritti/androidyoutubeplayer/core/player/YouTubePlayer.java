// Stand-in for android-youtube-player's YouTubePlayer.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public interface YouTubePlayer {
    /** Loads the video and plays it. */
    void a(String videoId, float startSeconds);

    /** Cues the video without playing it. */
    void b(String videoId, float startSeconds);
}
