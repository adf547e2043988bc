// Stand-in for android-youtube-player's YouTubePlayerView: a frame that takes the video id it is given and never plays it.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver, YouTubePlayer {

    private String videoId;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a player listener; the player is ready at once. */
    public void a(AbstractYouTubePlayerListener listener) {
        listener.b(this);
    }

    @Override
    public void a(String videoId, float startSeconds) {
        this.videoId = videoId;
    }

    @Override
    public void b(String videoId, float startSeconds) {
        this.videoId = videoId;
    }
}
