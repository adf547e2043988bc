/*
 * Watches the chat screen's layout and, when its bottom edge moves up, scrolls the chat list to
 * its last item shortly afterwards.
 */
package app.callbacks;

import android.view.View;

import com.cysalor.activity.ChatActivity;

public class ChatLayoutChangeListener implements View.OnLayoutChangeListener {

    public final ChatActivity activity;

    public ChatLayoutChangeListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeftSide, int oldTopSide, int oldRightSide,
                               int oldBottomSide) {
        // Scroll to the last message when the layout shrinks (e.g. the keyboard opens)
        if (bottom < oldBottomSide) {

            // The count is read again inside the Runnable, 100 ms later. A count of 0 skips the
            // scroll, so position -1 is never requested.
            activity.recyclerViewChat.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activity.recyclerViewChat.getAdapter().getItemCount() > 0) {
                        activity.recyclerViewChat.smoothScrollToPosition(activity.recyclerViewChat.getAdapter().getItemCount() - 1);
                    }
                }
            }, 100);
        }
    }
}
