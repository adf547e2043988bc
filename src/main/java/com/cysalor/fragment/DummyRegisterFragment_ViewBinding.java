/*
 * ButterKnife Unbinder for DummyRegisterFragment whose constructor takes the target and its root
 * view and works with the radioGroupGender id; unbind has no body.
 */
package com.cysalor.fragment;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.cysalor.R;

import butterknife.internal.Utils;

public class DummyRegisterFragment_ViewBinding implements Unbinder {
  public DummyRegisterFragment_ViewBinding(DummyRegisterFragment target, View source) {
    RadioGroup radioGroupGender = Utils.a(source, R.id.radioGroupGender, "field 'radioGroupGender'", RadioGroup.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
