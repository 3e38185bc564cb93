/*
 * Wraps a platform DatePicker. The constructor bounds it by the first and last day, opens it on
 * the given day, and routes every date change to whatever callback is set at that moment. getTime
 * rebuilds the picked day at midnight in the default time zone and formats it. TimePickerView
 * parses that string back into a Date.
 */
package com.lorrotra.house.keeper.view.wheel.pickerview.view;

import android.widget.DatePicker;

import com.lorrotra.house.keeper.view.wheel.pickerview.listener.ISelectTimeCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The year, month and day wheels, limited to the days between a first and a last one. Turning a
 * wheel tells the select callback; getTime gives the selected day in dateFormat.
 */
public class WheelTime {

    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private final DatePicker datePicker;
    private ISelectTimeCallback selectChangeCallback;

    WheelTime(DatePicker datePicker, Calendar startDate, Calendar endDate, Calendar date) {
        this.datePicker = datePicker;
        datePicker.setMinDate(startDate.getTimeInMillis());
        datePicker.setMaxDate(endDate.getTimeInMillis());
        // Calendar.MONTH is zero-based, as DatePicker.init expects, so the month needs no
        // adjustment.
        datePicker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The callback can be set after construction; date changes made before
                        // then reach no one.
                        if (selectChangeCallback != null) {
                            selectChangeCallback.onTimeSelectChanged();
                        }
                    }
                });
    }

    public String getTime() {
        Calendar selected = Calendar.getInstance();
        // clear zeroes every field, including the time of day, so the result depends only on the
        // year, month and day set next.
        selected.clear();
        selected.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        return dateFormat.format(selected.getTime());
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        selectChangeCallback = callback;
    }
}
