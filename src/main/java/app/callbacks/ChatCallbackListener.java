package app.callbacks;

import com.cysalor.activity.ChatActivity;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;

/**
 * Implements EmojIconActions.KeyboardListener with no body of its own; the activity is never used.
 */
public class ChatCallbackListener implements EmojIconActions.KeyboardListener {


    public ChatCallbackListener(ChatActivity activity) {
    }
}
