/*
 * Accepts spinner date-picker and view click callbacks as a BaseFragment; both handler bodies are
 * empty, so a picked date or a click has no effect.
 */
package com.cysalor.fragment;

import android.view.View;

import app.messages.listeners.BaseFragment;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import com.tsongkha.spinnerdatepicker.DatePicker;

public class DummyRegisterFragment extends BaseFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener 
{

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {

	}

	@Override
	public void onClick(View v) {

	}
}
