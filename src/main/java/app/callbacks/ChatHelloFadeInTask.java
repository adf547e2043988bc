/*
 * When run, makes the activity's say-hello text view visible and animates its alpha from 0 to 1
 * over 700 milliseconds.
 */
package app.callbacks;

import android.animation.ObjectAnimator;
import android.view.View;

import com.cysalor.activity.ChatActivity;

public class ChatHelloFadeInTask implements Runnable
{
    public final ChatActivity activity;

    public ChatHelloFadeInTask(ChatActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // Visibility is set before the animation starts, so the fade is drawn instead of running
        // on a hidden view.
        activity.textViewSayHelloToMatchedUser.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat
                (activity.textViewSayHelloToMatchedUser, View.ALPHA, 0f, 1f).setDuration(700);
        objectAnimator.start();
    }
}
