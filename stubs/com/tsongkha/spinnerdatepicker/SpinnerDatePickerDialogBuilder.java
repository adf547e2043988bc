// Stand-in for spinnerdatepicker's SpinnerDatePickerDialogBuilder.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.ContextThemeWrapper;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class SpinnerDatePickerDialogBuilder {

    private Context context;
    private DatePickerDialog.OnDateSetListener callBack;
    private int spinnerTheme;
    private boolean showTitle = true;
    private boolean showDaySpinner = true;
    private Calendar defaultDate = new GregorianCalendar(1980, 0, 1);
    private Calendar minDate = new GregorianCalendar(1900, 0, 1);
    private Calendar maxDate = new GregorianCalendar(2100, 0, 1);

    public SpinnerDatePickerDialogBuilder a(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder a(DatePickerDialog.OnDateSetListener callBack) {
        this.callBack = callBack;
        return this;
    }

    /** Spinner theme. */
    public SpinnerDatePickerDialogBuilder a(int spinnerTheme) {
        this.spinnerTheme = spinnerTheme;
        return this;
    }

    /** Shows the picked date as the title. */
    public SpinnerDatePickerDialogBuilder a(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public SpinnerDatePickerDialogBuilder b(boolean showDaySpinner) {
        this.showDaySpinner = showDaySpinner;
        return this;
    }

    /** Default date; month is 0-based. */
    public SpinnerDatePickerDialogBuilder a(int year, int monthOfYear, int dayOfMonth) {
        defaultDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        return this;
    }

    /** Max date. */
    public SpinnerDatePickerDialogBuilder b(int year, int monthOfYear, int dayOfMonth) {
        maxDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        return this;
    }

    /** Min date. */
    public SpinnerDatePickerDialogBuilder c(int year, int monthOfYear, int dayOfMonth) {
        minDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        return this;
    }

    /** Builds the dialog. */
    public DatePickerDialog a() {
        // Unlike the library's build, which throws IllegalArgumentException for a null context or
        // a max date not after the min date, this stub checks neither.
        Context pickerContext = spinnerTheme != 0 ? new ContextThemeWrapper(context, spinnerTheme) : context;
        return new DatePickerDialog(context, pickerContext, callBack, showTitle, showDaySpinner, defaultDate, minDate, maxDate);
    }
}
