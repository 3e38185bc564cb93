package com.lorrotra.house.keeper.view.wheel.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.wheel.pickerview.configure.PickerOptions;
import com.lorrotra.house.keeper.view.wheel.pickerview.listener.ISelectTimeCallback;
import com.lorrotra.house.keeper.view.wheel.pickerview.listener.OnTimeSelectChangeListener;

import java.text.ParseException;
import java.util.Calendar;

/**
 * A day picker: a top bar over a container that holds the year, month and day wheels
 * (layout pickerview_time). The wheels open on the day given by setMyTime, today by default, and
 * each change of them is told to the OnTimeSelectChangeListener until the wheels' select callback
 * is replaced.
 */
public class TimePickerView {

    private final PickerOptions options;
    private Calendar date = Calendar.getInstance();
    private OnTimeSelectChangeListener timeSelectChangeListener;
    private ViewGroup contentContainer;
    private WheelTime wheelTime;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    /**
     * Read only by initView, so this must be called before it to have any effect.
     */
    public void setMyTime(Calendar date) {
        this.date = date;
    }

    /**
     * The field is read at each change, so a listener set after initView still gets later changes.
     */
    public void setOnTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        timeSelectChangeListener = listener;
    }

    /** Builds the picker's layout and its wheels. */
    public void initView(Context context) {
        // With a null parent, the layout root's own layout params are not applied.
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pickerview_time, null);
        contentContainer = (ViewGroup) root.findViewById(R.id.content_container);
        DatePicker datePicker = root.findViewById(R.id.timepicker);
        // options.startDate and endDate must be set; the wheels are limited to them from here on.
        wheelTime = new WheelTime(datePicker, options.startDate, options.endDate, date);
        wheelTime.setSelectChangeCallback(new ISelectTimeCallback() {
            @Override
            public void onTimeSelectChanged() {
                if (timeSelectChangeListener != null) {
                    try {
                        // getTime formats with this same dateFormat, so the parse gives back that
                        // day, at midnight.
                        timeSelectChangeListener.onTimeSelectChanged(WheelTime.dateFormat.parse(wheelTime.getTime()));
                    } catch (ParseException e) {
                        // Only reached if format and parse disagree; the listener is not told.
                        throw new IllegalStateException(e);
                    }
                }
            }
        });
    }

    /** The container of the wheels; it sits in the picker's layout, under the top bar rv_topbar. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public WheelTime getWheelTime() {
        return wheelTime;
    }
}
