package app.callbacks;

import com.cysalor.activity.ChatActivity;

import l.a.a.a.f_2;

/**
 * Implements f_2.a with no body of its own; the activity is never used.
 */
public class ChatCallbackListener implements f_2.a {


    public ChatCallbackListener(ChatActivity activity) {
    }
}
