/*
 * Assigns MessagesMainFragment's TabLayout and container RelativeLayout fields from the inflated
 * layout at construction, and nulls them in unbind. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.cysalor.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cysalor.R;

public class MessagesMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private MessagesMainFragment target;

  @UiThread
  public MessagesMainFragment_ViewBinding(MessagesMainFragment target, View source) {
    this.target = target;

    // Each field is requested under its layout id, with a description naming the field and its
    // declared class.
    target.tabLayoutMessagesMain = Utils.a(source, R.id.tabLayoutMessagesMain, "field 'tabLayoutMessagesMain'", TabLayout.class);
    target.relativeLayoutMessagesMainContainer = Utils.a(source, R.id.relativeLayoutMessagesMainContainer, "field 'relativeLayoutMessagesMainContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutMessagesMain = null;
    target.relativeLayoutMessagesMainContainer = null;
  }
}
