/*
 * Assigns the fragment's RecyclerView and SwipeRefreshLayout fields from the inflated layout at
 * construction, and nulls both in unbind. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.cysalor.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysalor.R;

public class MessagesLikedByFragment_ViewBinding implements Unbinder {
  private MessagesLikedByFragment target;

  @UiThread
  public MessagesLikedByFragment_ViewBinding(MessagesLikedByFragment target, View source) {
    this.target = target;

    // Both views are requested under their layout ids, each with a description naming its field
    // and its declared class.
    target.recyclerViewLikedByPager = Utils.a(source, R.id.recyclerViewLikedByPager, "field 'recyclerViewLikedByPager'", RecyclerView.class);
    target.swipeLayout = Utils.a(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesLikedByFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLikedByPager = null;
    target.swipeLayout = null;
  }
}
