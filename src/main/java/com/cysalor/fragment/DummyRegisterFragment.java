package com.cysalor.fragment;

import android.view.View;

import app.messages.listeners.BaseFragment;
import b.v.a.a;

import com.tsongkha.spinnerdatepicker.DatePicker;

/**
 * Both callbacks leave all state unchanged, so date picks and clicks do nothing.
 */
public class DummyRegisterFragment extends BaseFragment implements View.OnClickListener, a.a_2 
{

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {

	}

	@Override
	public void onClick(View v) {

	}
}
