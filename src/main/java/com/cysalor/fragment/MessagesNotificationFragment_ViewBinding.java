/*
 * Assigns MessagesNotificationFragment's notification RecyclerView and its empty-state
 * RelativeLayout from the inflated layout at construction, and clears both in unbind.
 */
package com.cysalor.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysalor.R;

public class MessagesNotificationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until the first unbind. unbind nulls it first, so a second call finds null
   * and throws IllegalStateException.
   */
  private MessagesNotificationFragment target;

  @UiThread
  public MessagesNotificationFragment_ViewBinding(MessagesNotificationFragment target,
      View source) {
    this.target = target;

    // Each field is requested by layout id, with a description naming the field and the class it
    // is declared as.
    target.recyclerViewReceivedSongNotifications = Utils.a(source, R.id.recyclerViewReceivedSongNotifications, "field 'recyclerViewReceivedSongNotifications'", RecyclerView.class);
    target.relativeLayoutNoNotification = Utils.a(source, R.id.relativeLayoutNoNotification, "field 'relativeLayoutNoNotification'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesNotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewReceivedSongNotifications = null;
    target.relativeLayoutNoNotification = null;
  }
}
