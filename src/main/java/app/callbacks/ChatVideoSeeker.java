package app.callbacks;

import b.a.a.a.b.f_2;
import b.a.a.a.b.h.a;

import com.cysalor.activity.ChatActivity;

public class ChatVideoSeeker extends a
{
    public final ChatActivity activity;

    public ChatVideoSeeker(ChatActivity activity)
    {
        super();

        this.activity = activity;
    }

    @Override
    public void b(f_2 youTubePlayer)
    {
        // For "v=abc" this passes "abc" at time 0. Text after a second "=" is dropped.
        youTubePlayer.b(activity.aboutMeContainer.getVideoId().split("=")[1], 0);
    }
}
