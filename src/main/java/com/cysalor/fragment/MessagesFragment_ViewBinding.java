/*
 * ButterKnife Unbinder that fills MessagesFragment's two RecyclerViews and two empty-state
 * RelativeLayouts from the root view by layout id. onCreateView needs these fields set, since it
 * configures the lists and toggles the empty-state visibility right after binding; unbind is
 * empty, so the fields keep their views.
 */
package com.cysalor.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cysalor.R;

import butterknife.internal.Utils;

public class MessagesFragment_ViewBinding implements Unbinder {
  public MessagesFragment_ViewBinding(MessagesFragment target, View source) {
    target.recyclerViewMessagingUsers = Utils.a(source, R.id.recyclerViewMessagingUsers, "field 'recyclerViewMessagingUsers'", RecyclerView.class);
    target.recyclerViewMatchedUsers = Utils.a(source, R.id.recyclerViewMatchedUsers, "field 'recyclerViewMatchedUsers'", RecyclerView.class);
    target.relativeLayoutNoMatches = Utils.a(source, R.id.relativeLayoutNoMatches, "field 'relativeLayoutNoMatches'", RelativeLayout.class);
    target.relativeLayoutNoMessages = Utils.a(source, R.id.relativeLayoutNoMessages, "field 'relativeLayoutNoMessages'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
