/*
 * Assigns the eight widgets of one messaging-user row to the public fields of a
 * MessagingUsersRecyclerViewAdapter.ViewHolder, among them the name and last-message texts, the
 * profile picture, a reply icon, a loading spinner and an unread badge. Each assignment passes the
 * row view, the widget's resource id, a label naming the field and the expected widget class.
 * ButterKnife.bind in the holder's constructor reaches this class by its name, so the fields are
 * set before that constructor returns.
 */
package com.cysalor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cysalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class MessagingUsersRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MessagingUsersRecyclerViewAdapter$ViewHolder_ViewBinding(
      MessagingUsersRecyclerViewAdapter.ViewHolder target, View source) {
    target.relativeLayoutMessagingUserItem = Utils.a(source, R.id.relativeLayoutMessagingUserItem, "field 'relativeLayoutMessagingUserItem'", RelativeLayout.class);
    target.textViewMessagingUserName = Utils.a(source, R.id.textViewMessagingUserName, "field 'textViewMessagingUserName'", TextView.class);
    target.circleImageViewMessagingUserProfilePicture = Utils.a(source, R.id.circleImageViewMessagingUserProfilePicture, "field 'circleImageViewMessagingUserProfilePicture'", CircleImageView.class);
    target.textViewLastMessage = Utils.a(source, R.id.textViewLastMessage, "field 'textViewLastMessage'", TextView.class);
    target.textViewLastMessageTime = Utils.a(source, R.id.textViewLastMessageTime, "field 'textViewLastMessageTime'", TextView.class);
    target.imageViewReply = Utils.a(source, R.id.imageViewReply, "field 'imageViewReply'", ImageView.class);
    target.progressBarPicturesLoading = Utils.a(source, R.id.progressBarPicturesLoading, "field 'progressBarPicturesLoading'", ProgressBar.class);
    target.textViewUnreadMessageBadge = Utils.a(source, R.id.textViewUnreadMessageBadge, "field 'textViewUnreadMessageBadge'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
