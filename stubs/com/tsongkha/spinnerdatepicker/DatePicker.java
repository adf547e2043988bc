// Stand-in for spinnerdatepicker's DatePicker (day, month (1-12) and year NumberPickers bounded by a min and max date; their text fields carry R.id.datePickerDay, datePickerMonth and datePickerYear).
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DatePicker extends FrameLayout {

    private final NumberPicker dayPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;
    private final Calendar minDate = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout spinners = new LinearLayout(context);
        dayPicker = new NumberPicker(context);
        monthPicker = new NumberPicker(context);
        yearPicker = new NumberPicker(context);
        spinners.addView(dayPicker);
        spinners.addView(monthPicker);
        spinners.addView(yearPicker);
        addView(spinners);
        field(dayPicker).setId(com.cysalor.R.id.datePickerDay);
        field(monthPicker).setId(com.cysalor.R.id.datePickerMonth);
        field(yearPicker).setId(com.cysalor.R.id.datePickerYear);
        NumberPicker.OnValueChangeListener clamp = (picker, oldValue, newValue) -> setDate(getYear(), getMonth(), getDayOfMonth());
        dayPicker.setOnValueChangedListener(clamp);
        monthPicker.setOnValueChangedListener(clamp);
        yearPicker.setOnValueChangedListener(clamp);
    }

    void init(Calendar min, Calendar max, Calendar start, boolean showDaySpinner) {
        minDate.setTimeInMillis(min.getTimeInMillis());
        maxDate.setTimeInMillis(max.getTimeInMillis());
        dayPicker.setVisibility(showDaySpinner ? View.VISIBLE : View.GONE);
        yearPicker.setMinValue(minDate.get(Calendar.YEAR));
        yearPicker.setMaxValue(maxDate.get(Calendar.YEAR));
        // Months are plain numbers 1 to 12 here; the library's month spinner shows the locale's
        // short month names.
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        setDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
    }

    void setDate(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month, 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (date.before(minDate)) {
            date.setTimeInMillis(minDate.getTimeInMillis());
        } else if (date.after(maxDate)) {
            date.setTimeInMillis(maxDate.getTimeInMillis());
        }
        yearPicker.setValue(date.get(Calendar.YEAR));
        monthPicker.setValue(date.get(Calendar.MONTH) + 1);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setValue(date.get(Calendar.DAY_OF_MONTH));
    }

    /** Takes the values typed into the spinners' text fields, as a spinner does when its field loses focus. */
    void commitTypedValues() {
        setDate(typed(yearPicker), typed(monthPicker) - 1, typed(dayPicker));
    }

    private static int typed(NumberPicker picker) {
        String text = field(picker).getText().toString();
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return picker.getValue();
        }
    }

    private static EditText field(NumberPicker picker) {
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (picker.getChildAt(i) instanceof EditText) {
                return (EditText) picker.getChildAt(i);
            }
        }
        throw new IllegalStateException("NumberPicker without a text field");
    }

    int getYear() {
        return yearPicker.getValue();
    }

    int getMonth() {
        return monthPicker.getValue() - 1;
    }

    int getDayOfMonth() {
        return dayPicker.getValue();
    }
}
