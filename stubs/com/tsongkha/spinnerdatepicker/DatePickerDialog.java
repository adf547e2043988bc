// Stand-in for spinnerdatepicker's DatePickerDialog (a DatePicker with Cancel and OK; OK reports the picked date).
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.text.DateFormat;
import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {

    /** Date-set listener; implementers override one of the two names. */
    public interface OnDateSetListener {
        default void a(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            onDateSet(view, year, monthOfYear, dayOfMonth);
        }

        default void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            a(view, year, monthOfYear, dayOfMonth);
        }
    }

    DatePickerDialog(Context context, Context pickerContext, OnDateSetListener callBack, boolean showTitle, boolean showDaySpinner,
                     Calendar defaultDate, Calendar minDate, Calendar maxDate) {
        super(context);
        DatePicker datePicker = new DatePicker(pickerContext);
        datePicker.init(minDate, maxDate, defaultDate, showDaySpinner);
        setView(datePicker);
        if (showTitle) {
            // The title is set once from the default date; the library's dialog retitles itself as
            // the picked date changes.
            setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(defaultDate.getTime()));
        }
        setButton(DialogInterface.BUTTON_POSITIVE, context.getText(android.R.string.ok), (dialog, which) -> {
            datePicker.commitTypedValues();
            datePicker.clearFocus();
            if (callBack != null) {
                callBack.a(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (dialog, which) -> cancel());
    }
}
