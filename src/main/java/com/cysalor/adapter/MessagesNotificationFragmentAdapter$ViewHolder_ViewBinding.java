/*
 * Assigns the five widgets of one received-song notification row to the public fields of a
 * MessagesNotificationFragmentAdapter.ViewHolder. Each assignment passes the row view, the
 * widget's resource id, a label naming the target field and the expected widget class, and
 * ButterKnife.bind in the holder's constructor reaches this class by its name.
 */
package com.cysalor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cysalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class MessagesNotificationFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * All five fields are set before this constructor returns, so the holder can use them right
   * after its ButterKnife.bind call.
   */
  public MessagesNotificationFragmentAdapter$ViewHolder_ViewBinding(
      MessagesNotificationFragmentAdapter.ViewHolder target, View source) {
    target.relativeLayoutNotificationItem = Utils.a(source, R.id.relativeLayoutNotificationItem, "field 'relativeLayoutNotificationItem'", RelativeLayout.class);
    target.imageViewSongSenderProfilePic = Utils.a(source, R.id.imageViewSongSenderProfilePic, "field 'imageViewSongSenderProfilePic'", CircleImageView.class);
    target.textViewSongNotification = Utils.a(source, R.id.textViewSongNotification, "field 'textViewSongNotification'", TextView.class);
    target.textViewNotificationReceivedTime = Utils.a(source, R.id.textViewNotificationReceivedTime, "field 'textViewNotificationReceivedTime'", TextView.class);
    target.textViewUnreadSongBadge = Utils.a(source, R.id.textViewUnreadSongBadge, "field 'textViewUnreadSongBadge'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
