package com.lorrotra.house.keeper.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Lets the user pick a date (and, after initTimePickerForAll, a time of day; after
 * initTimePickerForYM, just a month) in the system's picker dialogs, starting from the one the
 * view shows, and hands the picked date to the listener.
 */
public class TimePickerUtils {

    private final Context context;
    private boolean withTime;
    private boolean yearMonth;
    private OnClickTimeListener listener;

    public TimePickerUtils(Context context) {
        this.context = context;
    }

    /** The picker asks for the day alone. */
    public void initTimePicker() {
        withTime = false;
        yearMonth = false;
    }

    /** The picker asks for the day and then the hour and minute. */
    public void initTimePickerForAll() {
        withTime = true;
    }

    /** The picker asks for a month: the day picked is left out and the month's first is handed on. */
    public void initTimePickerForYM() {
        yearMonth = true;
    }

    public void setOnClickTimeListener(OnClickTimeListener listener) {
        this.listener = listener;
    }

    public void showTimeDialog(View view) {
        final Calendar picked = Calendar.getInstance();
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            try {
                picked.setTime(new SimpleDateFormat(withTime ? "yyyy-MM-dd HH:mm" : yearMonth ? "yyyy-MM" : "yyyy-MM-dd", Locale.CHINA).parse(shown));
            } catch (ParseException e) {
                // nothing shown yet: start from now
            }
        }
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                picked.set(year, month, yearMonth ? 1 : day);
                if (!withTime) {
                    picked(picked.getTime());
                    return;
                }
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        picked.set(Calendar.HOUR_OF_DAY, hour);
                        picked.set(Calendar.MINUTE, minute);
                        picked(picked.getTime());
                    }
                }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true).show();
            }
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void picked(Date date) {
        if (listener != null) {
            listener.onClickTime(date);
        }
    }

    public interface OnClickTimeListener {
        void onClickTime(Date date);
    }
}
