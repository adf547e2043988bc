/*
 * Opens the screen that matches the notification MainActivity was started for, after closing the
 * progress dialog. "message" opens the chat. "song" selects tab 1 of the messages fragment and
 * opens the chat in song-receive mode. "match" only selects tab 0.
 */
package app.callbacks;

import android.content.Intent;

import app.util.AppHelper;

import com.cysalor.activity.ChatActivity;
import com.cysalor.activity.MainActivity;

public class MainNavigationTask implements Runnable {

    private final MainActivity activity;

    public MainNavigationTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // dismiss the progress dialog, then open the screen matching the notification type
        AppHelper.dismissDialog();
        // The checks are separate ifs compared case-insensitively, so an unknown type does nothing
        // after the dismiss; notificationType must be non-null when this runs.
        if (activity.notificationType.equalsIgnoreCase("message")) {
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("isOpenedFromSongReceive", false);
            intent.putExtra("userId", activity.senderId);
            activity.startActivity(intent);
        }
        if (activity.notificationType.equalsIgnoreCase("song")) {
            activity.messagesFragment.selectTab(1);
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("isOpenedFromSongReceive", true);
            intent.putExtra("userId", activity.senderId);
            activity.startActivity(intent);
        }
        if (activity.notificationType.equalsIgnoreCase("match")) {
            activity.messagesFragment.selectTab(0);
        }
    }
}
