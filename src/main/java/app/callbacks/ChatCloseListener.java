/*
 * When the i_2 callback a fires, calls a(false) on that i_2 and then finishes the chat activity.
 */
package app.callbacks;

import com.cysalor.activity.ChatActivity;

import i.a.a.i_2;

public class ChatCloseListener implements i_2.c_2 {

  public final ChatActivity activity;

  public ChatCloseListener(ChatActivity activity) {
    this.activity = activity;
  }

  @Override public void a(i_2 dialogFragment) {
    dialogFragment.a(false);
    activity.finish();
  }
}
