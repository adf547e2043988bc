/*
 * Connects the three views of one song-row holder to the views under its item view, and later
 * clears them. The constructor stores into each holder field the value Utils.a returns for its
 * layout id. Unbind drops both the holder reference and the holder's fields.
 */
package com.cysalor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cysalor.R;

import butterknife.internal.Utils;

public class SendASongActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SendASongActivityAdapter.ViewHolder target;

  public SendASongActivityAdapter$ViewHolder_ViewBinding(SendASongActivityAdapter.ViewHolder target,
      View source) {
    target.relativeLayoutSendASongAdapterItemContainer = Utils.a(source, R.id.relativeLayoutSendASongAdapterItemContainer, "field 'relativeLayoutSendASongAdapterItemContainer'", RelativeLayout.class);
    target.imageViewVideoResultThumbnail = Utils.a(source, R.id.imageViewVideoResultThumbnail, "field 'imageViewVideoResultThumbnail'", ImageView.class);
    target.textViewVideoTitle = Utils.a(source, R.id.textViewVideoTitle, "field 'textViewVideoTitle'", TextView.class);
    this.target = target;
  }

  @Override
  public void unbind() {
    SendASongActivityAdapter.ViewHolder target = this.target;
    // The reference is cleared before the null check, so a second unbind call does nothing instead
    // of touching the holder again.
    this.target = null;
    if (target != null) {
      target.relativeLayoutSendASongAdapterItemContainer = null;
      target.imageViewVideoResultThumbnail = null;
      target.textViewVideoTitle = null;
    }
  }
}
