package com.cysalor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cysalor.R;

import g.b.a;

public class SendASongActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SendASongActivityAdapter$ViewHolder_ViewBinding(SendASongActivityAdapter.ViewHolder target,
      View source) {
    target.relativeLayoutSendASongAdapterItemContainer = a.a(source, R.id.relativeLayoutSendASongAdapterItemContainer, "field 'relativeLayoutSendASongAdapterItemContainer'", RelativeLayout.class);
    target.imageViewVideoResultThumbnail = a.a(source, R.id.imageViewVideoResultThumbnail, "field 'imageViewVideoResultThumbnail'", ImageView.class);
    target.textViewVideoTitle = a.a(source, R.id.textViewVideoTitle, "field 'textViewVideoTitle'", TextView.class);
  }
}
